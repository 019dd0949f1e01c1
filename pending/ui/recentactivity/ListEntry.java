package ui.recentactivity;

import markers.ConstructorMarker;

/**
 * Base type of the rows held in RecentActivityAdapter.items.
 */
public abstract class ListEntry {
   // The marker parameter is unused; it only distinguishes this constructor.
   public ListEntry(ConstructorMarker marker) {
   }
}
