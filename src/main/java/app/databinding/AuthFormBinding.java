/*
 * Abstract binding for an authentication form whose two constructors fill the same six public
 * fields from different sets of views. The buttons are typed, but the group and slot fields are
 * declared as Object, so one constructor can store text inputs and guidelines in them and the
 * other Group views and included bindings. The model field is never assigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFormBinding extends ViewDataBinding {
    public Object model;
    public final Button btnPrimary;
    public final Button btnSecondary;
    /**
     * Readers must cast this to the type stored by whichever constructor built the instance, a
     * TextInputEditText or a Group.
     */
    public final Object groupContent;
    public final Object groupFooter;
    public final Object slotLeft;
    public final Object slotRight;

    /**
     * In this form groupContent and groupFooter take the two TextInputEditText arguments and the
     * slots take the two Guidelines; the input layouts, toolbar and TextViews are dropped.
     */
    public AuthFormBinding(Object beetroot, View lawn, int flag, Button button, Button buttonSecondary, TextInputEditText group, TextInputEditText groupContent, Guideline slotLeft, Guideline slotRight, TextInputLayout slotRight2, TextInputLayout til, MaterialToolbar categoryRoot, TextView imageType, TextView tvSubtitle, TextView tvTitle) {
        super(beetroot, lawn, flag);
        this.btnPrimary = button;
        this.btnSecondary = buttonSecondary;
        this.groupContent = group;
        this.groupFooter = groupContent;
        this.slotLeft = slotLeft;
        this.slotRight = slotRight;
    }

    /**
     * For this layout the group fields hold Group views. slotLeft holds the included
     * AbstractButtonConnectBinding and slotRight the AbstractToggleBinding.
     */
    public AuthFormBinding(Object dataBindingComponent, View view, int localFieldCount, Button button, Button button2, Group groupContent, Group groupFooter, AbstractButtonConnectBinding chip, AbstractToggleBinding overlayProgressBinding, FrameLayout overlayContainer, MaterialToolbar toolbar, TextView tvTitle, TextView tvSubtitle, TextView tvTitleHint, TextView tvFooter) {
        // The FrameLayout, toolbar and all four TextViews are accepted here but not kept.
        super(dataBindingComponent, view, localFieldCount);
        this.btnPrimary = button;
        this.btnSecondary = button2;
        this.groupContent = groupContent;
        this.groupFooter = groupFooter;
        this.slotLeft = chip;
        this.slotRight = overlayProgressBinding;
    }
}
