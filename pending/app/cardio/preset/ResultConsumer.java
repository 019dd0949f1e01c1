/*
 * Handles a successful RxJava result for the cardio preset view model. It logs the result's data
 * under the tag "AAA", turns loading off, and then posts the Save action wrapped in an Event to
 * messageState. The kind field picks a branch, yet both branches do the same work.
 */
package app.cardio.preset;

import android.util.Log;

import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.Event;

import com.lf.lfvtandroid.utils.Result;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final CardioPresetViewModel owner;

    public ResultConsumer(CardioPresetViewModel cardioPresetViewModel, int i) {
        this.kind = i;
        this.owner = cardioPresetViewModel;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        Save save;
        switch (this.kind) {
            case 0:
                CardioPresetViewModel cardioPresetViewModel = this.owner;
                Result result = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(cardioPresetViewModel, "this$0");
                // String.valueOf logs the text "null" when data is null instead of failing.
                Log.d("AAA", String.valueOf(result.data));
                cardioPresetViewModel.setLoadingState(false);
                save = Save.INSTANCE;
                // A new Event wraps the shared Save singleton on every success.
                cardioPresetViewModel.messageState.setValue(new Event(save));
                return;
            default:
                CardioPresetViewModel cardioPresetViewModel2 = this.owner;
                Result result2 = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(cardioPresetViewModel2, "this$0");
                Log.d("AAA", String.valueOf(result2.data));
                cardioPresetViewModel2.setLoadingState(false);
                save = Save.INSTANCE;
                cardioPresetViewModel2.messageState.setValue(new Event(save));
                return;
        }
    }
}
