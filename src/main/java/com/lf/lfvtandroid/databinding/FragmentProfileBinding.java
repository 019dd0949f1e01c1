/*
 * Declares the view fields and factory methods for the fragment_profile data-binding layout, and
 * leaves setViewModel to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding with the layout id fixed to fragment_profile, using DataBindingUtil's default
 * component unless one is passed. The subclass constructor passes in the views it has already
 * located, and they are stored once in final fields.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnFaq;
    @NonNull
    public final Button btnSignOut;
    @NonNull
    public final Button btnTermPrivacy;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final CircleImageView icon;
    @NonNull
    public final RecyclerView rvProfile;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvDateJoined;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvFirstname;
    @NonNull
    public final TextView tvLastname;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the view model last given to the subclass; null until one is set, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed slots the
     * subclass uses. The view arguments are assigned to the fields in the same order.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnClose, Button btnFaq, Button btnSignOut, Button btnTermPrivacy,
            Guideline guidelineEnd, Guideline guidelineStart, CircleImageView icon,
            RecyclerView rvProfile, MaterialToolbar toolbar, TextView tvDateJoined, TextView tvEdit,
            TextView tvFirstname, TextView tvLastname, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnFaq = btnFaq;
        this.btnSignOut = btnSignOut;
        this.btnTermPrivacy = btnTermPrivacy;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.icon = icon;
        this.rvProfile = rvProfile;
        this.toolbar = toolbar;
        this.tvDateJoined = tvDateJoined;
        this.tvEdit = tvEdit;
        this.tvFirstname = tvFirstname;
        this.tvLastname = tvLastname;
        this.tvTitle = tvTitle;
    }

    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_profile under root, attaching it if attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile,
                root, attachToRoot, component);
    }

    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile,
                null, false, component);
    }

    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build; the cast expects view to come from
        // fragment_profile.
        return (FragmentProfileBinding) bind(component, view, R.layout.fragment_profile);
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract here; the concrete subclass decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
