package ui.recentactivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base type of the rows held in RecentActivityAdapter.items.
 */
public abstract class ListEntry {
   // The marker parameter is unused; it only distinguishes this constructor.
   public ListEntry(DefaultConstructorMarker marker) {
   }
}
