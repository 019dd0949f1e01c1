/*
 * Shows a single-field weight dialog whose value is in pounds when isImperial is true and in
 * kilograms otherwise. The caller sets isImperial, weight and onWeightSetListener before the
 * dialog is created. The field is prefilled with weight clamped to 1..999, and a text watcher
 * enables OK only while it reports the value as valid. Pressing OK parses the text and sends it in
 * the slot for the current unit.
 */
package com.lf.lfvtandroid.ui.profile.editProfile

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lf.lfvtandroid.R
import app.databinding.InputFieldBinding
import app.equipment.MaxValueTextWatcher
import java.util.LinkedHashMap
import java.util.Locale

class WeightDialogFragment : DialogFragment() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: InputFieldBinding

    var isImperial = false
    /**
     * Also overwritten with the entered number when OK is pressed.
     */
    var weight = DEFAULT_VALUE

    var onWeightSetListener: OnWeightSetListener? = null

    private val cache = LinkedHashMap<Int, View>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_weight, null, false)
        binding.setFlag(isImperial)

        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.setView(binding.root)
                .setNegativeButton(getString(R.string.action_cancel)) { d, _ -> d.dismiss() }
                .setPositiveButton(getString(R.string.action_ok)) { _, _ ->
                    weight = binding.inputField.text.toString().toInt()
                    // Imperial entries are pounds, metric ones kilograms.
                    if (isImperial) onWeightSetListener?.onWeightSet(weight, 0) else onWeightSetListener?.onWeightSet(0, weight)
                }
                .create()

        binding.inputField.also {
            // For example, a stored 0 shows as 1 and 1200 shows as 999.
            it.setText(String.format(Locale.US, "%d", when {
                isImperial && weight > 999 -> 999
                !isImperial && weight > 999 -> 999
                else -> weight.coerceAtLeast(1)
            }))
            it.addTextChangedListener(
                    MaxValueTextWatcher(999) { valid ->
                        dialog.getButton(Dialog.BUTTON_POSITIVE).isEnabled = valid as Boolean
                    })
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

}

/**
 * The argument for the unit not in use is passed as zero.
 */
fun interface OnWeightSetListener {
    fun onWeightSet(pounds: Int, kilograms: Int)
}
