/*
 * Declares the six views and five bindable inputs of an expandable row: a heading text, a detail
 * text, an expanded flag and two more strings passed alongside the detail text. The setters are
 * abstract and implemented by ItemExpandableBindingImpl, and each getter returns whatever was last
 * stored, which is null before any set. The static inflate and bind methods open the
 * item_expandable layout, and the overloads without a component use DataBindingUtil's default.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

/**
 * Subclasses supply every view through the constructor, and the fields are final, so the views
 * cannot be swapped later.
 */
public abstract class ItemExpandableBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout expandableLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final android.widget.ImageView ivCaratDown;
    @NonNull
    public final android.widget.ImageView ivCaratUp;
    @NonNull
    public final android.widget.TextView tvText;
    @Bindable
    protected String mText;
    @Bindable
    protected String mTextDetail;
    /**
     * This is a Boolean, so null is possible, and ItemExpandableBindingImpl treats null as
     * collapsed.
     */
    @Bindable
    protected Boolean mExpanded;
    @Bindable
    protected String mToBoldText;
    @Bindable
    protected String mToBoldUnderlineText;
    /**
     * _localFieldCount is the number of observable fields the subclass watches, and
     * ItemExpandableBindingImpl passes 0.
     */
    protected ItemExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout expandableLayout
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , android.widget.ImageView ivCaratDown
        , android.widget.ImageView ivCaratUp
        , android.widget.TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableLayout = expandableLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivCaratDown = ivCaratDown;
        this.ivCaratUp = ivCaratUp;
        this.tvText = tvText;
    }
    public abstract void setText(@Nullable java.lang.String Text);
    @Nullable
    public java.lang.String getText() {
        return mText;
    }
    public abstract void setTextDetail(@Nullable java.lang.String TextDetail);
    @Nullable
    public java.lang.String getTextDetail() {
        return mTextDetail;
    }
    /**
     * ItemExpandableBindingImpl sets bit 0x8 here, which drives the visibilities and the
     * background tint.
     */
    public abstract void setExpanded(@Nullable java.lang.Boolean Expanded);
    @Nullable
    public java.lang.Boolean getExpanded() {
        return mExpanded;
    }
    public abstract void setToBoldText(@Nullable java.lang.String ToBoldText);
    @Nullable
    public java.lang.String getToBoldText() {
        return mToBoldText;
    }
    /**
     * This string reaches the detail view's setSpannedText call together with textDetail and
     * toBoldText.
     */
    public abstract void setToBoldUnderlineText(@Nullable java.lang.String ToBoldUnderlineText);
    @Nullable
    public java.lang.String getToBoldUnderlineText() {
        return mToBoldUnderlineText;
    }
    @NonNull
    public static ItemExpandableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpandableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root. Otherwise root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemExpandableBinding>inflateInternal(inflater, R.layout.item_expandable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExpandableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpandableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemExpandableBinding>inflateInternal(inflater, R.layout.item_expandable, null, false, bindingComponent);
    }
    public static ItemExpandableBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExpandableBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated item_expandable view instead of inflating a new one.
        return (ItemExpandableBinding)bind(bindingComponent, view, R.layout.item_expandable);
    }
}
