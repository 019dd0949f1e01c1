package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.garrinix.GarriNixViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * View references for the workout selection layout. viewModel is the only non-final field and has
 * no setter here, so it is assigned directly.
 */
public abstract class WorkoutSelectionBinding extends ViewDataBinding {
    public GarriNixViewModel viewModel;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * firstButton, secondButton, secondPosition, secondPosition2, secondPosition3, both guidelines
     * and toolbar are taken but not kept. Many parameters share a type, so a swapped argument
     * compiles yet stores the wrong view.
     */
    public WorkoutSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button leftButton, Button rightButton, Button firstButton,
                                   Button secondButton, LinearLayout secondPosition, Guideline statGuide,
                                   Guideline toggleGuide, ImageView firstIcon, ImageView secondIcon,
                                   ImageView thirdIcon, LinearLayout secondPosition2,
                                   LinearLayout secondPosition3, LinearLayout container,
                                   FragmentContainerView fragmentContainer, RecyclerView listView,
                                   MaterialButtonToggleGroup toggleGroup, MaterialToolbar toolbar,
                                   TextView titleText, TextView subtitleText) {
        // _localFieldCount tells the base class how many observable fields a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.listView = listView;
        this.toggleGroup = toggleGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
