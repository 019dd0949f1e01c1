/*
 * Handles an RxJava error for the cardio preset view model by logging the throwable's localized
 * message under the tag "AAA" and then switching the view model's loading state off. The kind
 * field selects a branch, but both branches run the same steps, so every kind gives the same
 * result.
 */
package app.cardio.preset;

import android.util.Log;

import app.ble.characteristics.CollectionUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final CardioPresetViewModel owner;

    public ErrorConsumer(CardioPresetViewModel cardioPresetViewModel, int i) {
        this.kind = i;
        this.owner = cardioPresetViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CardioPresetViewModel cardioPresetViewModel = this.owner;
                Throwable throwable = (Throwable) obj;
                CollectionUtilsKt.checkNotNullParameter(cardioPresetViewModel, "this$0");
                String localizedMessage = throwable.getLocalizedMessage();
                // getLocalizedMessage may return null, and in that case an empty string is logged
                // so that Log.e always receives a string.
                if (localizedMessage == null) {
                    localizedMessage = "";
                }
                Log.e("AAA", localizedMessage);
                // Loading is cleared only after logging, so a failed request does not leave the
                // screen in its loading state.
                cardioPresetViewModel.setLoadingState(false);
                return;
            default:
                CardioPresetViewModel cardioPresetViewModel2 = this.owner;
                Throwable throwable2 = (Throwable) obj;
                CollectionUtilsKt.checkNotNullParameter(cardioPresetViewModel2, "this$0");
                String localizedMessage2 = throwable2.getLocalizedMessage();
                if (localizedMessage2 == null) {
                    localizedMessage2 = "";
                }
                Log.e("AAA", localizedMessage2);
                cardioPresetViewModel2.setLoadingState(false);
                return;
        }
    }
}
