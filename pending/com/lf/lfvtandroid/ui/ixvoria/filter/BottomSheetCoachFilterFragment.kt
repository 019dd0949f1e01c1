package com.lf.lfvtandroid.ui.ixvoria.filter

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BottomSheetDialogView
import app.callbacks.ViewClickListener
import app.callbacks3.ClickHandler
import app.norvilio.BottomSheetShowListener
import app.databinding.ActivityListBinding
import app.equipment.CoachFilterSelection
import app.extensions.observeLiveDataWithLifecycle
import app.observers.ViewActionClickListener
import app.ui.wiring.BottomSheetCoachFilterFragmentArgs
import app.ui.wiring.EmptyCoachFilterAction
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class BottomSheetCoachFilterFragment : BaseBottomSheetFragment<BottomSheetCoachFilterViewModel>(
    BottomSheetCoachFilterViewModel::class
) {

    private val args: BottomSheetCoachFilterFragmentArgs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BottomSheetCoachFilterFragmentArgs.fromBundle(requireArguments())
    }

    val adapter = TelsatoFilterAdapter()

    override fun onViewModelReady(baseViewModel: BottomSheetCoachFilterViewModel) {
        baseViewModel.run {
            adapter.items = filters
            // Selections are applied before notifyDataSetChanged so the first bind already shows
            // them. The map is keyed by each filter's backendName.
            baseViewModel.restoreSelections(
                CoachFilterSelection.selectedItemsLive.value ?: mapOf()
            )
            adapter.notifyDataSetChanged()

            observeLiveDataWithLifecycle(this@BottomSheetCoachFilterFragment, message) { event ->
                when (event) {
                    is EmptyCoachFilterAction -> {
                        // Position 1 is the instructor filter. The view model posts
                        // EmptyCoachFilterAction before and after each instructor load, so only
                        // that row is rebound.
                        adapter.notifyItemChanged(1) //Instructor list
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelsatoFilterBottomSheetDialogTheme)

        return BottomSheetDialogView(requireContext(), theme).also {
            it.setOnShowListener(BottomSheetShowListener(this))
        }
    }

    override fun onBindViews() {
        binding.run {
            image.setOnClickListener(ViewActionClickListener(this@BottomSheetCoachFilterFragment))
            recyclerView.adapter = adapter
            recyclerView.itemAnimator = null
            subtitleText.text = args.name
            actionButton.setOnClickListener(ViewClickListener(this@BottomSheetCoachFilterFragment))
            titleText.setOnClickListener(ClickHandler(this@BottomSheetCoachFilterFragment))
            AnalyticsHelper.logScreenView("Coach Set Filter")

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
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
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
                    (fragment.viewModel as BottomSheetCoachFilterViewModel).filters.getOrNull(1)
                // Setting loading first stops repeated scroll events from starting duplicate
                // requests. The current item count is the start index of the next page.
                if (item != null && !item.isCollapsed && !item.loading && !item.lastPageLoaded) {
                    item.loading = true
                    (fragment.viewModel as BottomSheetCoachFilterViewModel).loadInstructors(item.filterContent.size)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_telsato_filter
    }
}
