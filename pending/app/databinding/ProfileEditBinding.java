/*
 * Abstract binding holder for a profile-edit layout: the constructor hands the component, root and
 * flag to ViewDataBinding and keeps the save button, email input, list and empty-list text as
 * final fields for a concrete binding to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import customactivity.CustomActivityViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final Button btnSave;
    public final TextInputEditText etEmail;
    public final RecyclerView rvProfileEdit;
    public final TextView tvEmptyList;
    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    public CustomActivityViewModel itemsAdapter;

    /**
     * Only four of the views passed in are kept; the guidelines, separator, container, input
     * layout and the two title TextViews are accepted but not stored.
     */
    public ProfileEditBinding(Object beatny, View root, int flag, Button btnSave, TextInputEditText etEmail, Guideline effortGuide_left_bottom, Guideline done_header, Guideline view2, View chatsSeparatorBottom, LinearLayout root_container, RecyclerView rvProfileEdit, TextInputLayout email_layout, TextView tvEmptyList, TextView subTeamTitle, TextView subUserTitle) {
        super(beatny, root, flag);
        this.btnSave = btnSave;
        this.etEmail = etEmail;
        this.rvProfileEdit = rvProfileEdit;
        this.tvEmptyList = tvEmptyList;
    }
}
