/*
 * Binds one adjustment row: the title from the item's string resource, the chosen option label,
 * and a number picker whose visibility follows the item's selected flag. Tapping the row passes
 * the opposite of the bound selected flag to the checked-change listener. Picker changes go to the
 * roller listener only after the value has held for 600 ms.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.databinding.ItemOnboardigSettingSelectionBinding
import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseRollerChangeListener

class EquipmentViewHolder(
    private var binding: ItemOnboardigSettingSelectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): EquipmentViewHolder {
            val binding = ItemOnboardigSettingSelectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return EquipmentViewHolder(binding)
        }
    }

    fun bind(
        item: CalvaViaAdjustmentItem,
        checkedChangeListener: BaseCheckedChangeListener<CalvaViaAdjustmentItem>?,
        rollerChangeListener: BaseRollerChangeListener<CalvaViaAdjustmentItem>?
    ) {
        binding.title = binding.root.context.getString(item.itemId)
        binding.selection = item.getSelectedOption()
        binding.showPicker = item.selected
        itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so it follows
            // any moves the adapter has made since.
            checkedChangeListener?.onCheckedChange(null, bindingAdapterPosition, !(item.selected))
        }
        binding.npPicker.run {
            // Clearing the old labels first lets the range be reset on a recycled row whose
            // previous list had a different length; for example, a three-entry list then gives the
            // range 0 to 2.
            displayedValues = null
            minValue = 0
            maxValue = item.listResource.size - 1
            displayedValues = item.listResource.toTypedArray()
            value = item.selectedIndex
            setOnValueChangedListener { _, _, newVal ->
                Handler(Looper.getMainLooper()).postDelayed({
                    // Each change posts its own delayed check, and a check fires only if the
                    // picker still shows that value, so a fast spin from 0 to 2 reports 2 but not
                    // 1.
                    if (newVal == value) {
                        rollerChangeListener?.onRollerChange(null, bindingAdapterPosition, newVal)
                    }
                }, 600)
            }
        }
    }
}
