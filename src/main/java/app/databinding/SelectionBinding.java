/*
 * Declares the binding base for a selectable row with an icon and four text views, bound to an
 * OnboardingItem and to selected and highlighted flags. The three variables are public bindable
 * fields, and subclasses must implement their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import calvavia.OnboardingItem;

public abstract class SelectionBinding extends ViewDataBinding {
    @Bindable
    public OnboardingItem item;
    @Bindable
    public Boolean selected;
    @Bindable
    public Boolean highlighted;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView actionView;

    /**
     * The title, subtitle and value views arrive under short parameter names and are kept as
     * titleView, subtitleView and valueView, next to the icon and actionView.
     */
    public SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View action
        , ImageView icon
        , TextView title
        , TextView subtitle
        , TextView value
        , TextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.valueView = value;
        this.actionView = actionView;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setHighlighted(@Nullable Boolean highlighted);

    public abstract void setItem(@Nullable OnboardingItem item);

}
