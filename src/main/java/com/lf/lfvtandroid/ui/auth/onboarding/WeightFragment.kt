/*
 * Shows the weight step of onboarding and reacts to the result of submitting the form held by the
 * activity-scoped OnboardingViewModel. onCreateView binds that view model and puts watchers on the
 * kilogram and pound fields. onViewCreated observes formSubmitResult. On success it navigates
 * through the global self action. On an error it logs an analytics event and opens a dialog. On
 * any other status it hides the keyboard. showErrorDialog builds that dialog, and for the two
 * sign-out codes it uses MainViewModel to sign out before leaving for the auth graph.
 */
package com.lf.lfvtandroid.ui.auth.onboarding

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentWeightBinding
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.MaxValueTextWatcher
import com.lf.lfvtandroid.ui.MainViewModel

class WeightFragment : Fragment() {
    lateinit var binding: FragmentWeightBinding
    lateinit var viewModel: OnboardingViewModel
    lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(requireActivity()).get(OnboardingViewModel::class.java)
        // Used only from the dialog's OK button, to sign out before returning to the auth screens.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        AnalyticsHelper.logScreen("Biometric Weight")
        binding = FragmentWeightBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        binding.etKilograms.addTextChangedListener(MaxValueTextWatcher(999, null))

        binding.etPounds.addTextChangedListener(MaxValueTextWatcher(999, null))

        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = Navigation.findNavController(view)

        // A null result is ignored, so a cleared result never reaches the status branches.
        viewModel.formSubmitResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            when (result.status) {
                Result.Status.SUCCESS -> {
                    controller.navigate(ActionOnlyNavDirections(R.id.action_global_to_self))
                    // Resetting means a value redelivered to a new observer is skipped instead of
                    // navigating again.
                    viewModel.updateComplete()
                }
                Result.Status.ERROR -> {
                    val error = result.error
                    if (error != null) {
                        // The message is sent as error_code only when it is non-empty. An empty
                        // message logs the same event name with no parameters.
                        if (error.Message().isEmpty()) {
                            AnalyticsHelper.logEvent("biometric_weight_save_error")
                        } else {
                            AnalyticsHelper.logEvent(
                                "biometric_weight_save_error",
                                mapOf(Pair("error_code", error.Message()))
                            )
                        }
                        // Only the two known codes log out from the dialog.
                        when (error.code) {
                            "UserNotFound" -> showErrorDialog(R.string.error_halo_not_found, true, controller)
                            "FirebaseNotAuthenticated" -> showErrorDialog(R.string.error_firebase_not_authenticated, true, controller)
                            else -> showErrorDialog(R.string.error_generic, false, controller)
                        }
                    } else {
                        // With no error object nothing is logged and the generic message is shown
                        // without sign-out.
                        showErrorDialog(R.string.error_generic, false, controller)
                    }
                    // This is called right after the dialog is shown. It does not wait for the
                    // user to press OK.
                    viewModel.updateComplete()
                }
                else -> {
                    // While saving, only the soft keyboard is hidden.
                    (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(binding.root.windowToken, 0)
                }
            }
        }
    }

    /**
     * message is a string resource id. With shouldNavigate the OK button signs out and returns to
     * the sign-in screens.
     */
    fun showErrorDialog(
        message: Int,
        shouldNavigate: Boolean,
        controller: NavController
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.error_oops))
            .setMessage(getString(message))
            .setPositiveButton(getString(R.string.action_ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // When shouldNavigate is false, OK only dismisses the dialog and the user stays on
                // this screen.
                if (shouldNavigate) {
                    mainViewModel.signOut()
                    controller.navigate(ActionOnlyNavDirections(R.id.action_global_to_auth_navigation))
                }
            }
            .show()
    }
}
