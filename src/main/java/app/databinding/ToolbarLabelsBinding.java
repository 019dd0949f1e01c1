/*
 * Abstract binding for a toolbar screen that shows four labels; it keeps the labels as fields and
 * holds a labelsModel variable for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.profile.settings.about.licenses.details.LicenseDetailsViewModel;

public abstract class ToolbarLabelsBinding extends ViewDataBinding {
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public LicenseDetailsViewModel labelsModel;

    /**
     * The toolbar is accepted but not stored, so only the four labels are reachable through this
     * class.
     */
    public ToolbarLabelsBinding(Object component, View root, int fieldCount, MaterialToolbar toolbar, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        super(component, root, fieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}
