/*
 * Keeps a RecyclerView and a nested PartialTelsatoVideoThumbnailBinding named includeEmptyState.
 * The toolbar passed to the constructor is not stored, and presenter has no setter here, so
 * assigning it sends no notification from this class.
 */
package app.databinding;

public abstract class ToolbarRecyclerBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummaryViewModel presenter;

    // views
    public final com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBinding includeEmptyState;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ToolbarRecyclerBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBinding includeEmptyState
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.includeEmptyState = includeEmptyState;
        this.recyclerView = recyclerView;
    }

}
