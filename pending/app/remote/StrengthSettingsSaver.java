/*
 * Saves a set of strength machine adjustment choices once a query on the user's settings
 * collection succeeds. With no matching document it adds a new one holding activityId, machineType
 * and every item's selected option. Otherwise it merges only the non-empty options into the first
 * document returned.
 */
package app.remote;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.lf.lfvtandroid.data.remote.StrengthSettingsFirebaseSource;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.Pair;

public final class StrengthSettingsSaver implements OnSuccessListener {
    /**
     * Kept as Object and written into the map unchanged, so its stored Firestore type follows
     * whatever the caller passed.
     */
    public final Object activityId;
    public final String machineType;
    public final List adjustmentItems;
    public final String userId;

    public StrengthSettingsSaver(Object activityId, String machineType, List adjustmentItems, String userId) {
        this.activityId = activityId;
        this.machineType = machineType;
        this.adjustmentItems = adjustmentItems;
        this.userId = userId;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        Object activityId = this.activityId;
        String machineType = this.machineType;
        final List items = this.adjustmentItems;
        String userId = this.userId;
        final QuerySnapshot querySnapshot = (QuerySnapshot) result;
        CollectionUtilsKt.checkNotNullParameter(machineType, "$machineType");
        CollectionUtilsKt.checkNotNullParameter(items, "$calvaViaAdjustmentItem");
        CollectionUtilsKt.checkNotNullParameter(userId, "$userId");
        // An empty snapshot means no stored settings document; the new map includes every item,
        // even those whose selected option is null or empty.
        if (querySnapshot.isEmpty()) {
            Map settings = kotlin.collections.MapsKt.mutableMapOf(new Pair("activityId", activityId), new Pair("machineType", machineType));
            for (CalvaViaAdjustmentItem calvaViaAdjustmentItem : (Iterable<CalvaViaAdjustmentItem>) items) {
                // Item names become field keys, so an item named activityId or machineType would
                // overwrite those fields.
                settings.put(calvaViaAdjustmentItem.name, calvaViaAdjustmentItem.getSelectedOption());
            }
            StrengthSettingsFirebaseSource.instance.getSettingsCollection(userId).add(settings);
            return;
        }
        HashMap hashMap = new HashMap();
        for (CalvaViaAdjustmentItem calvaViaAdjustmentItem2 : (Iterable<CalvaViaAdjustmentItem>) items) {
            String selectedOption = calvaViaAdjustmentItem2.getSelectedOption();
            // Null or empty options are skipped so the merge leaves previously saved values for
            // those items unchanged.
            if (!(selectedOption == null || selectedOption.length() == 0)) {
                hashMap.put(calvaViaAdjustmentItem2.name, calvaViaAdjustmentItem2.getSelectedOption());
            }
        }
        // SetOptions.merge writes only the listed fields and keeps the rest, including activityId
        // and machineType; if several documents match, only the first is updated.
        StrengthSettingsFirebaseSource.instance.getSettingsCollection(userId).document(((QueryDocumentSnapshot) kotlin.collections.CollectionsKt.first(querySnapshot)).getId()).set(hashMap, SetOptions.merge());
    }
}
