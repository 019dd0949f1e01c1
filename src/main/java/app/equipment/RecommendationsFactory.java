/*
 * Builds LFUserRecommendationsData from the given weight, age and sex plus current app state. The
 * display unit follows the metric setting. The login type follows how the stored connection state
 * was connected. The halo UUID comes from that state's login push.
 */
package app.equipment;

import com.android.lfopensdk.strength.LFDisplayUnit;
import com.android.lfopensdk.strength.LFLoginType;
import com.android.lfopensdk.strength.LFUserRecommendationsData;
import com.lf.lfvtandroid.data.model.connect.ConnectionState;
import com.lf.lfvtandroid.data.model.push.StrengthPush;
import com.lf.lfvtandroid.utils.Units;

import kotlin.NoWhenBranchMatchedException;

public abstract class RecommendationsFactory {


    public static final LFUserRecommendationsData buildUserRecommendations(double weight, int age, int sex) {
        LFDisplayUnit displayUnit = Units.getCurrentUnits().isMetric() ? LFDisplayUnit.KG : LFDisplayUnit.LB;
        ConnectionState value = (ConnectionState) PreferenceStateKt.preferenceLiveData.getValue();
        // BLE is kept both when no connection state is stored and when the state reports
        // BLUETOOTH.
        LFLoginType loginType = LFLoginType.BLE;
        if (value != null) {
            ConnectionState.ConnectionType connectedBy = value.getConnectedBy();
            switch (connectedBy) {
                case QR:
                    loginType = LFLoginType.QR;
                    break;
                case NFC:
                    loginType = LFLoginType.NFC;
                    break;
                case BLUETOOTH:
                    break;
                case RFID:
                    loginType = LFLoginType.RFID;
                    break;
                case NOT_CONNECTED:
                    // NOT_CONNECTED maps to RESERVED rather than keeping BLE.
                    loginType = LFLoginType.RESERVED;
                    break;
                default:
                    // Reached only by a constant outside the five cases above, and it throws
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
            }
        }

        String haloUUID;
        StrengthPush strengthPush;
        if (value != null && (strengthPush = value.getLoginPush()) != null) {
            haloUUID = strengthPush.getHaloUUID();
        } else {
            haloUUID = null;
        }

        // haloUUID is null when there is no stored state or the state has no login push.
        return new LFUserRecommendationsData(loginType, weight, age, null, null, sex, displayUnit, haloUUID);
    }
}
