/*
 * Gives DiffUtil the identity and content checks for four item types, choosing the type by mode: 0
 * stations, 1 BLE devices, 2 data items, and any other mode workout results. areItemsTheSame
 * decides whether two entries are the same item, using an id, English name, unique id or creation
 * time. areContentsTheSame decides whether that item changed. Both methods must use the same mode
 * that the list's items belong to, or the casts throw.
 */
package app.norvilio;

import android.bluetooth.le.ScanResult;

import androidx.recyclerview.widget.DiffUtil;

import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;

import fm.feed.android.playersdk.models.Station;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback
  extends DiffUtil.ItemCallback
{
  public final int mode;
  
  public ItemDiffCallback(int mode)
  {
    super();
    this.mode = mode;
  }
  
  @Override
  public boolean areContentsTheSame(Object oldObject, Object newObject)
  {
    switch (mode)
    {
    case 0:
    {
      Station oldItem = (Station)oldObject;
      Station newItem = (Station)newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Station contents are compared with Station's own equals; areEqual also treats two nulls as
      // equal.
      return Intrinsics.areEqual(oldItem, newItem);
    }
    case 1: 
    {
      LfBleDevice oldItem = (LfBleDevice)oldObject;
      LfBleDevice newItem = (LfBleDevice)newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Name and address must both match for the device to count as unchanged.
      boolean sameDevice = Intrinsics.areEqual(oldItem.getName(), newItem.getName())
        && Intrinsics.areEqual(oldItem.getAddress(), newItem.getAddress());
      // signal strengths within 3 of each other count as unchanged
      boolean similarSignal;
      // Which RSSI is compared depends only on the old item. When it has a scan result, the scan
      // results' RSSI values are compared and a missing new scan result counts as 0. For example,
      // -60 against -62 differs by 2 and counts as unchanged, while -60 against -64 counts as
      // changed.
      if (oldItem.getScanResult() == null)
      {
        similarSignal = Math.abs(oldItem.getRssi() - newItem.getRssi()) <= 3;
      }
      else
      {
        ScanResult oldScan = oldItem.getScanResult();
        int oldRssi = oldScan != null ? oldScan.getRssi() : 0;
        ScanResult newScan = newItem.getScanResult();
        similarSignal = Math.abs(oldRssi - (newScan != null ? newScan.getRssi() : 0)) <= 3;
      }
      return sameDevice && similarSignal;
    }
    case 2: 
    {
      DataItem oldItem = (DataItem)oldObject;
      DataItem newItem = (DataItem)newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.deepEquals(newItem);
    }
    default: 
    {
      WorkoutResult oldItem = (WorkoutResult)oldObject;
      WorkoutResult newItem = (WorkoutResult)newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Only the activity id and name are checked, so changes to other fields don't trigger a
      // rebind.
      return oldItem.getActivityId() == newItem.getActivityId()
        && Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }
    }
  }
  
  @Override
  public boolean areItemsTheSame(Object oldObject, Object newObject)
  {
    switch (mode)
    {
    case 0:
    {
      Station oldItem = (Station)oldObject;
      Station newItem = (Station)newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
    case 1: 
    {
      LfBleDevice oldItem = (LfBleDevice)oldObject;
      LfBleDevice newItem = (LfBleDevice)newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Identity uses the English name, while the content check above uses the name and address.
      return Intrinsics.areEqual(oldItem.getEnglishName(), newItem.getEnglishName());
    }
    case 2: 
    {
      DataItem oldItem = (DataItem)oldObject;
      DataItem newItem = (DataItem)newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getUniqueId(), newItem.getUniqueId());
    }
    default: 
    {
      WorkoutResult oldItem = (WorkoutResult)oldObject;
      WorkoutResult newItem = (WorkoutResult)newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Workouts are the same item when their creation times are equal; two null times also count
      // as equal.
      return Intrinsics.areEqual(oldItem.getCreatedAt(), newItem.getCreatedAt());
    }
    }
  }
}
