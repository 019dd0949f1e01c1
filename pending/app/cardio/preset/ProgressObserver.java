/*
 * LiveData observer that calls showProgress on the owning fragment whenever the observed value is
 * true; a false value changes nothing here.
 */
package app.cardio.preset;

import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.ui.base.BaseFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment;

public final class ProgressObserver implements Observer {
    public final CardioCreateEditPresetFragment fragment;

    public ProgressObserver(CardioCreateEditPresetFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value is unboxed, so a null Boolean would throw NullPointerException.
        if ((Boolean) obj) {
            BaseFragment baseFragment = this.fragment;
            int index = CardioCreateEditPresetFragment.DEFAULT_INDEX;
            baseFragment.showProgress();
        }
    }
}
