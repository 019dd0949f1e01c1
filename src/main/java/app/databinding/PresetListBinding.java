/*
 * Abstract binding base for a preset list screen. It keeps references to its save and cancel
 * buttons, its add, delete and edit images, the presets RecyclerView and six text views, and holds
 * a PresetsViewModel binding variable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

public abstract class PresetListBinding extends ViewDataBinding {
    public final Button saveButton;
    public final Button cancelButton;
    public final ImageView addImage;
    public final ImageView deleteImage;
    public final ImageView editImage;
    public final RecyclerView presetsList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * Starts null; no setter is declared in this class, so it is assigned directly or by a
     * subclass.
     */
    public PresetsViewModel mPresetsViewModel;

    /**
     * Each stored argument goes to the field of the same name, and _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    public PresetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button saveButton, Button cancelButton, Guideline guidelineStart, Guideline guidelineEnd,
        ImageView addImage, ImageView deleteImage, ImageView editImage,
        LinearLayout presetsContainer, LinearLayout buttonsContainer, RecyclerView presetsList,
        MaterialToolbar toolbar, TextView titleText, TextView subtitleText, TextView firstText,
        TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.addImage = addImage;
        this.deleteImage = deleteImage;
        this.editImage = editImage;
        this.presetsList = presetsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
