/*
 * Declares the abstract binding for a home screen layout. It holds final references to the views
 * and nested bindings handed to its constructor, plus two fields that can be replaced after
 * construction: a SummaryState and a HomeViewModel. A concrete subclass implements
 * setRecommendations, which decides how a new SummaryState reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import state.SummaryState;

public abstract class HomeBinding2 extends ViewDataBinding {
    public final Button actionButton;
    public final CircleImageView avatarImage;
    public final FrameLayout firstFrameLayout;
    public final FrameLayout secondFrameLayout;
    public final TextView dateView;
    public final TextView detailView;
    /**
     * Nested binding of type HomeFragmentBinding; RecentActivityEmptyBinding is one concrete
     * implementation of that type.
     */
    public final HomeFragmentBinding emptyState;
    public final ProgressBar firstProgress;
    public final TextView footerView;
    public final SimpleViewModelBinding headerInclude;
    /**
     * Not final, so it can be replaced after construction, while the view references are fixed
     * once the constructor has run.
     */
    public SummaryState recommendations;
    public final RecyclerView recentList;
    public final ProgressBar secondProgress;
    public final TextView subtitleView;
    public final ProgressBar thirdProgress;
    public final TextView summaryView;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView labelView;

    public HomeViewModel viewModel;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding, which uses
     * localFieldCount to size its table of observer slots. The views that have fields are then
     * assigned exactly as passed, with no null checks, so each field holds whatever the caller
     * mapped.
     */
    public HomeBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleView, Button actionButton, FrameLayout frameLayout, Guideline beginGuideline, Guideline endGuideline, SimpleViewModelBinding headerInclude, HomeFragmentBinding emptyState, CircleImageView avatarImage, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout, ConstraintLayout constraintLayout, ProgressBar firstProgress, ProgressBar secondProgress, ProgressBar thirdProgress, RecyclerView recentList, MaterialToolbar toolbar, TextView dateView, TextView textAfterDate, TextView labelView, TextView valueView, TextView subtitleView, TextView summaryView, TextView detailView, TextView textAfterDetail, TextView footerView, TextView trailingText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.headerInclude = headerInclude;
        this.emptyState = emptyState;
        this.avatarImage = avatarImage;
        this.firstFrameLayout = firstFrameLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.thirdProgress = thirdProgress;
        this.recentList = recentList;
        this.dateView = dateView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.summaryView = summaryView;
        this.detailView = detailView;
        this.footerView = footerView;
    }

    /**
     * A concrete subclass implements this and decides how a new SummaryState is stored and bound
     * to the views.
     */
    public abstract void setRecommendations(SummaryState recommendations);
}
