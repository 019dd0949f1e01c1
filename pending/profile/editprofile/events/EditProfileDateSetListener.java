/*
 * Turns a date picked in a DatePickerDialog into a LocalDate and passes it to k on the
 * edit-profile view model's dateOfBirth.
 */
package profile.editprofile.events;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;

import java.time.LocalDate;

public final class EditProfileDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditProfileFragment fragment;

    public EditProfileDateSetListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int i = EditProfileFragment.DEFAULT_INT;

        // The view model is fetched and cast on each callback, so the fragment must return an
        // EditProfileViewModel.
        EditProfileViewModel mViewModel = (EditProfileViewModel) fragment.getViewModel();
        // DatePicker months are zero-based
        LocalDate localDate = LocalDate.of(year, month + 1, dayOfMonth);
        // Example: picking 15 March 2000 arrives as month 2 and becomes 2000-03-15. LocalDate.of
        // throws DateTimeException on an impossible date.
        mViewModel.dateOfBirth.k(localDate);
    }
}
