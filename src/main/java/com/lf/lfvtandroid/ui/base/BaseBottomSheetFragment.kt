/*
 * Base for bottom-sheet dialogs that inflates the layout a subclass names, binds it to a lazily
 * created BaseViewModel and handles the view model's shared events. onCreateView sets up the
 * binding. onViewCreated then calls onBindViews, starts observing events and finally passes the
 * view model to onViewModelReady, so the views exist in both hooks. Cancel events navigate up,
 * refresh events pop the back stack, and toast events replace any toast still showing.
 */
package com.lf.lfvtandroid.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.BaseViewModel
import app.CancelEvent
import app.RefreshEvent
import app.ShowToastEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import app.equipment.Event
import app.equipment.StringResMessage
import app.equipment.TextMessage
import kotlin.reflect.KClass

abstract class BaseBottomSheetFragment(viewModelClass: KClass<out BaseViewModel>) :
    BottomSheetDialogFragment() {

    protected var binding: ViewDataBinding? = null

    protected open fun getViewModel(): BaseViewModel {
        return viewModel.value
    }

    /**
     * Created on first use. The owner is the activity when isViewModelOwnerActivity is overridden
     * to true, so the sheet can share state with other screens of that activity; otherwise the
     * owner is this fragment.
     */
    private val viewModel = lazy {
        val owner = if (isViewModelOwnerActivity) {
            requireActivity()
        } else {
            this
        }

        ViewModelProvider(owner).get(viewModelClass.java)
    }

    protected open val isViewModelOwnerActivity: Boolean
        get() = false

    /**
     * Uses the activity's nav_host_fragment controller rather than a lookup from this sheet's own
     * views.
     */
    protected fun getNavController(): NavController {
        return Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    protected fun navigate(navDirections: NavDirections) {
        getNavController().navigate(navDirections)
    }

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // 129 is the data binding variable id of the view model
        // The view-model variable is numbered BR.viewModel in the app's generated bindings and 129
        // in the others.
        if (!binding!!.setVariable(com.lf.lfvtandroid.BR.viewModel, getViewModel())) binding!!.setVariable(129, getViewModel())
        // The binding uses the fragment itself as lifecycle owner, while the event observer below
        // uses viewLifecycleOwner.
        binding!!.setLifecycleOwner(this)
        binding!!.executePendingBindings()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindViews()

        getViewModel().events.observe(
            viewLifecycleOwner,
            Event.EventObserver {
                when (it) {
                    is CancelEvent -> getNavController().navigateUp()
                    is RefreshEvent -> getNavController().popBackStack()
                    is ShowToastEvent -> {
                        val text = when (val message = it.messageSource) {
                            is StringResMessage -> getString(message.stringRes)
                            else -> (message as TextMessage).text
                        }
                        // Cancelling the previous toast lets the new message show at once instead
                        // of queueing behind it.
                        toast?.cancel()
                        toast = Toast.makeText(requireContext(), text, it.length)
                        toast?.show()
                    }
                }
            })

        onViewModelReady(getViewModel())
    }

    open fun onBindViews() {}

    open fun onViewModelReady(viewModel: BaseViewModel) {}

    var toast: Toast? = null
}
