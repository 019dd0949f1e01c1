/*
 * Declares the binding for the item_preset_details layout. It keeps five views: an icon, a
 * container and three texts. It also keeps seven nullable variables: an icon resource, the
 * enabled, selected and favorite flags, progress, subtitle and label, whose setters a concrete
 * subclass implements. The static inflate method builds such a binding from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class PresetDetailsBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView labelText;

    @Nullable
    public Integer iconRes;

    @Nullable
    public Boolean isEnabled;

    @Nullable
    public Boolean isSelected;

    @Nullable
    public Boolean isFavorite;

    @Nullable
    public Integer progress;

    @Nullable
    public String subtitle;

    @Nullable
    public String label;

    /**
     * Passes the component, root view and local field count to ViewDataBinding, then stores the
     * five views in the order given.
     */
    public PresetDetailsBinding2(Object bindingComponent, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, localFieldCount);
        this.icon = imageView;
        this.container = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.labelText = textView3;
    }

    public static PresetDetailsBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The default component is read, but the layout is inflated without one.
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast holds only if the binding created for R.layout.item_preset_details is a
        // subclass of this class. Attaching follows LayoutInflater's rules for the given parent
        // and attachToParent flag.
        return (PresetDetailsBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_preset_details, viewGroup, attachToParent, null);
    }

    public abstract void setIconRes(@Nullable Integer iconRes);

    public abstract void setIsEnabled(@Nullable Boolean isEnabled);

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setIsFavorite(@Nullable Boolean isFavorite);

    public abstract void setProgress(@Nullable Integer progress);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setLabel(@Nullable String label);
}
