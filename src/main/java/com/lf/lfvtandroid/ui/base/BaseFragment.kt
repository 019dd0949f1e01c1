/*
 * Gives subclasses a data-binding view tied to a view model and turns that model's events into
 * toasts, keyboard hiding and navigation. The view model is created on first access, stored in
 * this fragment or in its activity, through a subclass factory when one is given. onCreateView
 * inflates the layout and binds the model. onViewCreated then calls setupUi, observes both event
 * streams and calls onViewModelReady last. The binding exists only between onCreateView and
 * onDestroyView, which releases it before calling clearState.
 */
package com.lf.lfvtandroid.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.BaseViewModel
import app.CancelEvent
import app.DismissEvent
import app.RefreshEvent
import app.RetryEvent
import app.ShowToastEvent
import app.UiEvent
import androidx.lifecycle.ViewModelProvider
import app.equipment.Event
import app.equipment.StringResMessage
import app.equipment.TextMessage
import androidx.navigation.NavDirections
import app.navigation.ActionGlobalHistoryFragment
import com.lf.lfvtandroid.utils.MessageSource
import kotlin.reflect.KClass

/**
 * Base for all fragments, handling comon tasks like: clean up, navigation,
 * receiving of UI events.
 * This class combines responsibilities of Android UI components with a
 * ViewModel managment.
 */
abstract class BaseFragment<VM : BaseViewModel>(
    viewModelClass: KClass<VM>
) : Fragment() {

    abstract fun getLayoutId(): Int
    /**
     * Runs at the end of onDestroyView after the binding is released, so implementations must not
     * read binding here.
     */
    abstract fun clearState()
    /**
     * When true the model lives in the activity's store, so fragments of that activity asking for
     * the same class share one instance and it outlives this fragment.
     */
    open fun isViewModelScopedToActivity(): Boolean = false
    /**
     * Null falls back to ViewModelProvider's default factory.
     */
    open fun getViewModelFactory(): ViewModelProvider.Factory? = null
    /**
     * Runs in onViewCreated with binding ready but before any event observer is attached.
     */
    open fun setupUi() {}
    open fun onViewModelReady(viewModel: VM) {}

    private var _binding: ViewDataBinding? = null
    /**
     * Throws NullPointerException before onCreateView and after onDestroyView, because _binding is
     * null then.
     */
    val binding get() = _binding!!

    /**
     * Kept so showToast can cancel the previous toast, making a new message replace the old one
     * instead of queuing behind it.
     */
    var toast: Toast? = null

    /**
     * Looked up from the view on every access, so it throws through requireView when no view
     * exists.
     */
    val navController: NavController
        get() = Navigation.findNavController(requireView())

    /**
     * Lazy, so the owner and factory are chosen at first use, which happens in onCreateView once
     * the activity is available.
     */
    val viewModelLazy: Lazy<VM> = lazy {
        val owner: androidx.lifecycle.ViewModelStoreOwner = if (isViewModelScopedToActivity()) requireActivity() else this
        // A view model with arguments of its own is made by the factory its fragment gives.
        val viewModelProvider = getViewModelFactory()?.let { ViewModelProvider(owner, it) } ?: ViewModelProvider(owner)
        // The provider returns the instance already stored for this owner and class, so a
        // recreated view gets the same model and its state.
        viewModelProvider.get(viewModelClass.java)
    }
    val viewModel: VM by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view-model variable is numbered BR.viewModel in the app's generated bindings and 129
        // in the others.
        if (!binding.setVariable(com.lf.lfvtandroid.BR.viewModel, viewModel)) binding.setVariable(129, viewModel)
        // Lets LiveData used in binding expressions update the views, with the fragment as
        // lifecycle owner.
        binding.setLifecycleOwner(this)
        // Applies pending bindings now, so the first frame already shows bound values.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        clearState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Observing with viewLifecycleOwner removes this observer at onDestroyView, so a recreated
        // view holds one observer, not two.
        viewModel.events.observe(viewLifecycleOwner, Event.EventObserver { event ->
            when (event) {
                is ShowToastEvent -> {
                    // Text messages are shown as they are; any other source is read as a string
                    // resource.
                    val message = when (val src = event.messageSource) {
                        is TextMessage -> src.text
                        else -> getString((src as StringResMessage).stringRes)
                    }

                    showToast(message, event.length)
                }
                is DismissEvent -> {
                    hideKeyboard()
                }
                is RetryEvent -> {
                    val directions = ActionGlobalHistoryFragment()
                    navController.navigate(directions)
                }
                is RefreshEvent -> {
                    // A refresh leaves this screen by popping one back-stack entry.
                    navController.popBackStack()
                }
                is CancelEvent -> {
                    // Cancel goes up through the navigation graph like the NavigateUp screen
                    // event.
                    navigateBack()
                }
                else -> {}
            }
        })
        // View models of the generic base post their screen events on a stream of their own.
        (viewModel as? com.lf.lfvtandroid.ui.base.BaseViewModel<*>)?.baseScreenEvent()
            ?.observe(viewLifecycleOwner, Event.EventObserver { event ->
                when (event) {
                    is com.lf.lfvtandroid.ui.base.BaseViewModel.BaseScreenEvent.NavigateUp -> navigateBack()
                    is com.lf.lfvtandroid.ui.base.BaseViewModel.BaseScreenEvent.PopBackStack -> navController.popBackStack()
                    is com.lf.lfvtandroid.ui.base.BaseViewModel.BaseScreenEvent.NavigateToWorkoutHistory -> navController.navigate(ActionGlobalHistoryFragment())
                    is com.lf.lfvtandroid.ui.base.BaseViewModel.BaseScreenEvent.HideKeyboard -> hideKeyboard()
                    is com.lf.lfvtandroid.ui.base.BaseViewModel.BaseScreenEvent.ShowToast -> showToast(when (val src = event.messageSource) {
                        is MessageSource.Text -> src.text
                        is MessageSource.StringRes -> getString(src.stringRes)
                    }, event.length)
                }
            })
        onViewModelReady(viewModel)
    }

    fun navigate(navDirections: NavDirections) {
        navController.navigate(navDirections)
    }

    fun navigateBack(): Boolean {
        // Returns false when there is no destination to go up to.
        return navController.navigateUp()
    }

    /**
     * len is passed straight to Toast.makeText, so it takes Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    fun showToast(msg: String, len: Int) {
        toast?.cancel()
        toast = Toast.makeText(requireContext(), msg, len)
        toast?.show()
    }

    fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.root.windowToken, 0)
        // Removes focus from whichever child holds it; like the line above it needs the binding,
        // so call it only while the view exists.
        binding.root.clearFocus()
    }

    fun setOrientation(screenOrientation: ScreenOrientation) {
        // Sets the orientation for the whole activity, and it stays in force after this fragment
        // leaves until something sets it again.
        requireActivity().requestedOrientation = screenOrientation.androidValue
    }
}
