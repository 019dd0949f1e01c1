/*
 * A LiveData observer that casts each value by kind, LFEquipment for 0 and
 * SmartGuideRecommendations otherwise, and passes it to one callback.
 */
package app.norrador;

import androidx.lifecycle.Observer;

import com.android.lfopensdk.LFEquipment;
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations;

import kotlin.jvm.functions.Function1;

public final class DualCallbackObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public DualCallbackObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // A value of the wrong type throws ClassCastException before the callback runs.
        switch (this.kind) {
            case 0:
                LFEquipment lFEquipment = (LFEquipment) value;
                this.callback.invoke(lFEquipment);
                return;
            default:
                SmartGuideRecommendations smartGuideRecommendations = (SmartGuideRecommendations) value;
                this.callback.invoke(smartGuideRecommendations);
                return;
        }
    }
}
