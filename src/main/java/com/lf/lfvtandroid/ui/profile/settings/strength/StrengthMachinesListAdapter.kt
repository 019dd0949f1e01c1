/*
 * Lists strength machines in a RecyclerView, showing each machine's official title with a
 * disclosure indicator and passing the tapped machine to the callback. Each view holder sets its
 * click listener once and finds the tapped machine in the current items list when the tap happens.
 * The items list is public and mutable, and nothing here calls notify, so a caller that changes it
 * must notify the adapter itself.
 */
package com.lf.lfvtandroid.ui.profile.settings.strength

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.data.model.strength.MachineModel
import com.lf.lfvtandroid.databinding.ItemBasicBinding

class StrengthMachinesListAdapter(
    val onClickListener: (MachineModel) -> Unit
) :
    RecyclerView.Adapter<StrengthMachinesListAdapter.StrengthMachinesViewHolder>() {

    var items = ArrayList<MachineModel>()

    inner class StrengthMachinesViewHolder(val binding: ItemBasicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, not captured in bind, so a recycled
                // holder reports the machine it shows now; NO_POSITION occurs while the holder is
                // being removed or the adapter is pending an update.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClickListener(items[position])
                }
            }
        }

        fun bind(item: MachineModel) {
            binding.apply {
                // Every row shows the disclosure indicator, whatever the machine.
                setDisclosureVisible(true)
                setText(item.officialTitle)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StrengthMachinesViewHolder {
        val binding = ItemBasicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StrengthMachinesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StrengthMachinesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

}
