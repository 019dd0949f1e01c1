/*
 * Declares the views and the bindable item of the exercise parameter layout, along with static
 * entry points that inflate that layout or attach to an existing view. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout id to the data binding base class, and
 * ItemExerciseParameterBindingImpl supplies setItem.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemExerciseParameterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvValue;
    @Bindable
    protected com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem mItem;
    protected ItemExerciseParameterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }
    /**
     * ItemExerciseParameterBindingImpl stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem Item);
    @Nullable
    public com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem getItem() {
        // Returns the last item set, or null if none has been set.
        return mItem;
    }
    @NonNull
    public static ItemExerciseParameterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExerciseParameterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemExerciseParameterBinding>inflateInternal(inflater, R.layout.item_exercise_parameter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExerciseParameterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExerciseParameterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false gives a detached view with no parent
        // layout parameters applied.
        return androidx.databinding.ViewDataBinding.<ItemExerciseParameterBinding>inflateInternal(inflater, R.layout.item_exercise_parameter, null, false, bindingComponent);
    }
    public static ItemExerciseParameterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExerciseParameterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemExerciseParameterBinding)bind(bindingComponent, view, R.layout.item_exercise_parameter);
    }
}
