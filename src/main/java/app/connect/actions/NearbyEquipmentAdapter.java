/*
 * Displays nearby BLE devices in a RecyclerView and diffs each submitted list with DIFF_CALLBACK,
 * so a row rebinds only when its name, address or signal changes noticeably. onCreateViewHolder
 * inflates a data-bound row whose holder forwards clicks to listener. onBindViewHolder sets the
 * row's background colour, shortened name, icon or remote image, and signal drawable. Binding and
 * clicks both read devices through getItem, so the position passed to the listener indexes the
 * list currently shown.
 */
package app.connect.actions;

import android.bluetooth.le.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.characteristics.CollectionUtilsKt;
import androidx.recyclerview.widget.DiffUtil;
import android.bluetooth.le.ScanResult;
import app.equipment.EquipmentCatalog;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice;
import com.lf.lfvtandroid.databinding.ItemNearbyEquiqmentBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// Adapter for the list of nearby BLE equipment.
// Strips name prefixes from device names, loads the catalog
// icon or a remote image, and maps signal strength to a bar
// indicator.
public final class NearbyEquipmentAdapter extends androidx.recyclerview.widget.ListAdapter {

    /**
     * ListAdapter uses this to compute row changes on each submitted list: areItemsTheSame pairs
     * old and new rows, then areContentsTheSame decides whether a paired row needs rebinding.
     */
    public static final DiffUtil.ItemCallback<LfBleDevice> DIFF_CALLBACK = new DiffUtil.ItemCallback<LfBleDevice>() {
        @Override
        public boolean areItemsTheSame(LfBleDevice oldItem, LfBleDevice newItem) {
            // Devices count as the same item when their English names match.
            return CollectionUtilsKt.areEqual(oldItem.getEnglishName(), newItem.getEnglishName());
        }

        @Override
        public boolean areContentsTheSame(LfBleDevice oldItem, LfBleDevice newItem) {
            // Name and address must both match exactly, so a renamed device or one with a new
            // address is redrawn.
            boolean sameDevice = CollectionUtilsKt.areEqual(oldItem.getName(), newItem.getName())
                && CollectionUtilsKt.areEqual(oldItem.getAddress(), newItem.getAddress());
            // Signal strengths within 3 of each other count as unchanged; without a ScanResult on
            // the old item each device's own RSSI is compared, else both scan RSSIs (0 if none).
            boolean similarSignal;
            if (oldItem.getScanResult() == null) {
                similarSignal = Math.abs(oldItem.getRssi() - newItem.getRssi()) <= 3;
            } else {
                ScanResult newScan = newItem.getScanResult();
                // For example, old scan RSSI -60 against new -62 differs by 2 and counts as
                // similar, while -60 against a new item with no scan result is compared with 0,
                // differs by 60 and forces a rebind.
                similarSignal = Math.abs(oldItem.getScanResult().getRssi() - (newScan != null ? newScan.getRssi() : 0)) <= 3;
            }
            return sameDevice && similarSignal;
        }
    };

    /**
     * Receives the clicked row's adapter position and its device.
     */
    public final Function2<Integer, LfBleDevice, kotlin.Unit> listener;
    /**
     * When true, rows get the defaultBackground colour; when false, whiteColor.
     */
    public final boolean darkBackground;

