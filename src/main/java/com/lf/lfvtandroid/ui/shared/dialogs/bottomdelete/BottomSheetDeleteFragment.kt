/*
 * Shows a bottom-sheet delete dialog whose view model is built from the DeleteFlow passed in the
 * fragment arguments, and reports what the user chose through the fragment result API. Once the
 * view model is ready, its events are mapped to an int result of 0 (closed) or 1 (deleted) under
 * RESULT_KEY_DELETE_DIALOG. Callers use setBottomDeleteResultListener to register for that key and
 * run a callback only on a deletion.
 */
package com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment
import app.BaseViewModel
import app.equipment.Event

class BottomSheetDeleteFragment : BaseBottomSheetFragment(BottomSheetDeleteViewModel::class) {

    private val cache: MutableMap<Any, Any> = mutableMapOf()

    /**
     * The factory lambda runs only when the view model is first requested, so argsLazy has been
     * assigned by then even though it is declared below.
     */
    private val viewModelLazy by viewModels<BottomSheetDeleteViewModel> {
        BottomSheetDeleteViewModelFactory(requireActivity().application, argsLazy.value.deleteFlow)
    }

    /**
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    private val argsLazy = lazy { BottomSheetDeleteFragmentArgs.fromBundle(requireArguments()) }

    override fun getViewModel() = viewModelLazy

    override fun onViewModelReady(viewModel: BaseViewModel) {
        (viewModel as BottomSheetDeleteViewModel).eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is BottomSheetDeleteViewModel.BottomSheetDeleteEvent.SetResultClosed -> sendDeleteResult(forceUserDidntDeleted = true)
                is BottomSheetDeleteViewModel.BottomSheetDeleteEvent.SetResultDeleted -> sendDeleteResult(forceUserDidntDeleted = false)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    private fun releaseResources() {
        cache.clear()
    }

    private fun sendDeleteResult(forceUserDidntDeleted: Boolean) {
        // Example: SetResultClosed passes true, so 0 is sent and the listener below skips
        // onDelete.
        setFragmentResult(RESULT_KEY_DELETE_DIALOG, bundleOf(BUNDLE_KEY_DELETE_RESULT to if (forceUserDidntDeleted) 0 else 1))
    }

    override fun getLayoutId() = R.layout.bottom_sheet_delete_dialog

    companion object {
        const val RESULT_KEY_DELETE_DIALOG = "RESULT_KEY_DELETE_DIALOG"
        const val BUNDLE_KEY_DELETE_RESULT = "BUNDLE_KEY_DELETE_RESULT"

        // Calls onDelete only when the dialog reports a result of 1 (item deleted)
        fun setBottomDeleteResultListener(fragment: Fragment, onDelete: () -> Unit) {
            fragment.setFragmentResultListener(RESULT_KEY_DELETE_DIALOG) { _, bundle ->
                val result = bundle.getInt(BUNDLE_KEY_DELETE_RESULT)
                // getInt yields 0 when the key is absent, so a bundle without the value counts as
                // not deleted.
                if (result == 1) onDelete()
            }
        }
    }
}
