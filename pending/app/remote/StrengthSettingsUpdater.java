/*
 * Stores a single strength setting once a lookup on the user's settings collection succeeds. With
 * no match it adds a new document holding activityId, machineType and the one selection. With a
 * match it merges that selection into the first document returned.
 */
package app.remote;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.lf.lfvtandroid.data.remote.StrengthSettingsFirebaseSource;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.Pair;

public final class StrengthSettingsUpdater implements OnSuccessListener {
    public final String userId;
    /**
     * Held as Object and stored unchanged, so the field type in Firestore follows the caller's
     * value.
     */
    public final Object activityId;
    public final String machineType;
    public final String selectionName;
    public final String selectionValue;

    public StrengthSettingsUpdater(String userId, Object activityId, String machineType, String selectionName, String selectionValue) {
        this.userId = userId;
        this.activityId = activityId;
        this.machineType = machineType;
        this.selectionName = selectionName;
        this.selectionValue = selectionValue;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        String userId = this.userId;
        Object activityId = this.activityId;
        String machineType = this.machineType;
        String selectionName = this.selectionName;
        String selectionValue = this.selectionValue;
        final QuerySnapshot querySnapshot = (QuerySnapshot) result;
        CollectionUtilsKt.checkNotNullParameter(userId, "$userId");
        CollectionUtilsKt.checkNotNullParameter(machineType, "$machineType");
        CollectionUtilsKt.checkNotNullParameter(selectionName, "$selectionName");
        CollectionUtilsKt.checkNotNullParameter(selectionValue, "$selectionValue");
        // An empty query result means there is no settings document yet, so add creates one with a
        // generated ID.
        if (querySnapshot.isEmpty()) {
            StrengthSettingsFirebaseSource.instance.getSettingsCollection(userId).add(kotlin.collections.MapsKt.mutableMapOf(new Pair("activityId", activityId), new Pair("machineType", machineType), new Pair(selectionName, selectionValue)));
        } else {
            // The merge sets only the selectionName field and leaves the document's other fields
            // as they were; a selectionName of activityId or machineType would replace that field.
            StrengthSettingsFirebaseSource.instance.getSettingsCollection(userId).document(((QueryDocumentSnapshot) kotlin.collections.CollectionsKt.first(querySnapshot)).getId()).set(kotlin.collections.MapsKt.mutableMapOf(new Pair(selectionName, selectionValue)), SetOptions.merge());
        }
    }
}
