/*
 * Abstract holder of the views for a screen with a toolbar, an avatar, a list, a retry button and
 * an empty-state text, along with a DevWorkoutDetailsViewModel reference. The constructor forwards
 * the root and slot count to ViewDataBinding and keeps five of the views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import app.devmode.DevWorkoutDetailsViewModel;

public abstract class ListWithToolbarBinding
        extends ViewDataBinding {
    public final ImageView avatar;
    public final RecyclerView list;
    public final Button retryButton;
    public final TextView emptyText;
    public final TextView titleText;

    /**
     * No setter is declared here; the field stays null unless other code assigns it.
     */
    public DevWorkoutDetailsViewModel viewModel;

    /**
     * The guidelines, the LinearLayout and the toolbar are passed in but not stored, so they are
     * reachable only through the root view.
     */
    public ListWithToolbarBinding(Object bindingObjectFactory,
                                  View rootView,
                                  int bindingComponentLocalId,
                                  Guideline unusedGuidelineStart,
                                  Guideline unusedGuidelineEnd,
                                  ImageView avatar,
                                  LinearLayout unusedContentLayout,
                                  RecyclerView list,
                                  Button retryButton,
                                  MaterialToolbar unusedToolbar,
                                  TextView emptyText,
                                  TextView titleText) {
        super(bindingObjectFactory, rootView, bindingComponentLocalId);
        this.avatar = avatar;
        this.list = list;
        this.retryButton = retryButton;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }
}
