/*
 * Orders three kinds of list items, choosing the rule by mode. Mode 0 orders feed stations by the
 * order value of the local station entry whose name matches. Mode 1 orders BLE devices by signal
 * strength, strongest first. Any other mode orders set items by position, ascending. Every
 * comparison goes through AppUtils.compareNullable.
 */
package app.norvilio;

import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice;
import com.lf.lfvtandroid.manager.NorraDorManager;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

import app.barcode.datamatrix.AppUtils;
import fm.feed.android.playersdk.models.Station;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ItemComparator
  implements Comparator<Object>
{
  public final int mode;
  
  public ItemComparator(int mode)
  {
    this.mode = mode;
  }
  
  @Override
  public final int compare(Object first, Object second)
  {
    switch (mode)
    {
    case 0:
    {
      // stations are ordered by the order of their matching local entry
      Station firstStation = (Station)first;
      // This is a linear scan for the first local entry whose name equals the station's name; a
      // null station compares a null name against each entry.
      NorraDorManager.LFStation firstMatch = null;
      for (NorraDorManager.LFStation candidate : NorraDorManager.LFStation.values())
      {
        if (Intrinsics.areEqual(firstStation != null ? firstStation.getName() : null, candidate.name))
        {
          firstMatch = candidate;
          break;
        }
      }
      // A station with no matching entry gets a null order, and compareNullable decides where such
      // stations fall.
      Integer firstOrder = firstMatch != null ? Integer.valueOf(firstMatch.order) : null;
      Station secondStation = (Station)second;
      NorraDorManager.LFStation secondMatch = null;
      for (NorraDorManager.LFStation candidate : NorraDorManager.LFStation.values())
      {
        if (Intrinsics.areEqual(secondStation != null ? secondStation.getName() : null, candidate.name))
        {
          secondMatch = candidate;
          break;
        }
      }
      Integer secondOrder = secondMatch != null ? Integer.valueOf(secondMatch.order) : null;
      return AppUtils.compareNullable(firstOrder, secondOrder);
    }
    case 1: 
      // The arguments are swapped, so a higher RSSI sorts first, e.g. -40 comes before -70.
      return AppUtils.compareNullable(((LfBleDevice)second).getRssi(), ((LfBleDevice)first).getRssi());
    default: 
      return AppUtils.compareNullable(((SetItem)first).getPosition(), ((SetItem)second).getPosition());
    }
  }
}
