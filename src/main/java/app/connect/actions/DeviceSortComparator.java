/*
 * Orders items for sorting, by kind. Kind 0 compares Bluetooth devices by RSSI in descending
 * order, and any other kind compares SetItem objects by position in ascending order.
 */
package app.connect.actions;

import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

import java.util.Comparator;

public final class DeviceSortComparator implements Comparator {
    public final int kind;

    public DeviceSortComparator(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second)
    {
        switch(this.kind)
        {
            case 0:

                LfBleDevice firstDevice = (LfBleDevice) first;
                LfBleDevice secondDevice = (LfBleDevice) second;
                // The arguments are swapped to sort in descending order. RSSI -50 against -80
                // returns -1, so the -50 device comes first.
                return kotlin.jvm.internal.Intrinsics.compare(secondDevice.getRssi(), firstDevice.getRssi());

            default:

                // Sorts in ascending order: positions 2 and 5 return -1, so position 2 comes
                // first.
                return kotlin.jvm.internal.Intrinsics.compare(((SetItem) first).getPosition(), ((SetItem) second).getPosition());
        }
    }
}
