/*
 * Holds a RecyclerView and an empty-state TextView for a list screen with a toolbar. The
 * constructor keeps those two but not vToolbar, and contentProvider is a plain field with no
 * setter declared here.
 */
package app.databinding;

public abstract class ToolbarListBinding3 extends androidx.databinding.ViewDataBinding {

    // variables
    public com.lf.lfvtandroid.ui.profile.settings.language.LanguageViewModel contentProvider;

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvEmptyState;

    public ToolbarListBinding3(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar vToolbar
        , android.widget.TextView tvEmptyState) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvEmptyState = tvEmptyState;
    }

}
