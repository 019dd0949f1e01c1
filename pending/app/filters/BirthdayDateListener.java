/*
 * Pushes each date the user picks in a DatePicker into the birthday fragment's view model as a
 * LocalDate.
 */
package app.filters;

import android.widget.DatePicker;

import com.lf.lfvtandroid.ui.auth.onboarding.BirthdayFragment;

import java.time.LocalDate;

public final class BirthdayDateListener implements DatePicker.OnDateChangedListener {
    public final BirthdayFragment fragment;

    public BirthdayDateListener(BirthdayFragment birthdayFragment) {
        this.fragment = birthdayFragment;
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int month, int day) {
        // DatePicker months run 0 to 11 while LocalDate expects 1 to 12, so picker month 0 becomes
        // January.
        this.fragment.viewModel.birthday.setValue(LocalDate.of(year, month + 1, day));
    }
}
