/*
 * Shows scanned Bluetooth equipment as list rows, each with a name trimmed of two prefixes, an
 * icon and a four-step signal indicator. The ListAdapter compares submitted lists with
 * DIFF_CALLBACK. It matches rows by englishName and treats RSSI changes of up to 3 as unchanged,
 * so small fluctuations do not rebind a row. Each view holder binds one device and reports a click
 * through onClick with the current adapter position and its item.
 */
package com.lf.lfvtandroid.ui.connect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice
import com.lf.lfvtandroid.databinding.ItemNearbyEquiqmentBinding
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.bumptech.glide.Glide

class BleDeviceAdapter(
    private val onClick: (position: Int, item: LfBleDevice) -> Unit,
    private val isGreyBackground: Boolean = false,
) : ListAdapter<LfBleDevice, BleDeviceAdapter.BleDeviceViewHolder>(DIFF_CALLBACK) {


    companion object {
        /**
         * Both prefixes are removed case-insensitively from the displayed name, and the trailing
         * space is part of the match.
         */
        private const val MACHINE_PREFIX = "insignia "
        private const val SERIES_PREFIX = "series "

        /**
         * These thresholds are compared against the absolute RSSI: below 50 shows four bars, below
         * 60 three, below 70 two, and anything else one.
         */
        const val FULL_STRENGTH_RSSI = 50
        const val SECOND_STRENGTH_RSSI = 60
        const val THIRD_STRENGTH_RSSI = 70

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LfBleDevice>() {
            override fun areItemsTheSame(oldItem: LfBleDevice, newItem: LfBleDevice): Boolean {
                return oldItem.englishName == newItem.englishName
            }


            // Contents match only when name and address are equal and the RSSI differs by at most
            // 3. RSSI comes from the scan results when the old item has one, using 0 for a missing
            // one, and otherwise from rssi. For example, -55 and -58 count as equal, but -55 and
            // -59 do not.
            override fun areContentsTheSame(oldItem: LfBleDevice, newItem: LfBleDevice): Boolean {
                var isAddressEqual = oldItem.name == newItem.name
                isAddressEqual = isAddressEqual && oldItem.address == newItem.address
                val oldValue: Int
                val newValue: Int
                if (oldItem.scanResult == null) {
                    oldValue = oldItem.rssi
                    newValue = newItem.rssi
                } else {
                    oldValue = oldItem.scanResult?.rssi ?: 0
                    newValue = newItem.scanResult?.rssi ?: 0
                }
                val isRssiEqual: Boolean = Math.abs(oldValue - newValue) <= 3
                return isAddressEqual && isRssiEqual
            }
        }
    }


    inner class BleDeviceViewHolder(
        val binding: ItemNearbyEquiqmentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // Ignores clicks that arrive while the holder has no bound position, such as
                // during removal.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                onClick(position, item)
            }
        }

        fun bind(item: LfBleDevice) {
            binding.setBackgroundColour(if (isGreyBackground) R.color.defaultBackground else R.color.whiteColor)
            val name = item.englishName
            binding.setName(name.replace(MACHINE_PREFIX, "", true)
                .replace(SERIES_PREFIX, "", true))
            // Without an image URL, falls back to a bundled drawable looked up by name, and a
            // result of 0 hides the icon.
            if (item.image.isNullOrEmpty()) {
                val resource = LFBleDeviceHelper.getDrawableByEquipmentName(item.englishName)
                binding.ivEquipmentIcon.visibility =
                    if (resource == 0) View.GONE else View.VISIBLE
                binding.ivEquipmentIcon.setImageResource(resource)
            } else {
                binding.ivEquipmentIcon.visibility = View.VISIBLE
                // Clears the previous drawable before Glide loads, so a recycled row does not keep
                // showing the old icon.
                binding.ivEquipmentIcon.setImageResource(0)
                Glide.with(binding.root.context)
                    .load(item.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivEquipmentIcon)
            }
            // Prefers the RSSI from the scan result. For example, -65 gives an absolute value of
            // 65, which fails the first two checks and shows two bars.
            val rssi = item.scanResult?.rssi ?: item.rssi
            when {
                Math.abs(rssi) < FULL_STRENGTH_RSSI -> {
                    binding.setSignal(R.drawable.ic_icon_signal_strength_4)
                }

                Math.abs(rssi) < SECOND_STRENGTH_RSSI -> {
                    binding.setSignal(R.drawable.ic_signal_strength_3)
                }

                Math.abs(rssi) < THIRD_STRENGTH_RSSI -> {
                    binding.setSignal(R.drawable.ic_signal_strength_2)
                }

                else -> {
                    binding.setSignal(R.drawable.ic_signal_strength_1)
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BleDeviceViewHolder = BleDeviceViewHolder(
        ItemNearbyEquiqmentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    override fun onBindViewHolder(holder: BleDeviceViewHolder, position: Int) = holder.bind(getItem(position))

}
