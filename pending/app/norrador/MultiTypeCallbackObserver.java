/*
 * A LiveData observer that forwards each new value to a single Kotlin callback after casting it to
 * the type that kind selects. The check call runs only in kinds 0 and 1, just before invoking the
 * callback.
 */
package app.norrador;

import androidx.lifecycle.Observer;

import app.ble.characteristics.CollectionUtilsKt;
import com.android.lfopensdk.LFEquipment;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosFragment;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 expects LFEquipment, kind 1 a Map, and any other kind CalvaViaModel. A mismatched
 * value throws ClassCastException.
 */
public final class MultiTypeCallbackObserver implements Observer {
    /**
     * Fixed at construction, kind selects the cast and branch for every later onChanged call.
     */
    public final int kind;
    public final Function1 callback;

    public MultiTypeCallbackObserver(Function1 callback, int i) {
        this.kind = i;
        if (i != 1) {
            this.callback = callback;
        } else {
            this.callback = callback;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Values that are null pass the cast unchanged and reach the callback as null.
        switch (this.kind) {
            case 0:
                Function1 categoryClickHandler = this.callback;
                LFEquipment lFEquipment = (LFEquipment) obj;

                CollectionUtilsKt.checkNotNullParameter(categoryClickHandler, "$tmp0");
                categoryClickHandler.invoke(lFEquipment);
                return;
            case 1:
                Function1 categoryClickHandler2 = this.callback;
                Map map = (Map) obj;
                int stability = TelsatoVideosFragment.stability;
                CollectionUtilsKt.checkNotNullParameter(categoryClickHandler2, "$tmp0");
                categoryClickHandler2.invoke(map);
                return;
            default:
                this.callback.invoke((CalvaViaModel) obj);
                return;
        }
    }
}
