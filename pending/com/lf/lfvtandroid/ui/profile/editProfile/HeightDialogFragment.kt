package com.lf.lfvtandroid.ui.profile.editProfile

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.connect.actions.DialogClickListener
import com.lf.lfvtandroid.R
import app.databinding.TextInputFormBinding
import app.equipment.MaxValueTextWatcher
import profile.editprofile.events.DialogDismissListener
import java.util.LinkedHashMap
import java.util.Locale

class HeightDialogFragment : DialogFragment() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: TextInputFormBinding

    var dualInput = false
    var initialValue = DEFAULT_VALUE
    private var feetValid = true
    private var inchesValid = true

    var callback: Callback? = null

    private val cache = LinkedHashMap<Int, View>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = TextInputFormBinding.inflate(layoutInflater)
        binding.isSelected = dualInput

        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.setView(binding.root)
                .setNegativeButton(getString(R.string.action_cancel), DialogDismissListener.heightDismissListener)
                .setPositiveButton(getString(R.string.action_ok), DialogClickListener(this))
                .create()

        // In dual mode initialValue is total inches, split by 12, e.g. 70 -> 5 ft 10 in.
        if (dualInput) {
            val feet = initialValue / 12
            val inches = initialValue % 12

            // A part that starts at zero counts as invalid until it is edited.
            feetValid = feet > 0
            inchesValid = inches > 0

            binding.secondaryInput.also {
                // Locale.US keeps the digits ASCII whatever the device locale.
                it.setText(String.format(Locale.US, "%d", feet))
                it.addTextChangedListener(
                        MaxValueTextWatcher(9) { valid ->
                            feetValid = valid
                            // OK stays enabled while either feet or inches is within its limit.
                            // Both must fail before OK is disabled.
                            dialog.getButton(Dialog.BUTTON_POSITIVE).isEnabled = feetValid || inchesValid
                        })
            }

            binding.tertiaryInput.also {
                it.setText(String.format(Locale.US, "%d", inches))
                it.addTextChangedListener(
                        MaxValueTextWatcher(11) { valid ->
                            inchesValid = valid
                            dialog.getButton(Dialog.BUTTON_POSITIVE).isEnabled = feetValid || inchesValid
                        })
            }
        } else {
            binding.primaryInput.also {
                // The initial value is clamped to 1..299, so the prefilled text already lies
                // within the watcher's limit.
                it.setText(String.format(Locale.US, "%d", initialValue.coerceIn(1, 299)))
                it.addTextChangedListener(
                        MaxValueTextWatcher(299) { valid ->
                            dialog.getButton(Dialog.BUTTON_POSITIVE).isEnabled = valid
                        })
            }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears cached views so they are not held past the view's lifetime.
        cache.clear()
    }

    interface Callback
}
