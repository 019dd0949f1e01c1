package com.lf.lfvtandroid.ui.workouts.smartguide.benchmark

import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.BaseViewModel
import app.benchmark.BenchmarkReLoginEvent
import app.benchmark.BenchmarkResultFragmentArgs
import app.benchmark.BenchmarkResultIdle
import app.benchmark.BenchmarkResultReset
import callbacks.BackNavigationHandler
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper
import app.equipment.Event
import com.lf.lfvtandroid.utils.defaultCoroutineExceptionHandler as exceptionHandler
import com.lf.lfvtandroid.utils.Units.getCurrentUnits
import app.databinding.BenchmarkResultBinding
import app.filters.ObserverDispatcher
import extensions.async
import extensions.observeLiveDataWithLifecycle
import app.observers.ConnectViewModel
import app.observers.LiveDataObserver
import app.observers.SwitchingObserver
import app.barcode.datamatrix.AppUtils.poundsToKilograms
import measurement.unitsLabelRes
import app.navigation.ActionGlobalToStrengthRecommendation
import app.navigation.NavActions
import app.account.CallbackObserver
import app.connect.actions.ConnectViewModelFactory
import app.connect.actions.DialogClickListener
import app.connect.actions.QrIdleState
import app.connect.actions.ShowErrorPopUp
import app.connect.actions.UpdateConnectedQrAction

