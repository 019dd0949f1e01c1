/*
 * Shows the outcome of a strength benchmark (weight, reps and an effort rating) and routes the
 * user on from it. setupUi fills the view model's LiveData from the navigation arguments and binds
 * the seek bar, then supplies the machine model, either from the arguments or once the shared
 * MainViewModel reports a connected machine. onViewModelReady turns the view model's events into
 * navigation, baseline updates or a QR re-login. The QR view model's results then open an error
 * dialog or continue to the next screen. The activity-scoped MainViewModel carries loading state,
 * the pending URL and the connect toggle between screens.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide.benchmark

import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.benchmark.BenchmarkReLoginEvent
import app.benchmark.BenchmarkResultFragmentArgs
import app.benchmark.BenchmarkResultIdle
import app.benchmark.BenchmarkResultReset
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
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
import com.lf.lfvtandroid.utils.observeEvents
import com.lf.lfvtandroid.ui.MainViewModel
import app.barcode.datamatrix.AppUtils.poundsToKilograms
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations
import app.navigation.ActionGlobalToStrengthRecommendation
import app.navigation.NavActions
import app.connect.actions.ConnectViewModelFactory
import app.connect.actions.QrIdleState
import app.connect.actions.ShowErrorPopUp
import app.connect.actions.UpdateConnectedQrAction

class BenchmarkResultFragment : BaseFragment<BenchmarkResultViewModel>(BenchmarkResultViewModel::class) {
    override fun getLayoutId() = R.layout.fragment_benchmark_result

    /**
     * Nothing is cleared when the base class asks for a state reset.
     */
    override fun clearState() {}

    /**
     * Scoped to the activity, so this is the same instance other screens use for loading, connect
     * and QR tab state.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private val qrCodeViewModel: QrCodeLoginViewModel by viewModels {
        ConnectViewModelFactory(
            requireActivity().application,
            false,
            1
        )
    }

    private val args: BenchmarkResultFragmentArgs by lazy {
        BenchmarkResultFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Back does not pop this screen; it only toggles the connect state in the shared view model.
     */
    private fun onBackPressed() {
        mainViewModel.toggleConnect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // does not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackPressed() }

        (binding as BenchmarkResultBinding).viewModel = viewModel
        (binding as BenchmarkResultBinding).benchmark = mainViewModel
        // The QR code passed in the arguments is kept on the view model as its pending key.
        viewModel.pendingKey = args.qrCode
    }

    override fun onViewModelReady(viewModel: BenchmarkResultViewModel) =
        with(viewModel) {
            // The machine is re-read from machineModelState on every event, so it is null until
            // setMachineModel has run.
            observeEvents(message as androidx.lifecycle.LiveData<Event>) {
                val machineItem =
                    machineModelState.value as CalvaViaModel?

                when (it) {
                    is BenchmarkResultReset -> {
                        // Missing machine fields fall back to an empty string or activity id 0, so
                        // navigation still goes ahead without a machine.
                        val directions =
                            ActionGlobalToStrengthRecommendation(
                                machineItem?.activityNameToDisplay ?: "",
                                machineItem?.machineType ?: "",
                                machineItem?.preferredActivityId ?: 0,
                                machineItem?.qrCode ?: "",
                            )

                        navigate(directions)

                    }
                    is BenchmarkResultIdle -> {
                        SmartGuideStrengthRecommendationsHelper.recommendations
                            .observe(
                                viewLifecycleOwner,
                            ) { recommendations ->
                                // Visible unless the recommendations are valid: then the
                                // benchmark's rating is stored as a baseline not yet completed.
                                val visible = (recommendations as SmartGuideRecommendations?)?.valid != true
                                (visibleState as MutableLiveData<Boolean>).value = visible
                                val machineModel = machineModelState.value
                                // The baseline is only updated when a machine with both a type and
                                // a preferred activity id is set, a rating exists and the section
                                // is visible.
                                if (machineModel != null && visible && ratingValueState.value != null
                                    && machineModel.machineType != null && machineModel.preferredActivityId != null) {
                                    updateBaseline(machineModel)
                                }
                            }
                    }
                    is BenchmarkReLoginEvent -> {
                        // With no stored code there is nothing to log in with, so the else branch
                        // sends the user to the QR tab instead.
                        val qrPath = machineItem?.qrCode ?: ""
                        if (qrPath.isNotEmpty()) {
                            // Loading is switched on before the login call; the dialog and
                            // navigation handlers below react to its result.
                            mainViewModel.setIsLoading(true)
                            // A bare code is turned into a full QR login link
                            qrCodeViewModel.loginWithQrCode(
                                qrCodeViewModel,
                                if (!qrPath.startsWith("https://qr.example/q?t=s&u=")) {
                                    "https://qr.example/q?t=s&u=" + qrPath
                                } else {
                                    // A code that already starts with the prefix is passed through
                                    // unchanged, so the prefix is never doubled.
                                    qrPath
                                },
                            )
                        } else {
                            // Sets the QR tab flag and then toggles connect, the same toggle that
                            // back uses.
                            mainViewModel.openQrCodeTab.postValue(true)
                            mainViewModel.toggleConnect()
                        }
                    }
                }
            }

            qrCodeViewModel.message.observe(
                viewLifecycleOwner,
                Event.EventObserver { qrEvent ->
                    when (qrEvent) {
                        is ShowErrorPopUp -> {
                            // A failed login shows the message under the default title and button.
                            showErrorDialog(qrEvent.message)
                        }
                        is QrIdleState -> {
                            // An idle result is reported as the machine being already in use, with
                            // its own title and button text.
                            showErrorDialog(
                                getString(R.string.this_machine_is_already_in_use),
                                getString(R.string.machine_in_use),
                                getString(R.string.try_another_machine)
                            )
                        }
                        is UpdateConnectedQrAction -> {
                            mainViewModel.setIsLoading(true)
                            // The connected URL is stored on the shared view model before
                            // navigating, so the next screen can pick it up.
                            mainViewModel.pendingUrl = qrEvent.qrCodeUrl
                            navigate(NavActions.dualPurposeSelect())
                        }
                    }
                }
            )
        }

    override fun setupUi() {
        val viewModel = viewModel
        val weight = args.weight
        val units = args.units
        val reps = args.reps
        val ratingValue = args.rating
        val workoutId = args.workoutId

        (viewModel.weightUnitState as MutableLiveData<String>).value =
            viewModel.getFormattedString(if (getCurrentUnits().isMetric) R.string.kg else R.string.lbs)

        // Argument weights already in the current units are shown as given. Otherwise they are
        // converted. For example, "50" in metric shown in imperial gives round(50 × 2.20462) =
        // round(110.231) = "110".
        if (getCurrentUnits() == Exerciser.Units.getUnitsFromString(units)) {
            (viewModel.weightInputState as MutableLiveData<String>).value = weight
        } else {
            if(Exerciser.Units.getUnitsFromString(units).isMetric) {
                (viewModel.weightInputState as MutableLiveData<String>).value = Math.round(weight.toDouble() * 2.20462)
                    .toString()
            }else{
                (viewModel.weightInputState as MutableLiveData<String>).value = poundsToKilograms(weight.toDouble())
                    .toString()
            }
        }

        (viewModel.repsInputState as MutableLiveData<String>).value = reps

        // Map the 0..10 effort rating onto the five seek bar steps
        val rating = when (ratingValue) {
            in 0..4 -> 0
            in 5..6 -> 1
            in 7..8 -> 2
            // Ratings 0–4 map to step 0, 5–6 to 1, 7–8 to 2, 9 to 3 and 10 to 4. So 7 gives 2, and
            // a rating outside 0..10 gives 0.
            9 -> 3
            10 -> 4
            else -> 0
        }
        (viewModel.ratingValueState as MutableLiveData<Int>).value = rating
        // The effort level is set directly here as well, since the seek bar listener is only
        // attached below.
        viewModel.setEffortLevel(rating)
        viewModel.selectedKey = workoutId

        // Changes to the rating state move the seek bar. Setting progress in code also calls the
        // listener below, which does not check fromUser.
        viewModel.ratingValueState.observe(viewLifecycleOwner) { (binding as BenchmarkResultBinding).seekBar.progress = it }

        (binding as BenchmarkResultBinding).seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Every progress change, whether from the user or from code, is passed on as the
                // effort level.
                viewModel.setEffortLevel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // The not-enough-data section shows while the benchmark gives no valid recommendation.
        viewModel.visibleState.observe(viewLifecycleOwner) {
            (binding as BenchmarkResultBinding).notEnoughDataBinding.root.isVisible = it
        }

        // With no machine in the arguments, the connected machine from the shared view model is
        // used once it becomes non-null.
        val machineModel = args.machineModel

        if (machineModel != null) {
            setMachineModel(machineModel)
        } else {
            mainViewModel.connectedCalvaViaModel.observe(viewLifecycleOwner) { if (it != null) setMachineModel(it) }
        }

    }

    /**
     * Sets the title query on the binding and the machine state the event handlers read, then
     * passes the machine to the view model.
     */
    private fun setMachineModel(machineItem: CalvaViaModel) {
        (binding as BenchmarkResultBinding).setQuery(machineItem.activityNameToDisplay)
        (viewModel.machineModelState as MutableLiveData<CalvaViaModel>).value = machineItem
        viewModel.setMachineModel(machineItem)
    }

    private fun showErrorDialog(
        message: String,
        dialogTitle: String? = null,
        dialogButton: String? = null,
    ) {
        // Without explicit text the dialog uses the connection-unavailable title and the close
        // button.
        val title = dialogTitle ?: getString(R.string.connection_not_available)
        val button = dialogButton ?: getString(R.string.close)
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_orange)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { dialog, _ ->
                dialog.dismiss()
                // The dialog cannot be cancelled, so dismissing it with the button is the only
                // path that resets the QR view model's processing flag.
                qrCodeViewModel.processing = false
            }
            .show()
    }
}
