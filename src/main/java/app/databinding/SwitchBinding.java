/*
 * Holds the views of a switch card layout for a subclass to bind: the card, an icon, the switch
 * and a label. The checked state and the label text are variables set through abstract setters,
 * and mChecked is a boxed Boolean, so it can be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final CardView cardRoot;
    public final ImageView ivIcon;
    public Boolean mChecked;
    public String mLabel;
    public final SwitchMaterial switchToggle;
    public final TextView tvLabel;

    /**
     * The two Guideline arguments are accepted but not stored.
     */
    public SwitchBinding(Object dataBindingComponent, View root, int viewCount, CardView cardView, Guideline guideline, Guideline guideline2, ImageView imageView, SwitchMaterial switchMaterial, TextView textView) {
        super(dataBindingComponent, root, viewCount);
        this.cardRoot = cardView;
        this.ivIcon = imageView;
        this.switchToggle = switchMaterial;
        this.tvLabel = textView;
    }

    public abstract void setChecked(Boolean value);

    public abstract void setLabel(String value);
}
