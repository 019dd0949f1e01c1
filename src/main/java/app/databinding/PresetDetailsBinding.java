/*
 * Declares the base class for a preset details layout binding. It holds an icon and three text
 * views as final fields, plus seven variable fields. Subclasses implement setters for four of the
 * variables: label, text, iconRes and labelRes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

public abstract class PresetDetailsBinding extends ViewDataBinding {
    public PresetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , ImageView icon
            , TextView primaryText
            , TextView secondaryText
            , TextView tertiaryText) {
        // Forwards the component, root and observed-field count to ViewDataBinding, then assigns
        // the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
    public Integer iconRes;
    /**
     * flag, viewModel and selected have no abstract setter in this class.
     */
    public Boolean flag;
    public Integer labelRes;
    public StrengthPresetDetailsViewModel viewModel;
    public String label;
    public Boolean selected;
    public String text;
    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public abstract void setLabel(String label);
    public abstract void setText(String text);
    public abstract void setIconRes(Integer iconRes);
    public abstract void setLabelRes(Integer labelRes);
}
