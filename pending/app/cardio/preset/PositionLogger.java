/*
 * Stateless selection callback that only writes the selected position to the Timber debug log, for
 * example "pos = 3"; the selected object is ignored.
 */
package app.cardio.preset;

import app.callbacks2.IndexCallback;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment;


public final class PositionLogger implements IndexCallback {
    public static final PositionLogger INSTANCE = new PositionLogger();

    @Override // app.callbacks2.IndexCallback
    public final void onItemSelected(Object obj, int i) {
        int index = CardioCreateEditPresetFragment.DEFAULT_INDEX;
        timber.log.Timber.d(("pos = " + i));
    }
}
