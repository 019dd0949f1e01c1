/*
 * Shows a full-height bottom sheet of coach filters, restores earlier choices from
 * TelsatoFiltersHolder, and publishes the new choices there when the action button is tapped.
 * onViewModelReady hands the adapter the view model's own filter objects and redraws the
 * instructor row whenever the view model posts EmptyCoachFilterAction. onBindViews wires the
 * buttons and a scroll listener that asks the view model for the next instructor page. Because
 * adapter and view model share the same items, isSelected flags set on them are what apply reads
 * and what a title tap clears.
 */
package com.lf.lfvtandroid.ui.ixvoria.filter

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.BaseViewModel
import app.databinding.ActivityListBinding
import androidx.lifecycle.LiveData
import app.equipment.Event
import com.lf.lfvtandroid.utils.observeEvent
import app.ui.wiring.EmptyCoachFilterAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment
import com.lf.lfvtandroid.utils.TelsatoFiltersHolder
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import kotlin.math.roundToInt

class BottomSheetCoachFilterFragment : BaseBottomSheetFragment(
    BottomSheetCoachFilterViewModel::class
) {

    /**
     * Read on first use in onBindViews, once arguments are attached; the name argument becomes the
     * subtitle.
     */
    private val args: BottomSheetCoachFilterFragmentArgs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BottomSheetCoachFilterFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Created with the fragment, filled in onViewModelReady and attached to the list in
     * onBindViews.
     */
    val adapter = TelsatoFilterAdapter()

    override fun onViewModelReady(viewModel: BaseViewModel) {
        val baseViewModel = viewModel as BottomSheetCoachFilterViewModel
        baseViewModel.run {
            // Items are assigned, held selections restored, then the whole list redrawn, so
            // restored marks appear on first display.
            adapter.items = filters
            // With no held value an empty map is used and no detail is marked.
            baseViewModel.restoreSelections(
                TelsatoFiltersHolder.selectedFilters.value ?: mapOf()
            )
            adapter.notifyDataSetChanged()

            (message as LiveData<Event>).observeEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is EmptyCoachFilterAction -> {
                        // Position 1 matches index 1 of the view model's filters; the view model
                        // posts this event before and after every instructor page load.
                        adapter.notifyItemChanged(1) //Instructor list
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the dialog is built, so the theme passed on the next line is the
        // filter theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelsatoFilterBottomSheetDialogTheme)

        return BottomSheetDialog(requireContext(), theme).also {
            it.setOnShowListener { dialogInterface ->
                val view = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                // Without the sheet container the dialog is left as it is.
                if (view != null) {
                    val behavior = BottomSheetBehavior.from(view)
                    val layoutParams = view.layoutParams
                    // The sheet is 95% of the screen height, rounded.
                    layoutParams.height = (resources.displayMetrics.heightPixels * .95).roundToInt()
                    view.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With dragging off, the sheet cannot be swiped down; the close image and the
                    // action button dismiss it.
                    behavior.isDraggable = false
                }
            }
        }
    }

    override fun onBindViews() {
        (binding as ActivityListBinding).run {
            image.setOnClickListener { dismiss() }
            recyclerView.adapter = adapter
            // Without an animator, the repeated notifyItemChanged(1) calls during paging redraw
            // the row without change animations.
            recyclerView.itemAnimator = null
            subtitleText.text = args.name
            actionButton.setOnClickListener {
                AnalyticsHelper.logEvent("coach_filter_applied")
                // Each filter's backend name maps to its chosen details; filters with nothing
                // chosen are left out, so clearing every choice publishes an empty map.
                val selected = LinkedHashMap<String, List<TelsatoFilterItemDetail>>()
                (getViewModel() as BottomSheetCoachFilterViewModel).filters.forEach { item ->
                    val details = item.filterContent.filter { it.isSelected }
                    if (details.isNotEmpty()) {
                        selected[item.backendName] = details
                    }
                }
                // Published before the sheet closes, so the value is set even if dismissing
                // tears down the fragment.
                TelsatoFiltersHolder.updateSelectedFilters(selected)
                dismiss()
            }
            // Clearing only resets the flags; TelsatoFiltersHolder keeps its old map until the
            // action button is tapped.
            titleText.setOnClickListener {
                // Every detail of every filter is deselected.
                (getViewModel() as BottomSheetCoachFilterViewModel).filters.forEach { item ->
                    item.filterContent.forEach { it.isSelected = false }
                }
                adapter.expanded = true
                adapter.notifyDataSetChanged()
            }
            AnalyticsHelper.logScreenView("Coach Set Filter")

            // The listener keeps this binding and fragment to find the instructor row and reach
            // the view model.
            recyclerView.addOnScrollListener(ScrollListener(this, this@BottomSheetCoachFilterFragment))
        }
    }

    /**
     * Scroll Listener over instructors that loads the next page of instructors once the instructor item is mostly in view
     */
    class ScrollListener(
        private val binding: ActivityListBinding,
        private val fragment: BottomSheetCoachFilterFragment
    ) : RecyclerView.OnScrollListener() {
        /**
         * Loads when the instructor row's screen bottom, less 30% of the list height, is above the
         * list's screen bottom. Example: the list spans 200..1200 (height 1000) and the row ends
         * at 1400; 1400 − 300 = 1100 < 1200, so the next page is requested.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Null when position 1 has no bound view holder, and then nothing is loaded.
            val firstViewItemRect =
                binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.let {
                    val location: IntArray = intArrayOf(0, 0)
                    it.getLocationOnScreen(location)
                    val top = location[1]
                    val bottom = top + it.height
                    top..bottom
                }

            val containmentRect = binding.recyclerView.let {
                val location: IntArray = intArrayOf(0, 0)
                it.getLocationOnScreen(location)
                val top = location[1]
                val bottom = top + it.height
                top..bottom
            }

            // Checks if title is mostly covered by the recycler view list
            if (firstViewItemRect != null && firstViewItemRect.last - binding.recyclerView.height * 0.3 < containmentRect.last) {
                val item =
                    (fragment.getViewModel() as BottomSheetCoachFilterViewModel).filters.getOrNull(1)
                // Nothing loads while the instructor filter is collapsed, already loading or out
                // of pages.
                if (item != null && !item.isCollapsed && !item.loading && !item.lastPageLoaded) {
                    // Set before the request, so later scroll events skip while it runs; the
                    // current option count becomes the start offset of the next page.
                    item.loading = true
                    (fragment.getViewModel() as BottomSheetCoachFilterViewModel).loadInstructors(item.filterContent.size)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_telsato_filter
    }
}
