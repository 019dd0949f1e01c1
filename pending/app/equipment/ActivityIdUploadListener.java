/*
 * Records an uploaded Uri against the activity id given at construction. On success it searches
 * the pending list in EquipmentCatalog.pendingDevices for the first RemoteActivity with that id. A
 * match is replaced in place by a new strength-machine RemoteActivity that carries the Uri string
 * and the catalog's name for the id. Whether or not a match is found, the Uri string is also
 * stored in activityNameCache under the id.
 */
package app.equipment;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.ble.characteristics.CollectionUtilsKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.lf.lfvtandroid.data.model.ActivityType;
import com.lf.lfvtandroid.data.model.BasicPresetActivity;
import com.lf.lfvtandroid.data.model.presets.RemoteActivity;

import java.util.Iterator;
import java.util.List;

public final class ActivityIdUploadListener implements OnSuccessListener {
    public final int activityId;


    public ActivityIdUploadListener(int activityId) {
        this.activityId = activityId;
    }

    @Override
    public final void onSuccess(Object obj) {
        int id = this.activityId;
        // The success result must be a Uri; any other type throws ClassCastException at this cast.
        String url = ((Uri) obj).toString();
        EquipmentCatalog instance = EquipmentCatalog.INSTANCE;
        CollectionUtilsKt.checkNotNullExpressionValue(url, "this");
        List value = (List) EquipmentCatalog.pendingDevices.getValue();
        Integer num;
        if (value != null) {
            // index of the first remote activity with this id, or -1
            num = -1;
            int index = 0;
            Iterator iterator = value.iterator();
            while (iterator.hasNext()) {
                BasicPresetActivity it = (BasicPresetActivity) iterator.next();
                if (it instanceof RemoteActivity && ((RemoteActivity) it).getActivityId() == id) {
                    num = index;
                    break;
                }
                index++;
            }
        } else {
            num = null;
        }
        // A null list leaves num null and a list without a match leaves it at -1; both skip the
        // replacement. For example, a match at position 2 replaces element 2.
        if (num != null && num.intValue() >= 0) {
            MutableLiveData observableList = EquipmentCatalog.pendingDevices;
            List current = (List) observableList.getValue();
            // The list is read again from the LiveData, and the set is skipped if this second read
            // gives null.
            if (current != null) {
                current.set(num, new RemoteActivity(id, ActivityType.STRENGTH_MACHINE, "", url, instance.getActivityName(id)));
            }
            com.bumptech.glide.c_2.n(observableList);
        }
        // This cache write runs on every success, including when no pending entry matched.
        EquipmentCatalog.activityNameCache.put(Integer.valueOf(id), url);
    }
}
