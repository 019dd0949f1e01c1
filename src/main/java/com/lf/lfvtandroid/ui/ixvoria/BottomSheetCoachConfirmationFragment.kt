/*
 * A bottom sheet that confirms ending a workout and, when an equipment type is given, then asks
 * for a distance or a floor count. The view model emits state events, which onViewModelReady turns
 * into fragment results and sometimes into navigating up. Typed text is parsed into the view
 * model's distanceInput for its range check. Button taps and dismissals post result codes
 * directly. Every outcome goes out under one result key, with the code and any distance in the
 * bundle.
 */
package com.lf.lfvtandroid.ui.ixvoria

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment
import app.ixvoria.internal.EndState
import app.ixvoria.internal.PauseState
import app.ixvoria.internal.ResumeState
import app.ixvoria.internal.StartState
import app.databinding.CoachConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Fragment used to prompt the user to confirm some action before finally
 * executing it.
 */
class BottomSheetCoachConfirmationFragment :
    BaseBottomSheetFragment(BottomSheetCoachConfirmationViewModel::class) {

    /**
     * Arguments are parsed on first use, and requireArguments throws if the fragment has none.
     */
    private val args: BottomSheetCoachConfirmationFragmentArgs by lazy { BottomSheetCoachConfirmationFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Stays null until the viewModels factory below first runs. The StartState branch reads it, so
     * it relies on the view model having been created first.
     */
    private var equipmentType: EquipmentBaseType? = null

    /**
     * The factory copies the equipment type out of the arguments before building the view model
     * with it.
     */
    private val viewModelLazy: Lazy<BottomSheetCoachConfirmationViewModel> = viewModels {
        equipmentType = args.equipmentBaseType
        BottomSheetCoachConfirmationViewModelFactory(requireActivity().application, equipmentType)
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_telsato_confirmation

    override fun getViewModel(): BottomSheetCoachConfirmationViewModel = viewModelLazy.value

    override fun onViewModelReady(viewModel: app.BaseViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver { event: Any? ->
            when (event) {
                is StartState -> {
                    // The keyboard is hidden first, so it does not linger while the sheet closes.
                    hideKeyboard(this)
                    val confirmationBinding = binding!! as CoachConfirmationBinding
                    // The text is trimmed and sent as typed, so "  12,5 " goes out as "12,5", with
                    // the comma kept.
                    val inputDistance = confirmationBinding.nameInput.text.toString().trim()
                    if (inputDistance.isNotEmpty()) {
                        sendDistanceResult(this, inputDistance)
                        finishConfirmation(this)
                    } else if (equipmentType == null) {
                        sendDistanceResult(this, null)
                        finishConfirmation(this)
                    }
                }
                is ResumeState -> {
                    // Fades the layout changes that come from the view model switching to the
                    // distance step.
                    TransitionManager.beginDelayedTransition(view as ViewGroup?, Fade())
                }
                is PauseState -> {
                    hideKeyboard(this)
                    val confirmationBinding = binding!! as CoachConfirmationBinding
                    // This text is not trimmed, so a field holding only spaces counts as input
                    // here.
                    with(confirmationBinding.nameInput.text.toString()) {
                        if (isNotEmpty()) {
                            setFragmentResult(
                                RESULT_KEY_COACH_CONFIRMATION_DIALOG,
                                bundleOf(BUNDLE_KEY_COACH_CONFIRMATION_DIALOG to RESULT_CODE_INPUT_DISTANCE, BUNDLE_KEY_INPUT_DISTANCE to this@with)
                            )
                            finishConfirmation(this@BottomSheetCoachConfirmationFragment)
                        }
                    }
                }
                is EndState -> {
                    // Only posts the cancel code; the sheet is not closed here.
                    sendResult(RESULT_CODE_CANCEL)
                }
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before the dialog is built, so that theme returns the
        // bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.TelsatoFilterBottomSheetDialogTheme)
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on any dismissal, so code 6 is posted whichever way the sheet goes away.
        sendResult(RESULT_LAST_CONFIRMATION_DISMISSED)
        super.onDismiss(dialog)
    }

    override fun onBindViews() {
        val confirmationBinding = binding!! as CoachConfirmationBinding
        confirmationBinding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // An empty field publishes 0; a lone separator publishes nothing.
                if (editable.isNullOrEmpty()) {
                    // Example: "3,5" is rewritten to "3.5" and published as 3.5f. A lone "," or
                    // "." is skipped because it cannot be parsed as a float.
                    confirmationBinding.viewModel?.distanceInput?.value = 0f
                } else if (editable.toString() != "," && editable.toString() != ".") {
                    confirmationBinding.viewModel?.distanceInput?.value = editable.toString().replace(',', '.').toFloat()
                }
            }
        })
        // Closes the sheet and posts code 1, which the result listener routes to onLeaveEarly.
        confirmationBinding.hintText.setOnClickListener {
            dismiss()
            sendResult(RESULT_CODE_SUBMIT)
        }
        // Closes the sheet and posts code 4, which the result listener routes to
        // onBackConfirmationDismissed.
        confirmationBinding.counterText.setOnClickListener {
            dismiss()
            sendResult(RESULT_FIRST_CONFIRMATION_DISMISSED)
        }
    }

    /**
     * The bundle holds only the code, with no distance.
     */
    fun sendResult(actionResult: Int) {
        setFragmentResult(
            RESULT_KEY_COACH_CONFIRMATION_DIALOG,
            bundleOf(BUNDLE_KEY_COACH_CONFIRMATION_DIALOG to actionResult)
        )
    }

    companion object {
        /**
         * All results share this request key; the code under BUNDLE_KEY_COACH_CONFIRMATION_DIALOG
         * tells them apart.
         */
        const val RESULT_KEY_COACH_CONFIRMATION_DIALOG = "RESULT_KEY_COACH_CONFIRMATION_DIALOG"
        const val BUNDLE_KEY_COACH_CONFIRMATION_DIALOG = "BUNDLE_KEY_COACH_CONFIRMATION_DIALOG"
        const val BUNDLE_KEY_INPUT_DISTANCE = "BUNDLE_KEY_INPUT_DISTANCE"

        /**
         * These codes are decoded by BottomSheetCoachConfirmationResultListener.
         */
        const val RESULT_CODE_SUBMIT = 1
        const val RESULT_CODE_DISTANCE = 2
        const val RESULT_CODE_INPUT_DISTANCE = 3
        const val RESULT_FIRST_CONFIRMATION_DISMISSED = 4
        const val RESULT_CODE_CANCEL = 5
        const val RESULT_LAST_CONFIRMATION_DISMISSED = 6

        private fun hideKeyboard(fragment: BottomSheetCoachConfirmationFragment) {
            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the root view's window token, then clears focus so the field does not reopen
            // the keyboard.
            imm.hideSoftInputFromWindow(fragment.binding!!.root.windowToken, 0)
            fragment.binding!!.root.clearFocus()
        }

        /**
         * Pops the sheet off the navigation back stack.
         */
        private fun finishConfirmation(fragment: BottomSheetCoachConfirmationFragment) =
            fragment.findNavController().navigateUp()

        /**
         * A null distance is stored as a null string, which the listener reads back as its default
         * "0".
         */
        private fun sendDistanceResult(fragment: BottomSheetCoachConfirmationFragment, inputDistance: String?) {
            fragment.setFragmentResult(
                RESULT_KEY_COACH_CONFIRMATION_DIALOG,
                bundleOf(
                    BUNDLE_KEY_COACH_CONFIRMATION_DIALOG to RESULT_CODE_DISTANCE,
                    BUNDLE_KEY_INPUT_DISTANCE to inputDistance
                )
            )
        }
    }
}
