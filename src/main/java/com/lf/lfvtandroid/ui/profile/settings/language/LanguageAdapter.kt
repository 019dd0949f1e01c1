/*
 * Shows the supported languages as rows, each with a checkbox and two names. DiffUtil matches rows
 * by language and redraws a row only when its selected flag changes. A click on a row or on its
 * checkbox hands the current item to the callback passed in. The adapter never changes selected
 * itself, so the checkbox state comes only from the items submitted.
 */
package com.lf.lfvtandroid.ui.profile.settings.language

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.databinding.ItemLanguageBinding

class LanguageAdapter(val onClickListener: (LanguageItem) -> Unit
) : ListAdapter<LanguageItem, LanguageAdapter.LanguageViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LanguageItem>() {
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
                    oldItem.language == newItem.language

            // Only selected is compared because both name strings come from language, which
            // areItemsTheSame already matched.
            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
                    oldItem.selected == newItem.selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
            LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) :
            RecyclerView.ViewHolder(binding.root) {

        init {
            // The item is looked up by adapter position when the click happens, so a recycled
            // holder reports the item it now shows.
            binding.root.setOnClickListener { onClickListener(getItem(bindingAdapterPosition)) }
            binding.cbLanguage.setOnClickListener { onClickListener(getItem(bindingAdapterPosition)) }
        }
        @SuppressLint("SetTextI18n")
        fun bind(item: LanguageItem) {
            binding.cbLanguage.isChecked = item.selected
            binding.tvText.text = item.languageOriginalName
            binding.tvTextDetail.text = item.languageName
        }
    }
}
