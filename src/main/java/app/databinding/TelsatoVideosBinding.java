package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;
import com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosViewModel;

/**
 * Base binding for the telsato videos screen. The toolbar container is held as an
 * AbstractToggleBinding, while the MaterialToolbar argument is not stored. mTitle and mViewModel
 * are left for the subclass, which implements setTitle.
 */
public abstract class TelsatoVideosBinding extends ViewDataBinding {
    public final Button btnRetry;
    public String mTitle;
    public TelsatoVideosViewModel mViewModel;
    public final TelsatoEmptyStateView emptyState;
    public final RecyclerView rvCategories;
    public final RecyclerView rvVideos;
    public final AbstractToggleBinding toolbarContainer;
    public final TextView tvHeader;

    public TelsatoVideosBinding(Object dataBindingComponent, View root, int viewCount, Button button, TelsatoEmptyStateView telsatoEmptyStateView, AbstractToggleBinding overlayProgressBinding, RecyclerView recyclerView, RecyclerView recyclerView2, MaterialToolbar materialToolbar, TextView textView) {
        super(dataBindingComponent, root, viewCount);
        this.btnRetry = button;
        this.emptyState = telsatoEmptyStateView;
        this.toolbarContainer = overlayProgressBinding;
        this.rvCategories = recyclerView;
        this.rvVideos = recyclerView2;
        this.tvHeader = textView;
    }

    public abstract void setTitle(String value);
}