class BenchmarkResultFragment : BaseFragment<BenchmarkResultViewModel>(BenchmarkResultViewModel::class), BackNavigationHandler {
    override fun getLayoutId() = R.layout.fragment_benchmark_result

    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ConnectViewModel::class.java)
    }

    /**
     * Scoped to this fragment, unlike the activity-wide view model above.
     */
    private val qrCodeViewModel: QrCodeLoginViewModel by viewModels {
        ConnectViewModelFactory(
            requireActivity().application,
            false,
        )
    }

    private val args: BenchmarkResultFragmentArgs by lazy {
        BenchmarkResultFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Back goes through the connect flow rather than popping this screen.
     */
    override fun navigateBack() {
        mainViewModel.onConnectClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as BenchmarkResultBinding).viewModel = viewModel
        (binding as BenchmarkResultBinding).benchmark = mainViewModel
        viewModel.pendingKey = args.qrCode
    }

    override fun onViewModelReady(viewModel: BaseViewModel) =
        with(viewModel as BenchmarkResultViewModel) {
            observeLiveDataWithLifecycle(this@BenchmarkResultFragment, message) {
                // A nullable cast: a missing model gives null, but a value of another type would
                // throw.
                val machineItem =
                    machineModelState.value as CalvaViaModel?

                when (it) {
                    is BenchmarkResultReset -> {
                        // With no machine model the recommendation screen gets empty strings and a
                        // zero activity id.
                        val directions =
                            ActionGlobalToStrengthRecommendation(
                                machineItem?.activityNameToDisplay ?: "",
                                machineItem?.machineType ?: "",
                                machineItem?.preferredActivityId ?: 0,
                                machineItem?.qrCode ?: "",
                                null,
                            )

                        navigate(directions)

                    }
                    // The observer is tied to the view lifecycle, so it is removed when the view
                    // is destroyed.
                    is BenchmarkResultIdle -> {
                        SmartGuideStrengthRecommendationsHelper.recommendations
                            .observe(
                                viewLifecycleOwner,
                                CallbackObserver(viewModel),
                            )
                    }
                    is BenchmarkReLoginEvent -> {
                        val qrPath = machineItem?.qrCode ?: ""
                        // Without a stored machine code there is nothing to log in with, so the
                        // user is sent to the regular login instead.
                        if (qrPath.isNotEmpty()) {
                            // Processing is flagged before the login call starts.
                            mainViewModel.setProcessing(true)
                            // A bare code is turned into a full QR login link
                            qrCodeViewModel.loginWithQrCode(
                                if (!qrPath.startsWith("https://qr.example/q?t=s&u=")) {
                                    "https://qr.example/q?t=s&u=" + qrPath
                                } else {
                                    qrPath
                                },
                                shouldFindMachine = true,
                            )
                        } else {
                            mainViewModel.navigateToLogin.postValue(true)
                        }
                    }
                }
            }

            qrCodeViewModel.uiEvents.observe(
                viewLifecycleOwner,
                Event.EventObserver { qrEvent ->
                    when (qrEvent) {
                        is ShowErrorPopUp -> {
                            showErrorDialog(qrEvent.message)
                        }
                        is QrIdleState -> {
                            showErrorDialog(
                                getString(R.string.this_machine_is_already_in_use),
                                getString(R.string.machine_in_use),
                                getString(R.string.try_another_machine)
                            )
                        }
                        is UpdateConnectedQrAction -> {
                            mainViewModel.setProcessing(true)
                            // The QR link is stored on the shared view model before navigating so
                            // the next screen can read it.
                            mainViewModel.pendingUrl = qrEvent.qrCodeUrl
                            navigate(NavActions.dualPurposeSelect())
                        }
                    }
                }
            )
        }

    override fun setupUi() {
        val viewModel = viewModel as BenchmarkResultViewModel
        val weight = args.weight
        val units = args.units
        val reps = args.reps
        val ratingValue = args.rating
        val workoutId = args.workoutId

        // The label follows the current units, not the units of the weight argument.
        viewModel.weightUnit.value =
            viewModel.getFormattedString(unitsLabelRes(getCurrentUnits()))

        if (getCurrentUnits() == Exerciser.Units.getUnitsFromString(units)) {
            viewModel.weightInput.value = weight
        } else {
            if(Exerciser.Units.getUnitsFromString(units).isMetric()) {
                // The weight argument is in its own units; when they differ from the current ones
                // it is converted so the input shows current units. A metric argument is taken as
                // kilograms and rounded to whole pounds, e.g. 100 kg gives 220.
                viewModel.weightInput.value = Math.round(weight.toDouble() * 2.20462)
                    .toString()
            }else{
                // Otherwise the argument is pounds and is converted to kilograms.
                viewModel.weightInput.value = poundsToKilograms(weight.toDouble())
                    .toString()
            }
        }

        viewModel.repsInput.value = reps

        // Map the 0..10 effort rating onto the five seek bar steps
        val rating = when (ratingValue) {
            in 0..4 -> 0
            in 5..6 -> 1
            in 7..8 -> 2
            // Ratings outside 0..10 fall through to step 0.
            9 -> 3
            10 -> 4
            else -> 0
        }
        // The same step goes to the stored rating and the effort level so both start in agreement;
        // the seek bar listener then keeps the effort level in step with user moves.
        viewModel.ratingValue.value = rating
        viewModel.setEffortLevel(rating)
        viewModel.selectedKey = workoutId

        viewModel.ratingValueState.observe(viewLifecycleOwner, ObserverDispatcher(this))

        (binding as BenchmarkResultBinding).seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewModel.setEffortLevel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        viewModel.visibleState.observe(
            viewLifecycleOwner,
            LiveDataObserver(this)
        )

        val machineModel = args.machineModel

        // A model passed in the arguments is used directly; otherwise the fragment waits for the
        // device address.
        if (machineModel != null) {
            setMachineModel(machineModel)
        } else {
            mainViewModel.deviceAddress.observe(viewLifecycleOwner, SwitchingObserver(this))
        }

    }

    private fun setMachineModel(machineItem: CalvaViaModel) {
        (binding as BenchmarkResultBinding).query = machineItem.activityNameToDisplay
        val viewModel = viewModel as BenchmarkResultViewModel
        viewModel.machineModel.value = machineItem
        viewModel.viewModelScope.async(
            exceptionHandler,
            block = setMachineModelBlock(machineItem, viewModel),
        )
    }

    private fun showErrorDialog(
        message: String,
        dialogTitle: String? = null,
        dialogButton: String? = null,
    ) {
        // Without a title or button text the dialog falls back to the connection-not-available
        // title and a close button.
        val title = dialogTitle ?: getString(R.string.connection_not_available)
        val button = dialogButton ?: getString(R.string.close)
        // The dialog is not cancelable, so only its button dismisses it.
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_orange)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button, DialogClickListener(this))
            .show()
    }
}
