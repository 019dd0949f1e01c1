/*
 * Shows a bottom sheet of options and hands the tag of the chosen one back to whichever fragment
 * registered through setBottomOptionsResultListener. The view model is built by the factory from
 * the navigation arguments' option list and exposed through getViewModel. In onViewModelReady the
 * fragment watches its messages. A SetSelectedOptionResult message becomes a fragment result under
 * a private request key, and the companion listener reads that same key and bundle entry, so both
 * sides must keep using these constants.
 */
package com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.BaseViewModel
import app.bottomsheet.BottomOptionsViewModel
import app.bottomsheet.SetSelectedOptionResult
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment
import com.lf.lfvtandroid.ui.shared.BottomOptionsViewModelFactory

class BottomSheetOptionsFragment : BaseBottomSheetFragment(BottomOptionsViewModel::class) {

    /**
     * Parsed on first use; requireArguments throws IllegalStateException if the sheet was opened
     * without an arguments bundle.
     */
    private val args: BottomSheetOptionsFragmentArgs by lazy {
        BottomSheetOptionsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Created lazily through viewModels with the factory, so args is read only when the view model
     * is first needed, after arguments are attached.
     */
    private val viewModel: BottomOptionsViewModel by viewModels {
        BottomOptionsViewModelFactory(
            requireActivity().application,
            args.options,
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_options
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Messages arrive wrapped in Event and go through EventObserver; only SetSelectedOptionResult
     * is acted on, and any other message type is ignored here.
     */
    override fun onViewModelReady(viewModel: BaseViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            if (it is SetSelectedOptionResult) {
                // Posts the option's tag under the shared request key; the receiver set up with
                // setBottomOptionsResultListener gets it as a String.
                setFragmentResult(
                    FRAGMENT_REQUEST_RESULT_KEY,
                    bundleOf(RESULT_SELECTED_OPTION_TAG_BUNDLE_KEY to it.option.tag)
                )
            }
        })
    }

    companion object {
        private const val FRAGMENT_REQUEST_RESULT_KEY = "FRAGMENT_REQUEST_RESULT_KEY"
        private const val RESULT_SELECTED_OPTION_TAG_BUNDLE_KEY = "RESULT_SELECTED_OPTION_TAG_BUNDLE_KEY"

        // Delivers the tag of the option picked in the bottom sheet to the given callback.
        fun setBottomOptionsResultListener(fragment: Fragment, onOptionSelected: (String) -> Unit) {
            // A bundle without the tag entry yields null, and the callback is then skipped rather
            // than called.
            fragment.setFragmentResultListener(FRAGMENT_REQUEST_RESULT_KEY) { _, bundle ->
                bundle.getString(RESULT_SELECTED_OPTION_TAG_BUNDLE_KEY)?.run { onOptionSelected(this) }
            }
        }
    }
}
