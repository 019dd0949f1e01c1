/*
 * Gives typed access to the inflated connect-machine layout through nineteen final view references
 * and a bindable view model. The constructor only stores views the concrete subclass has already
 * found, and setViewModel is left abstract so the subclass can track changes. All inflate and bind
 * overloads hand off to inflateInternal or bind with this layout's id, using the default binding
 * component unless one is given.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel;

/**
 * Base class extending {@link ViewDataBinding} to bind to xml layout R.layout.fragment_connect_machine.
 */
public abstract class FragmentConnectMachineBinding extends ViewDataBinding {
    // View Binding
    @NonNull
    public final Button btnClose;
    /**
     * Each view field is final and set once by the constructor.
     */
    @NonNull
    public final ConstraintLayout clHelpMe;
    @NonNull
    public final ConstraintLayout clLocationDisabled;
    @NonNull
    public final ConstraintLayout clLocationExplanation;
    @NonNull
    public final CardView cvLocationDisabled;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView ivHelpMe;
    @NonNull
    public final ImageView ivLocationDescriptionDown;
    @NonNull
    public final ImageView ivLocationDescriptionRight;
    /**
     * Nothing here links this TabLayout to vpConnectType, so any pairing of tabs with pages has to
     * be done by the caller.
     */
    @NonNull
    public final TabLayout tlTop;
    @NonNull
    public final TextView tvEnableLocation;
    @NonNull
    public final TextView tvHelpMe;
    @NonNull
    public final TextView tvLocationDisabled;
    @NonNull
    public final TextView tvLocationExplanation;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 vpConnectType;

    // Data Binding
    @Bindable
    protected ConnectMachineViewModel mViewModel;

    /**
     * Arguments are assigned in parameter order. Several share a type (three ConstraintLayouts,
     * three ImageViews, six TextViews), so swapping two of them would still compile but would
     * attach the wrong views.
     */
    protected FragmentConnectMachineBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, ConstraintLayout clHelpMe, ConstraintLayout clLocationDisabled, ConstraintLayout clLocationExplanation, CardView cvLocationDisabled, View divider, Guideline guidelineEnd, Guideline guidelineStart, ImageView ivHelpMe, ImageView ivLocationDescriptionDown, ImageView ivLocationDescriptionRight, TabLayout tlTop, TextView tvEnableLocation, TextView tvHelpMe, TextView tvLocationDisabled, TextView tvLocationExplanation, TextView tvSubtitle, TextView tvTitle, ViewPager2 vpConnectType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.clHelpMe = clHelpMe;
        this.clLocationDisabled = clLocationDisabled;
        this.clLocationExplanation = clLocationExplanation;
        this.cvLocationDisabled = cvLocationDisabled;
        this.divider = divider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivHelpMe = ivHelpMe;
        this.ivLocationDescriptionDown = ivLocationDescriptionDown;
        this.ivLocationDescriptionRight = ivLocationDescriptionRight;
        this.tlTop = tlTop;
        this.tvEnableLocation = tvEnableLocation;
        this.tvHelpMe = tvHelpMe;
        this.tvLocationDisabled = tvLocationDisabled;
        this.tvLocationExplanation = tvLocationExplanation;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vpConnectType = vpConnectType;
    }

    // Data Binding
    public abstract void setViewModel(@Nullable ConnectMachineViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public ConnectMachineViewModel getViewModel() {
        return mViewModel;
    }

    // Inflate Binding
    @NonNull
    public static FragmentConnectMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which is null unless one has been registered.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent supplies layout params for the root, which is added to the parent only when
        // attachToParent is true.
        return inflateInternal(inflater, R.layout.fragment_connect_machine, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentConnectMachineBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload without a parent delegates the same way, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout params from a container, so the caller must
        // attach it later.
        return inflateInternal(inflater, R.layout.fragment_connect_machine, null, false, component);
    }

    @NonNull
    public static FragmentConnectMachineBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectMachineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class wraps the view, so view must be the root of
        // fragment_connect_machine.
        return (FragmentConnectMachineBinding) bind(component, view, R.layout.fragment_connect_machine);
    }
}