    public NearbyEquipmentAdapter(Function2<Integer, LfBleDevice, kotlin.Unit> listener, boolean darkBackground) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.darkBackground = darkBackground;
    }

    /**
     * Bit 2 of mask resets darkBackground to false, letting callers omit it; every other bit of mask is
     * ignored.
     */
    public NearbyEquipmentAdapter(Function2<Integer, LfBleDevice, kotlin.Unit> listener, boolean darkBackground, int mask) {
        super(DIFF_CALLBACK);
        // For example, mask 2 or 6 forces a light background, while mask 1 keeps the
        // darkBackground value passed in.
        if ((mask & 2) != 0) {
            darkBackground = false;
        }
        this.listener = listener;
        this.darkBackground = darkBackground;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only NearbyEquipmentViewHolder rows.
        NearbyEquipmentViewHolder viewHolder = (NearbyEquipmentViewHolder) holder;
        CollectionUtilsKt.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        CollectionUtilsKt.checkNotNullExpressionValue(item, "getItem(position)");
        LfBleDevice lfBleDevice = (LfBleDevice) item;
        CollectionUtilsKt.checkNotNullParameter(lfBleDevice, "item");

        if (this.darkBackground) {
            viewHolder.binding.setBackgroundColour(R.color.defaultBackground);
        } else {
            viewHolder.binding.setBackgroundColour(R.color.whiteColor);
        }

        // Removes "insignia " and then "series " anywhere in the English name, ignoring case, so
        // "Insignia Series Bike" becomes "Series Bike" and then "Bike".
        viewHolder.binding.setName(
            StringsKt.replace(
                StringsKt.replace(
                    lfBleDevice.getEnglishName(), "insignia ", "", true
                ),
                "series ", "", true
            )
        );

        String image = lfBleDevice.getImage();
        // With no image URL, the catalog icon for the English name is used, and a resource id of 0
        // (no icon) hides the view.
        if (image == null || image.length() == 0) {
            EquipmentCatalog catalog = EquipmentCatalog.INSTANCE;
            int iconRes = catalog.getIconForName(lfBleDevice.getEnglishName());
            boolean hasIcon = iconRes != 0;
            View startIcon = viewHolder.binding.ivEquipmentIcon;
            CollectionUtilsKt.checkNotNullExpressionValue(startIcon, "binding.ivEquipmentIcon");
            startIcon.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
            // With id 0 this leaves the view without a drawable, so a recycled row keeps no
            // earlier image.
            viewHolder.binding.ivEquipmentIcon.setImageResource(iconRes);
        } else {
            View startIcon = viewHolder.binding.ivEquipmentIcon;
            CollectionUtilsKt.checkNotNullExpressionValue(startIcon, "binding.ivEquipmentIcon");
            startIcon.setVisibility(View.VISIBLE);
            // Clearing the old resource first stops a recycled row from showing a previous
            // device's icon while Glide loads.
            viewHolder.binding.ivEquipmentIcon.setImageResource(0);
            // Glide loads the URL asynchronously into the same view and caches both the source and
            // the transformed image on disk.
            com.bumptech.glide.Glide.with(
                viewHolder.binding.getRoot().getContext()
            )
            .load(lfBleDevice.getImage())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(viewHolder.binding.ivEquipmentIcon);
        }

        int rssi;
        // The scan result's RSSI takes precedence over the device's stored RSSI when a scan result
        // exists.
        ScanResult scanResult = lfBleDevice.getScanResult();
        if (scanResult != null) {
            rssi = scanResult.getRssi();
        } else {
            rssi = lfBleDevice.getRssi();
        }
        // Bars come from the absolute RSSI: below 50 gives four, below 60 three, below 70 two,
        // otherwise one. For example, -55 gives 55 and three bars, and -70 gives 70 and one bar.
        if (Math.abs(rssi) < 50) {
            viewHolder.binding.setSignal(R.drawable.ic_icon_signal_strength_4);
        } else if (Math.abs(rssi) < 60) {
            viewHolder.binding.setSignal(R.drawable.ic_signal_strength_3);
        } else if (Math.abs(rssi) < 70) {
            viewHolder.binding.setSignal(R.drawable.ic_signal_strength_2);
        } else {
            viewHolder.binding.setSignal(R.drawable.ic_signal_strength_1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        ItemNearbyEquiqmentBinding binding = ItemNearbyEquiqmentBinding.inflate(inflater, parent, false);
        CollectionUtilsKt.checkNotNullExpressionValue(
            binding, "inflate(\n            Lay\u2026, parent, false\n        )"
        );
        return new NearbyEquipmentViewHolder(binding);
    }

    /**
     * The class is inner rather than static, so its click handler can reach the adapter's listener
     * and getItem.
     */
    public final class NearbyEquipmentViewHolder extends RecyclerView.ViewHolder {

        public final ItemNearbyEquiqmentBinding binding;

        public NearbyEquipmentViewHolder(ItemNearbyEquiqmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A row click hands the listener the row's position and device.
            binding.getRoot().setOnClickListener(v -> {
                // The position is read at click time because the row may have moved since binding;
                // NO_POSITION, given for a row no longer in the adapter, drops the click.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.invoke(position, (LfBleDevice) getItem(position));
                }
            });
        }

        /**
         * Equals the default view type 0, since the adapter has a single row kind.
         */
        public static final int VIEW_TYPE = 0;
    }
}
