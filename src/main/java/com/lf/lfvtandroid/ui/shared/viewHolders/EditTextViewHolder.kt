/*
 * Binds one editable value row in a RecyclerView and reports edits through a BaseEditTextListener,
 * keyed by adapter position. bind copies display values and bounds from an EditTextItem into the
 * binding, then rewires listeners. Name rows and live-update rows get a per-keystroke text
 * watcher, and every row except the name row gets a focus-loss callback. Holders are reused, so
 * bind removes the previous bind's watcher and focus listener before attaching new ones.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.ItemEditTextBinding
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.utils.formatLocaleDecimal
import com.lf.lfvtandroid.utils.replaceCommaToDot

class EditTextViewHolder private constructor(private val binding: ItemEditTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // The watcher added by the last bind, so a rebind can remove it first.
    private var textWatcher: TextWatcher? = null

    fun bind(item: EditTextItem, editTextListener: BaseEditTextListener<Void>?, isLiveUpdate: Boolean) {

        val mContext = binding.root.context
        binding.tvValue.ignoreFirstUpdate = item.ignoreFirstUpdate
        binding.title = item.textResource
        // Decimal items are passed through formatLocaleDecimal for display. The focus-loss path
        // below sends text back with replaceCommaToDot applied.
        binding.value = if (item.decimalInput) item.inputText.formatLocaleDecimal() else item.inputText
        binding.labelValue = item.getUnitLabelResourceToString(mContext)
        binding.decimalInput = item.decimalInput
        binding.numberInput = item.numberInput
        // Tapping the row moves focus to the field and asks the input method to show the keyboard.
        binding.onClick = View.OnClickListener {
            binding.tvValue.requestFocus()
            val imm =
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.tvValue, 0)
        }
        binding.tvValue.upperBound = item.upperBound
        binding.tvValue.lowerBound = item.lowerBound
        binding.textLength = item.textLength

        // Without this removal, watchers would pile up on a reused holder, and each edit would be
        // reported once per earlier bind.
        textWatcher?.let { binding.tvValue.removeTextChangedListener(it) }
        textWatcher = null
        // Name rows always report on every change; other rows do so only when isLiveUpdate is
        // true. Text sent from here has no comma replacement.
        if ((item.textResource == R.string.name_label) || isLiveUpdate) {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // bindingAdapterPosition is read when the text changes. If the holder is no
                    // longer bound, it is RecyclerView.NO_POSITION.
                    editTextListener?.onTextChanged(null, bindingAdapterPosition, s.toString())
                }
            }
            binding.tvValue.addTextChangedListener(watcher)
            textWatcher = watcher
        }

        // Cleared first so that a name row bound into a reused holder keeps no stale focus
        // listener from another row.
        binding.tvValue.onFocusChangeListener = null
        if (item.textResource != R.string.name_label) {
            // When focus leaves, the current text is sent with commas turned into dots. Nothing is
            // sent if no listener was given.
            binding.tvValue.setOnFocusChangeListener { v, hasFocus ->
                if ((hasFocus.not() && (editTextListener != null))) {
                    editTextListener.onTextChanged(
                        null,
                        bindingAdapterPosition,
                        binding.tvValue.text.toString().replaceCommaToDot()
                    )
                }
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): EditTextViewHolder {
            val binding =
                ItemEditTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditTextViewHolder(binding)
        }
    }
}
