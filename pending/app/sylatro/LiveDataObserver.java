/*
 * Adapts a Kotlin function to a LiveData Observer: each emitted value is cast by label, to a Map
 * for 0 and to SmartGuideRecommendations for any other label, then passed to the wrapped function.
 */
package app.sylatro;

import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    public final int label;
    public final Function1 callback;

    public LiveDataObserver(Function1 function1, int i) {
        this.label = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (label) {
            case 0: {
                Function1 callback = this.callback;
                // A value of another type makes this cast throw ClassCastException; a null value
                // passes the cast and reaches the function as null.
                java.util.Map map = (java.util.Map) obj;
                int key = TelsatoVideosFragment.stability;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke((java.lang.Object) map);
                break;
            }
            default: {
                Function1 callback = this.callback;
                com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations smartGuideRecommendations = (com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations) obj;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke((java.lang.Object) smartGuideRecommendations);
                break;
            }
        }
    }
}
