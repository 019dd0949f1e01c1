/*
 * Shows the set results for one machine: the view model's workout history fills the list, and the
 * machine's real-time chart is attached to the first entry. The machine comes from the navigation
 * arguments or, when they carry none, from the connected machine on the activity-scoped
 * MainViewModel. In both cases setMachineModel stores it and requests the history, and the
 * history's arrival fills the adapter. Result events redraw single rows, show or hide the
 * recommendations view, or restore the session through the QR login view model, whose own events
 * raise alerts or record a pending URL on MainViewModel.
 */
package com.lf.lfvtandroid.ui.workouts.exerciseResults

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel
import app.databinding.ExerciseResultsBinding
import app.equipment.Event.EventObserver
import app.workouts.exerciseresults.ClearEvent
import exerciseresults.ClickListener
import app.workouts.exerciseresults.ExerciseResultsArgs
import app.workouts.exerciseresults.SmartGuideEnabled
import app.workouts.exerciseresults.UpdateItem
import app.connect.actions.ConnectViewModelFactory
import app.connect.actions.QrIdleState
import app.connect.actions.ShowErrorPopUp
import app.connect.actions.UpdateConnectedQrAction
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem

class ExerciseResultsFragment :
    BaseFragment<ExerciseResultsViewModel>(ExerciseResultsViewModel::class) {

    /**
     * Scoped to the activity, so loading state, pending URL and connected machine are shared with
     * other screens of that activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Scoped to this fragment; the factory gets the application plus the fixed arguments false and
     * 1.
     */
    private val qrCodeViewModel: QrCodeLoginViewModel by viewModels {
        ConnectViewModelFactory(requireActivity().application, false, 1)
    }

    private val args: ExerciseResultsArgs by lazy {
        ExerciseResultsArgs.fromBundle(requireArguments())
    }

    private val adapter = WorkoutResultAdapter(WorkoutResultListener())

    /**
     * Only toggles the connection on the shared MainViewModel; this screen's list is not reset
     * here.
     */
    fun onRetry() {
        mainViewModel.toggleConnect()
    }

    override fun clearState() {}

    override fun getLayoutId(): Int = R.layout.fragment_exercise_results

    /**
     * The base binding is cast to ExerciseResultsBinding, which throws ClassCastException if the
     * layout yields another binding type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ExerciseResultsBinding).apply {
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
                        // it and isAutoLogin set; without one, the user is sent to login.
                        mainViewModel.pendingUrl?.let { url ->
                            mainViewModel.setIsLoading(true)
                            qrCodeViewModel.loginWithQrCode(qrCodeViewModel, url, isAutoLogin = true)
                        } ?: mainViewModel.navigateToConnect.postValue(true)
                    }

                    is UpdateItem -> {
                        // Passing the item as a payload lets a bound row take a partial update
                        // instead of a full rebind.
                        adapter.notifyItemChanged(it.position, it.item)
                    }

                    is SmartGuideEnabled -> {
                        (binding as ExerciseResultsBinding).recommendationsView.visibility = if (it.enabled) View.VISIBLE else View.GONE
                        if (it.enabled) {
                            (binding as ExerciseResultsBinding).recommendationsView.apply {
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
                    // Overrides the alert's default title and button text with the machine-in-use
                    // wording.
                    showAlert(getString(R.string.this_machine_is_already_in_use), getString(R.string.machine_in_use), getString(R.string.try_another_machine))
                }

                is UpdateConnectedQrAction -> {
                    // Loading stays on, and the URL is kept so that a later ClearEvent can log in
                    // again with it.
                    mainViewModel.setIsLoading(true)
                    mainViewModel.pendingUrl = it.qrCodeUrl
                }

                else -> {}
            }
        })
    }

    override fun setupUi() {
        (binding as ExerciseResultsBinding).recommendationsList.adapter = adapter
        // The spinner stays until the first history list arrives; every later list clears it
        // again.
        mainViewModel.setIsLoading(true)
        viewModel.workoutHistoryLiveData.observe(viewLifecycleOwner) { list ->
            mainViewModel.setIsLoading(false)
            // The machine's real-time chart data goes to the first result, which is marked READY.
            list.firstOrNull()?.let { chartItem ->
                val realTimeChartData = viewModel.machineModelLiveData.value?.realTimeChartData
                chartItem.realTimeChart = realTimeChartData
                chartItem.chartState = SetResultItem.ChartState.READY
                chartItem.isSmartGuideEnabled = viewModel.smartGuideEnabledLiveData.value
                viewModel.saveChartData(realTimeChartData)
            }
            // The whole list is replaced, so every row is refreshed rather than just the changed
            // ones.
            adapter.items = list
            adapter.notifyDataSetChanged()
        }
        // With a machine in the arguments, the connected machine is never observed; otherwise each
        // non-null emission reruns setMachineModel and fetches the history again.
        args.machineModel?.let {
            setMachineModel(it)
        } ?: run {
            mainViewModel.connectedCalvaViaModel.observe(viewLifecycleOwner) { machine -> machine?.let { setMachineModel(it) } }
        }
    }

    /**
     * The model is stored before history is requested because the history observer in setupUi
     * reads it. The activity id falls back from preferredActivityId to the first of activityIds to
     * 0, e.g. null and [12, 7] give 12; a null machine type becomes an empty string.
     */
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
     * The dialog is not cancelable, so only its positive button closes it; that button has no
     * listener and just dismisses.
     */
    private fun showAlert(message: String, title: String? = null, buttonText: String? = null) {
        AlertDialog.Builder(requireContext())
            .setTitle(title ?: getString(R.string.connection_not_available))
            .setMessage(message)
            .setCancelable(false)
            .setIcon(R.drawable.ic_alert_orange)
            .setPositiveButton(
                buttonText ?: getString(R.string.close),
                null
            )
            .show()
    }

    inner class WorkoutResultListener : ClickListener {
        override fun onCollapseToggled(item: SetResultItem, position: Int) {
            // Flips the item's own flag in place, then rebinds that row so it redraws in the new
            // state.
            item.isCollapsed = !item.isCollapsed
            adapter.notifyItemChanged(position)
        }

        // The learn button explains the results in a sheet.
        override fun onActionClicked(item: SetResultItem) {
            // The sheet opens fully expanded. Each !! throws if the inflated layout lacks that
            // view, and both the close icon and the button only dismiss the sheet.
            val sheet = BottomSheetDialog(requireActivity())
            sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val content = layoutInflater.inflate(R.layout.dialog_benchmark_test, null)
            content.findViewById<TextView>(R.id.tv_dialog_title)!!.text = getText(R.string.learn_dialog_title)
            content.findViewById<TextView>(R.id.tv_benchmark_test_description)!!.text = getText(R.string.learn_description)
            content.findViewById<ImageView>(R.id.iv_close_benchmark_test)!!.setOnClickListener { sheet.dismiss() }
            content.findViewById<Button>(R.id.btn_got_it)!!.setOnClickListener { sheet.dismiss() }
            sheet.setContentView(content)
            sheet.show()
        }
    }
}
