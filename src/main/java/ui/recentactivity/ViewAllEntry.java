/*
 * Singleton entry that the adapter shows as the view-all row.
 */
package ui.recentactivity;

public final class ViewAllEntry extends ListEntry {
   public static final ViewAllEntry INSTANCE = new ViewAllEntry();

   public ViewAllEntry() {
      super(null);
   }
}
