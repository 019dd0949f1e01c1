/*
 * Shows user-setting choices as rows with a name, description and image, and highlights every row
 * whose value string equals the selected value. update replaces the whole list and
 * updateSelectedItem changes only the highlight; both redraw all rows through
 * notifyDataSetChanged. A tap reports the item's value string to the listener, not its position,
 * so the caller decides what is selected and passes it back through updateSelectedItem.
 */
package com.lf.lfvtandroid.ui.profile.settings.trainingGoal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.R

class UserSettingsAdapter(
    private val context: Context,
    private val onUserSettingsClickListener: OnUserSettingsClickListener
) :
    RecyclerView.Adapter<UserSettingsAdapter.VH>() {
    private val data = mutableListOf<UserSettingsItem>()
    /**
     * Compared with each item's userSettingsValue during bind to choose the highlighted
     * background.
     */
    private var itemSelected: String = ""

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = VH(
        LayoutInflater.from(context)
            .inflate(R.layout.item_user_settings, parent, false)
    )

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.bind(
            userSettingsItem = data[position],
            selectedItem = itemSelected,
            onUserSettingsClickListener = onUserSettingsClickListener
        )

    /**
     * The incoming list is copied into data, so later changes to newData do not affect the adapter
     * until update is called again.
     */
    fun update(newData: List<UserSettingsItem>) {
        data.clear()

        data.addAll(newData)

        notifyDataSetChanged()
    }

    /**
     * Matching is by value, so if two items share the value "goal", selecting "goal" highlights
     * both.
     */
    fun updateSelectedItem(selectedItem: String) {
        itemSelected = selectedItem

        notifyDataSetChanged()
    }

    class VH(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView =
            itemView.findViewById(R.id.tv_user_settings_name)!!
        private val description: TextView =
            itemView.findViewById(R.id.tv_user_settings_description)!!
        private val ivUserSettings: ImageView =
            itemView.findViewById(R.id.iv_user_settings)!!

        fun bind(
            userSettingsItem: UserSettingsItem,
            selectedItem: String,
            onUserSettingsClickListener: OnUserSettingsClickListener
        ) {
            name.text = userSettingsItem.userSettingsName
            description.text = userSettingsItem.userSettingsDescription
            ivUserSettings.setImageResource(userSettingsItem.userSettingsImageResource)
            // The listener is set again on every bind so that a recycled row reports the item it
            // now shows.
            itemView.setOnClickListener {
                onUserSettingsClickListener.onItemClicked(userSettingsItem.userSettingsValue)
            }

            // Both branches set a background so that a recycled row never keeps the previous row's
            // highlight.
            itemView.setBackgroundResource(
                if (userSettingsItem.userSettingsValue == selectedItem) {
                    R.drawable.bg_item_user_settings_selected
                } else {
                    R.drawable.bg_item_user_settings
                }
            )
        }
    }

    interface OnUserSettingsClickListener {
        fun onItemClicked(userSettingsValue: String)
    }
}
