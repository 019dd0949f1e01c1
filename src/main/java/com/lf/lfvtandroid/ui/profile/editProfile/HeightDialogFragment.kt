/*
 * Shows a height entry dialog: in imperial mode it splits the stored total inches into feet and
 * inches fields, and otherwise it shows a single centimetre field. The caller sets isImperial,
 * height and onHeightSetListener before the dialog is created, because onCreateDialog reads them
 * once. Each field's text watcher reports whether its value is valid and toggles the OK button.
 * Pressing OK parses the fields and hands them to the listener, with zero in the unused slots.
 */
package com.lf.lfvtandroid.ui.profile.editProfile

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lf.lfvtandroid.R
import app.databinding.TextInputFormBinding
import app.equipment.MaxValueTextWatcher
import java.util.LinkedHashMap
import java.util.Locale

class HeightDialogFragment : DialogFragment() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: TextInputFormBinding

    var isImperial = false
    /**
     * Holds total inches when isImperial is true and centimetres otherwise, matching what
     * onHeightSet expects back.
     */
    var height = DEFAULT_VALUE
    private var feetValid = true
    private var inchesValid = true

    var onHeightSetListener: OnHeightSetListener? = null

    private val cache = LinkedHashMap<Int, View>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_height, null, false)
        binding.setSelected(isImperial)

        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.setView(binding.root)
                .setNegativeButton(getString(R.string.action_cancel)) { d, _ -> d.dismiss() }
                .setPositiveButton(getString(R.string.action_ok)) { _, _ ->
                    // Imperial reads feet and inches, metric the centimetres.
                    if (isImperial) {
                        onHeightSetListener?.onHeightSet(binding.secondaryInput.text.toString().toInt(), binding.tertiaryInput.text.toString().toInt(), 0)
                    } else {
                        onHeightSetListener?.onHeightSet(0, 0, binding.primaryInput.text.toString().toInt())
                    }
                }
                .create()

        if (isImperial) {
            // For example, 71 inches splits into 5 feet and 11 inches.
            val feet = height / 12
            val inches = height % 12

            // A zero part starts as invalid; once either field changes, OK is enabled while at
            // least one of feet and inches is valid.
            feetValid = feet > 0
            inchesValid = inches > 0

            binding.secondaryInput.also {
                it.setText(String.format(Locale.US, "%d", feet))
                it.addTextChangedListener(
                        MaxValueTextWatcher(9) { valid ->
                            feetValid = valid as Boolean
                            dialog.getButton(Dialog.BUTTON_POSITIVE).isEnabled = feetValid || inchesValid
                        })
            }

            binding.tertiaryInput.also {
                it.setText(String.format(Locale.US, "%d", inches))
                it.addTextChangedListener(
                        MaxValueTextWatcher(11) { valid ->
                            inchesValid = valid as Boolean
                            dialog.getButton(Dialog.BUTTON_POSITIVE).isEnabled = feetValid || inchesValid
                        })
            }
        } else {
            binding.primaryInput.also {
                // The prefill is clamped, so a stored 0 shows as 1 and 350 shows as 299.
                it.setText(String.format(Locale.US, "%d", height.coerceIn(1, 299)))
                // In metric mode, the OK button follows the single watcher's result directly.
                it.addTextChangedListener(
                        MaxValueTextWatcher(299) { valid ->
                            dialog.getButton(Dialog.BUTTON_POSITIVE).isEnabled = valid as Boolean
                        })
            }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

}

/**
 * Declared as a fun interface so a lambda can serve as the listener; only the arguments for the
 * dialog's unit carry values.
 */
fun interface OnHeightSetListener {
    fun onHeightSet(feet: Int, inches: Int, cm: Int)
}
