/*
 * Routes one RxJava emission into a ConnectViewModel according to kind. Kind 0 ignores the emitted
 * Long and reposts the current scanMetadata map into scanResults. Any other kind takes a
 * WorkoutResult, saves it with a false flag unless a preset is active inside the preset flow, and
 * then disconnects.
 */
package app.observers;

import com.lf.api.WorkoutResult;

import java.util.HashMap;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class CardioResultConsumer implements Consumer {
    // Selects which of the consumer bodies below runs.
    public final int kind;
    public final ConnectViewModel host;

    public CardioResultConsumer(ConnectViewModel connectViewModel, int i) {
        this.kind = i;
        this.host = connectViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ConnectViewModel connectViewModel = this.host;
                Long l = (Long) obj;
                connectViewModel.scanResults.postValue((HashMap) connectViewModel.scanMetadata.getValue());
                return;
            default:
                ConnectViewModel connectViewModel2 = this.host;
                WorkoutResult workoutResult = (WorkoutResult) obj;
                // The save is skipped only when both hasActivePreset is true and isPresetFlow is
                // set. Either one being false is enough to save.
                if (!((Boolean) connectViewModel2.hasActivePreset.getValue()).booleanValue() || !connectViewModel2.isPresetFlow) {
                    Boolean bool = Boolean.FALSE;
                    connectViewModel2.saveWorkoutResult(workoutResult, bool);
                }
                // The disconnect and the log line run on every result, whether or not it was
                // saved.
                connectViewModel2.disconnect();
                Timber.d("Cardio results received");
                return;
        }
    }
}
