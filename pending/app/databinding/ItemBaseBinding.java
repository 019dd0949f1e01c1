/*
 * Declares the abstract data binding for an item row with an icon, a title and a subtitle, holding
 * an ExerciseRecord model and two string variables whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.equipment.ExerciseRecord;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public String mViewResourceDrawablePadding;
    public String mLocalFieldTextLength;
    public ExerciseRecord mModel;

    public abstract void setModel(ExerciseRecord model);

    /**
     * ivIcon is not stored; title takes the tvDuration argument and subtitle takes tvTitle.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ims, ImageView ivIcon, TextView tvDuration, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = ims;
        this.title = tvDuration;
        this.subtitle = tvTitle;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
