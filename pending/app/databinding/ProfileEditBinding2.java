/*
 * Abstract holder of a form layout's views: two buttons, three text inputs, a Group, five image
 * views and a ChangePasswordViewModel reference. Subclasses implement setViewModel. This class
 * only stores references and passes the root and slot count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.password.ChangePasswordViewModel;

public abstract class ProfileEditBinding2
        extends ViewDataBinding {
    public static final int NO_ID;
    public final Button saveButton;
    public final Button cancelButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;

    /**
     * Null until assigned; this class only declares it.
     */
    public ChangePasswordViewModel viewModel;

    /**
     * A Group sets the visibility of all the views it references at once, so hiding detailsGroup
     * hides each of them.
     */
    public final Group detailsGroup;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final ImageView statusIcon;
    public final ImageView badgeIcon;
    public final ImageView arrowIcon;

    /**
     * Parameters are ordered by type: buttons, edit texts, Group, guidelines, image views, three
     * TextInputLayouts, the toolbar, then ten TextViews. Only the eleven views before the
     * TextInputLayouts, other than the guidelines, are stored; everything from the
     * TextInputLayouts onward is dropped.
     */
    public ProfileEditBinding2(Object bindingObjectFactory,
                               View rootView,
                               int bindingComponentLocalId,
                               Button saveButton,
                               Button cancelButton,
                               TextInputEditText nameInput,
                               TextInputEditText emailInput,
                               TextInputEditText phoneInput,
                               Group detailsGroup,
                               Guideline unusedGuidelineLeft,
                               Guideline unusedGuidelineRight,
                               ImageView avatarImage,
                               ImageView coverImage,
                               ImageView statusIcon,
                               ImageView badgeIcon,
                               ImageView arrowIcon,
                               TextInputLayout unusedNameLayout,
                               TextInputLayout unusedEmailLayout,
                               TextInputLayout unusedPhoneLayout,
                               MaterialToolbar unusedToolbar,
                               TextView unusedNameCounter,
                               TextView unusedEmailCounter,
                               TextView unusedPhoneCounter,
                               TextView unusedNameError,
                               TextView unusedEmailError,
                               TextView unusedPhoneError,
                               TextView unusedLocationText,
                               TextView unusedCardTitle,
                               TextView unusedCardMessage,
                               TextView unusedCardLink) {
        // The third argument is the observable slot count handed to ViewDataBinding.
        super(bindingObjectFactory, rootView, bindingComponentLocalId);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.detailsGroup = detailsGroup;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.statusIcon = statusIcon;
        this.badgeIcon = badgeIcon;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);

    static {
        NO_ID = 0;
    }
}
