package com.lf.lfvtandroid.ui.workouts.exerciseResults

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel
import app.databinding.ExerciseResultsBinding
import dialogs.BaseFragmentListener
import app.equipment.Event.EventObserver
import app.workouts.exerciseresults.ClearEvent
import exerciseresults.ClickListener
import app.workouts.exerciseresults.ExerciseResultsArgs
import app.workouts.exerciseresults.SmartGuideEnabled
import app.workouts.exerciseresults.UpdateItem
import app.filters.ObserverDispatcher
import listeners.RetryListener
import app.account.CallbackObserver
import app.connect.actions.ConnectViewModelFactory
import app.connect.actions.QrIdleState
import app.connect.actions.ShowErrorPopUp
import app.connect.actions.UpdateConnectedQrAction
import app.observers.ConnectViewModel

class ExerciseResultsFragment :
    BaseFragment<ExerciseResultsViewModel>(ExerciseResultsViewModel::class),
    RetryListener {

    /**
     * Scoped to the activity, so this instance is shared with the host and other fragments; lazy
     * because requireActivity needs the fragment attached.
     */
    private val mainViewModel: ConnectViewModel by lazy {
        ViewModelProvider(requireActivity())[ConnectViewModel::class.java]
    }

    private val qrCodeViewModel: QrCodeLoginViewModel by viewModels {
        ConnectViewModelFactory(requireActivity().application, false)
    }

    /**
     * Lazy because requireArguments is only valid once the fragment has its arguments.
     */
    private val args: ExerciseResultsArgs by lazy {
        ExerciseResultsArgs.fromBundle(requireArguments())
    }

    private val adapter = WorkoutResultAdapter(WorkoutResultListener())

    override fun onRetry() {
        mainViewModel.onConnectClicked()
    }

    override fun getLayoutId(): Int = R.layout.fragment_exercise_results

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ExerciseResultsBinding).apply {
            setFragment(this@ExerciseResultsFragment)
            setRecommendations(mainViewModel)
            setViewModel(viewModel)
        }
    }

    override fun onViewModelReady(viewModel: ExerciseResultsViewModel) {
        viewModel.apply {

            message.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    is ClearEvent -> {
                        // With a pending QR URL, the session is restored by logging in again with
                        // it and isReconnect set; without one, the user is sent to login.
                        mainViewModel.pendingUrl?.let { url ->
                            mainViewModel.setLoading(true)
                            qrCodeViewModel.loginWithQrCode(url, isReconnect = true)
                        } ?: mainViewModel.navigateToLogin.postValue(true)
                    }

                    is UpdateItem -> {
                        adapter.notifyItemChanged(it.position, it.item)
                    }

                    is SmartGuideEnabled -> {
                        // Visibility is set for both values so a disabled event hides a panel
                        // shown earlier.
                        (binding as ExerciseResultsBinding).viewSmartguideRecommendations.visibility = if (it.enabled) View.VISIBLE else View.GONE
                        if (it.enabled) {
                            (binding as ExerciseResultsBinding).viewSmartguideRecommendations.apply {
                                setTitle(getString(R.string.target_for_next_set))
                                setLabelVisible(true)
                                observeRecommendations(this@ExerciseResultsFragment.viewLifecycleOwner)
                            }

                        }
                    }
                }
            })
        }
        qrCodeViewModel.message.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ShowErrorPopUp -> {
                    showAlert(it.message)
                }

                is QrIdleState -> {
                    showAlert(getString(R.string.this_machine_is_already_in_use), getString(R.string.machine_in_use), getString(R.string.try_another_machine))
                }

                is UpdateConnectedQrAction -> {
                    mainViewModel.setLoading(true)
                    // Stored so that a later ClearEvent can reconnect with this URL instead of
                    // sending the user to login.
                    mainViewModel.pendingUrl = it.qrCodeUrl
                }

                else -> {}
            }
        })
    }

    override fun setupUi() {
        (binding as ExerciseResultsBinding).rvRecentWorkout.adapter = adapter
        mainViewModel.setLoading(true)
        viewModel.workoutHistoryLiveData.observe(viewLifecycleOwner, CallbackObserver(this))
        // A model passed in the arguments is shown directly; without one, the screen waits for
        // recommendations from the shared view model.
        args.machineModel?.let {
            setMachineModel(it)
        } ?: run {
            mainViewModel.recommendations.observe(viewLifecycleOwner, ObserverDispatcher(this))
        }
    }

    private fun setMachineModel(it: CalvaViaModel) {
        viewModel.setMachineModel(it)
        viewModel.saveChartData(it.realTimeChartData)
        (binding as ExerciseResultsBinding).titleView.text = it.activityNameToDisplay.orEmpty()
        viewModel.getWorkoutHistory(
            it.machineType?.lowercase().orEmpty(),
            it.preferredActivityId ?: it.activityIds?.firstOrNull() ?: 0
        )
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; the title and button fall back to
     * the connection-error strings.
     */
    private fun showAlert(message: String, title: String? = null, buttonText: String? = null) {
        AlertDialog.Builder(requireContext())
            .setTitle(title ?: getString(R.string.connection_not_available))
            .setMessage(message)
            .setCancelable(false)
            .setIcon(R.drawable.ic_alert_orange)
            .setPositiveButton(
                buttonText ?: getString(R.string.close),
                BaseFragmentListener(this)
            )
            .show()
    }

    inner class WorkoutResultListener : ClickListener
}
