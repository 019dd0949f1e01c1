/*
 * Shows a strength-machine recommendation screen and turns the view model's button choices into a
 * machine login. Navigation arguments reach the view model in onViewCreated. The view model's
 * ReLoginEvent then either starts a QR login through a fragment-scoped QrCodeLoginViewModel or,
 * when the code is empty, sends the user into the activity-wide QR connect flow. Results from that
 * login either update the shared MainViewModel or show a blocking dialog that leaves the screen.
 */
package com.lf.lfvtandroid.ui.recommendation

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel
import app.equipment.Event
import com.lf.lfvtandroid.databinding.FragmentStrengthRecommendationBinding
import com.lf.lfvtandroid.ui.MainViewModel
import app.connect.actions.ConnectViewModelFactory
import app.connect.actions.QrIdleState
import app.connect.actions.ShowErrorPopUp
import app.connect.actions.UpdateConnectedQrAction
import app.strength2.ReLoginEvent
import app.strength2.StrengthRecommendationFragmentArgs

class StrengthRecommendationFragment :
    BaseFragment<StrengthRecommendationViewModel>(StrengthRecommendationViewModel::class) {

    /** The view's binding, while the view exists. */
    private val screenBinding get() = binding as FragmentStrengthRecommendationBinding

    /**
     * Obtained from the activity's ViewModelProvider, so the loading flag, QR URL and connect tab
     * are shared with other screens in the same activity rather than owned by this one.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Lives in this fragment's own ViewModel store, not the activity's, so its login state belongs
     * to this screen alone.
     */
    val qrCodeViewModel by viewModels<QrCodeLoginViewModel> {
        ConnectViewModelFactory(
            requireActivity().application,
            false,
            1
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to an empty Bundle before parsing. The QR code, machine type
        // and activity id go to the view model, while the machine name is bound straight to the
        // layout.
        val args = StrengthRecommendationFragmentArgs.fromBundle(arguments ?: Bundle())
        viewModel.setupArgs(args.qrCode, args.machineType, args.activityId)
        screenBinding.machineName = args.machineName
    }

    override fun setupUi() {
        screenBinding.mainViewModel = mainViewModel
        with(screenBinding.viewBenchmarkRecommendations) {
            setTitle(getString(R.string.recommended_title))
            setLabelVisible(false)
            observeRecommendations(viewLifecycleOwner)
        }
    }

    override fun onViewModelReady(viewModel: StrengthRecommendationViewModel) {

        // Each event is handled once. A non-empty code starts a login: a bare code "abc" becomes
        // the prefix followed by "abc", and a value that already starts with the prefix is sent
        // unchanged. An empty code opens the QR tab and toggles the connect flow instead. The view
        // model sends an empty code if a button is pressed before setupArgs has run.
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver { event ->
            val qrCode: String = (event as ReLoginEvent).qrCodeUrl
            if (qrCode.isNotEmpty()) {
                mainViewModel.setIsLoading(true)
                // Bare codes are turned into a full QR login URL
                val url = if (!qrCode.startsWith("https://qr.example/q?t=s&u=")) {
                    "https://qr.example/q?t=s&u=" + qrCode
                } else {
                    qrCode
                }
                qrCodeViewModel.loginWithQrCode(qrCodeViewModel, url)
            } else {
                mainViewModel.openQrCodeTab.postValue(true)
                mainViewModel.toggleConnect()
            }
        })

        qrCodeViewModel.message.observe(viewLifecycleOwner, Event.EventObserver { event ->
            when (event) {
                is ShowErrorPopUp -> showDialog(event.message)
                is UpdateConnectedQrAction -> {
                    // On a connected result, the URL is handed to the shared view model and the
                    // loading flag stays on.
                    mainViewModel.setIsLoading(true)
                    mainViewModel.setQrCodeURL(event.qrCodeUrl)
                }
                is QrIdleState -> {
                    // The machine-in-use case reuses showDialog with its own title and button
                    // text, so closing it also leaves the screen.
                    showDialog(
                        message = getString(R.string.this_machine_is_already_in_use),
                        title = getString(R.string.machine_in_use),
                        buttonText = getString(R.string.try_another_machine)
                    )
                }
                else -> Unit
            }
        })

        // No goal text hides the training goal group.
        viewModel.title.observe(viewLifecycleOwner) { recommendation ->
            screenBinding.grpTrainingGoal.visibility = if (recommendation.isEmpty()) View.GONE else View.VISIBLE
        }


    }

    /**
     * Builds a non-cancelable alert, so the only way out is the positive button, which navigates
     * back. A null title or button text falls back to the connection-not-available title and the
     * close label.
     */
    fun showDialog(message: String, title: String? = null, buttonText: String? = null) {
        val safeTitle = title ?: getString(R.string.connection_not_available)
        val safeButton = buttonText ?: getString(R.string.close)

        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_orange)
            .setCancelable(false)
            .setTitle(safeTitle)
            .setMessage(message)
            .setPositiveButton(safeButton) { _, _ ->
                navigateBack()
            }.show()
    }

    override fun getLayoutId(): Int = R.layout.fragment_strength_recommendation

    override fun clearState() {}
}
