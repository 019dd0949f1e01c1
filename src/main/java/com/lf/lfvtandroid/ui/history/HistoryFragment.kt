/*
 * Shows an exerciser's workout history as a bar chart, a summary list and a swipeable list of
 * results, all driven by HistoryViewModel. setupUi wires the bindings, adapters, chart styling and
 * the week/month/year toggle. onViewModelReady then observes the view model's LiveData and turns
 * its navigation events into screens or a delete dialog. SwipeActions buttons store the row in
 * selectedIndex and then post an event to mutableNavigateToEvent, which the observer in
 * onViewModelReady handles. The current exerciser comes from the activity-scoped MainViewModel and
 * is forwarded to this view model.
 */
package com.lf.lfvtandroid.ui.history

import com.lf.lfvtandroid.ui.history.historySummary.HistoryDataSummaryAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.history.TimeFilter
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.home.HomeViewModel
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow
import com.lf.lfvtandroid.utils.SwipeHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.databinding.HistoryBinding
import app.databinding.HomeBinding
import app.equipment.AlertDialogHelper
import app.equipment.Event
import app.equipment.SwipeButton
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import com.lf.lfvtandroid.utils.observeEvent
import app.history.HistoryFragmentArgs
import app.history.NavigateBack
import app.history.NavigateElroZoDetails
import app.history.NavigateGarriNixHistoryDetails
import app.history.NavigateStrengthHistoryDetails
import app.history.OpenEditCardioManualLog
import app.history.OpenEditStrengthManualLog
import app.navigation.ElroZoDetailsFragmentArgs
import app.navigation.GarriNixHistoryDetailsFragmentArgs
import app.navigation.NavActions
import com.lf.lfvtandroid.ui.MainViewModel
class HistoryFragment : BaseFragment<HistoryViewModel>(HistoryViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_history

    override fun clearState() {}

    /**
     * Parsed lazily from the fragment arguments; requireArguments throws if the fragment was
     * created without a bundle.
     */
    private val args: HistoryFragmentArgs by lazy {
        HistoryFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Both shared view models come from the activity's ViewModelProvider, so they are the same
     * instances other fragments of that activity receive.
     */
    private val viewModelMain by lazy {
        ViewModelProvider(requireActivity()).get(
            MainViewModel::class.java
        )
    }
    private val viewModelHome by lazy {
        ViewModelProvider(requireActivity()).get(
            HomeViewModel::class.java
        )
    }

    /**
     * Row taps go straight to the view model's onWorkoutSelected; the rows themselves are supplied
     * by the results observer in onViewModelReady.
     */
    private val adapterWorkouts by lazy {
        WorkoutAdapter(viewModel::onWorkoutSelected)
    }

    /**
     * A tapped summary entry passes only its resultType to the view model.
     */
    private val adapterSummaryList by lazy {
        HistoryDataSummaryAdapter { item: ResultItem ->
            viewModel.selectResultType(item.resultType)
        }
    }

    /**
     * This always returns true, because showBottomNav is a constant.
     */
    override fun isViewModelScopedToActivity() = showBottomNav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.logScreenView("History Main")
        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events, so HistoryViewModel must be a LifecycleObserver.
        lifecycle.addObserver(viewModel)
    }

    override fun setupUi() {
        (binding as HomeBinding).run {
            setViewModel(viewModelMain)
            setHomeViewModel(viewModelHome)
            // The empty view's title and description (the binding's end and start texts).
            setEndDate(getString(R.string.history_empty_view_title))
            setStartDate(getString(R.string.history_empty_view_desc))
            // ItemTouchHelper drives the swipe gestures; SwipeActions receives the binding so it
            // can read historyViewModel when it builds a row's buttons.
            ItemTouchHelper(SwipeActions(this@HistoryFragment, this, rvHistoryList))
                .attachToRecyclerView(rvHistoryList)
            rvHistoryList.addDivider()
            rvHistoryList.setAdapter(adapterWorkouts)
            summaryList.setAdapter(adapterSummaryList)
            barChart.run {
                setNoDataTextColor(context.getColor(R.color.iconDark_and_textPrimary))

                // Only the left axis is drawn, and it starts at zero so every bar rises from a
                // zero baseline.
                axisRight.isEnabled = false
                axisLeft.run {
                    axisMinimum = 0f
                }

                xAxis.run {
                    position = XAxis.XAxisPosition.BOTTOM
                    // A granularity of 0.1 lets the x axis step by as little as 0.1 between
                    // labels.
                    granularity = 0.1f
                    setDrawGridLines(false)
                    axisLineWidth = 2f
                    axisLineColor = barChart.context.getColor(
                        R.color.blackColor
                    )
                }

                description = null
                notifyDataSetChanged()
                // With auto scaling, the y range is recomputed from the visible bars; setFitBars
                // adds half a bar width at each end so the first and last bars are not cut off.
                isAutoScaleMinMaxEnabled = true
                setFitBars(true)
            }
            periodToggle.run {
                // Restores the toggle from the view model's current filter, e.g. when the view is
                // recreated; any other filter value leaves the toggle as it is.
                when (this@HistoryFragment.viewModel.timeFilter) {
                    TimeFilter.WEEK -> check(R.id.btn_week)
                    TimeFilter.MONTH -> check(R.id.btn_month)
                    TimeFilter.YEAR -> check(R.id.btn_year)
                    else -> Unit
                }
            }
            // Each period button checks its own toggle entry and then asks the view model to
            // switch period; the three handlers differ only in the button id and the TimeFilter.
            weekButton.setOnClickListener {
                periodToggle.check(R.id.btn_week)
                this@HistoryFragment.viewModel.changeTimeFilter(TimeFilter.WEEK)
            }
            yearButton.setOnClickListener {
                periodToggle.check(R.id.btn_year)
                this@HistoryFragment.viewModel.changeTimeFilter(TimeFilter.YEAR)
            }
            monthButton.setOnClickListener {
                periodToggle.check(R.id.btn_month)
                this@HistoryFragment.viewModel.changeTimeFilter(TimeFilter.MONTH)
            }
        }
    }

    private val showBottomNav = true

    override fun onViewModelReady(viewModel: HistoryViewModel) {
        // Weekly goal details from the arguments are passed to the view model before any observer
        // is attached.
        args.getWeeklyGoal()?.let {
            viewModel.showWeeklyGoal(it.weeklyGoal, it.viewType, it.type)
        }
        viewModel.navigateToEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is NavigateBack -> {
                    // The swipe delete button sets selectedIndex before posting this event; the
                    // dialog's action then calls deleteHistory.
                    AlertDialogHelper.showAlertWithDefaults(AlertDialogHelper.INSTANCE, requireContext(), { viewModel.deleteHistory() }, 0, 0, 0, false, 60)
                }
                is OpenEditStrengthManualLog -> {
                    navigate(
                        NavActions.createEditStrength(
                            StrengthPresetFlow.EditPresetFromHistory(
                                it.item
                            )
                        )
                    )
                }
                is OpenEditCardioManualLog -> {
                    // Cardio edits open the activity result screen, building a LocalActivity from
                    // the result's machine name resource and image.
                    navigate(
                        NavActions.toActivityResult(
                            LocalActivity(
                                it.item.machineNameResource, it.item.machineImage
                            ), it.item, true
                        )
                    )
                }
                is NavigateStrengthHistoryDetails -> {
                    navigate(NavActions.strengthDetails(it.strengthDetailsFlow))
                }
                is NavigateElroZoDetails -> {
                    navigate(ElroZoDetailsFragmentArgs(it.elroZoDetail))
                }
                is NavigateGarriNixHistoryDetails -> {
                    navigate(GarriNixHistoryDetailsFragmentArgs(it.garriNixHistoryDetail))
                }
            }
        }
        // stateLiveData tells whether there are no results, so exactly one of the list and the
        // empty view is visible.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { isEmpty ->
            (binding as HomeBinding).run {
                rvHistoryList.visibility = if (isEmpty) View.GONE else View.VISIBLE
                (this as HistoryBinding).emptyViewBinding.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        }
        // The results of the shown period fill the list.
        viewModel.results.observe(viewLifecycleOwner) { adapterWorkouts.submitList(it) }
        viewModel.summaryItemsLiveData.observe(viewLifecycleOwner) { adapterSummaryList.submitList(it) }
        // After a delete, the whole list is rebound even if no new list was submitted.
        viewModel.deleteWorkoutLiveData.observe(viewLifecycleOwner) {
            adapterWorkouts.notifyDataSetChanged()
        }
        viewModel.barData.observe(viewLifecycleOwner) {
            (binding as HomeBinding).barChart.run {
                data = it
                // The bars grow in over 350 ms; the chart is redrawn explicitly after new data is assigned.
                animateY(350)
                invalidate()
            }
        }
        // Labels are matched to bars by index; a null list becomes empty and null labels become
        // empty strings, so the formatter never receives nulls.
        viewModel.axisLabelsLiveData.observe(viewLifecycleOwner) {
            (binding as HomeBinding).barChart.xAxis.valueFormatter = IndexAxisValueFormatter(it.orEmpty().map { label -> label.orEmpty() })
        }
        // Each change of the current exerciser in the shared MainViewModel is pushed into this
        // view model.
        viewModelMain.currentExerciser.observe(viewLifecycleOwner) {
            viewModel.setExerciser(it)
        }
        // While loading is true the loaded content is hidden, and it is shown again once loading
        // turns false.
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) {
            val visibility = if (it) View.GONE else View.VISIBLE
            (binding as HistoryBinding).loadedLayout.visibility = visibility
        }
    }

    // Swipe actions on a history entry: delete always, edit only for editable results
    internal inner class SwipeActions(
        private val fragment: HistoryFragment,
        private val binding: HomeBinding,
        view: RecyclerView
    ) :
        SwipeHelper(view, 0) {
        /**
         * SwipeHelper calls this with the swiped row's position i. Each button's action captures i
         * and sets selectedIndex again when tapped, because another row's swipe may have changed
         * it in the meantime.
         */
        override fun createButtons(i: Int): ArrayList<SwipeButton> {
            val deleteButton = SwipeButton(
                fragment.requireContext(),
                R.drawable.ic_delete,
                R.color.colorActionDelete
            ) {
                viewModel.selectedIndex =
                    i
                viewModel.mutableNavigateToEvent.value =
                    Event(NavigateBack.instance)
            }
            val editButton =
                SwipeButton(
                    fragment.requireContext(),
                    R.drawable.ic_edit,
                    R.color.colorStrength
                ) {
                    viewModel.selectedIndex =
                        i
                    viewModel.mutableNavigateToEvent.value = Event(
                        if (viewModel.getSelectedResult().isStrengthActivity) {
                            OpenEditStrengthManualLog(
                                StrengthSummary.fromWorkoutResult(viewModel.getSelectedResult())
                            )
                        } else {
                            OpenEditCardioManualLog(
                                viewModel.getSelectedResult()
                            )
                        }
                    )
                }
            // The set of buttons depends on the row, so selectedIndex is set to i before
            // getSelectedResult reads that row. Non-editable results get only the delete button.
            // The !! throws if the binding has no historyViewModel.
            val model = binding.historyViewModel!!
            model.selectedIndex = i
            return if (model.getSelectedResult()
                    .isEditable
            ) arrayListOf(deleteButton, editButton) else arrayListOf(deleteButton)
        }

        /**
         * Dragging rows is not supported; only swipes are handled.
         */
        override fun onMove(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
            false
    }
}
