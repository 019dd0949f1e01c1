/*
 * Base for full-width dialogs that binds a view model to a fixed heart-rate-monitor layout and
 * wires that layout to a DialogHeartRateMonitorConnectFragment's state. onCreateView inflates and
 * binds the layout, and onStart sizes the window. onViewCreated connects the device list, the
 * refresh action, the location flag and its receiver, the analytics screen view and the view
 * model's shared events. Found monitors flow from the activity-level MainViewModel's
 * hrMonitorListToShow into the fragment's deviceAdapter.
 */
package com.lf.lfvtandroid.ui.base

import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import app.BaseViewModel
import app.CancelEvent
import app.RefreshEvent
import app.ShowToastEvent
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.DialogHeartRateMonitorConnectBinding
import com.lf.lfvtandroid.ui.connect.heartRateMonitor.DialogHeartRateMonitorConnectFragment
import com.lf.lfvtandroid.ui.connect.heartRateMonitor.DialogHeartRateMonitorConnectViewModel
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.decoration.SpaceItemDecoration
import app.equipment.Event
import app.equipment.StringResMessage
import app.equipment.TextMessage
import app.barcode.datamatrix.AppUtils
import kotlin.math.roundToInt
import kotlin.reflect.KClass

abstract class BaseDialogFragment(viewModelClass: KClass<out BaseViewModel>) :
    DialogFragment() {

    protected var binding: ViewDataBinding? = null
    /**
     * This is the fraction of the screen height given to the dialog in onStart, and subclasses can
     * override it. For example, 0.90 on a 2000 pixel tall display gives 1800 pixels.
     */
    open var heightRatio = 0.90

    protected open fun getViewModel(): BaseViewModel {
        return viewModel.value
    }

    /**
     * Scoped to this fragment, so each dialog instance gets its own view model, which is cleared
     * along with the fragment.
     */
    private val viewModel = lazy { ViewModelProvider(this).get(viewModelClass.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every subclass inflates dialog_heart_rate_monitor_connect, and the casts in
        // onViewCreated depend on that layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_heart_rate_monitor_connect, container, false)
        // 129 is the data binding variable id of the view model
        // The view-model variable is numbered BR.viewModel in the app's generated bindings and 129
        // in the others.
        if (!binding!!.setVariable(com.lf.lfvtandroid.BR.viewModel, getViewModel())) binding!!.setVariable(129, getViewModel())
        binding!!.setLifecycleOwner(this)
        binding!!.executePendingBindings()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Uses the system display metrics, so the height follows the whole screen, not the window
        // or the activity.
        val dm = Resources.getSystem().displayMetrics
        // The dialog's window exists by onStart, so it is sized here. The width always fills the
        // parent.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (dm.heightPixels * heightRatio)
                .roundToInt()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Precondition: this must be a DialogHeartRateMonitorConnectFragment whose binding is a
        // DialogHeartRateMonitorConnectBinding; otherwise the casts throw ClassCastException.
        val fragment = this as DialogHeartRateMonitorConnectFragment
        val dialogBinding = fragment.binding!! as DialogHeartRateMonitorConnectBinding
        dialogBinding.setMainViewModel(fragment.mainViewModel)
        // Passes the spacing_6 dimension truncated to whole pixels, so 12.75 becomes 12, with 0 as
        // the second value.
        dialogBinding.rvBleList.addItemDecoration(
            SpaceItemDecoration(fragment.resources.getDimension(R.dimen.spacing_6).toInt(), 0)
        )
        dialogBinding.rvBleList.setAdapter(fragment.deviceAdapter)
        // Refresh: the scan starts again once the permissions are checked.
        dialogBinding.tvRefresh.setOnClickListener { fragment.checkPermissions(true) }
        val locationEnabled = (fragment.getViewModel() as DialogHeartRateMonitorConnectViewModel).locationEnable
        val context = fragment.requireContext()
        // The current GPS state is set before the receiver is registered for PROVIDERS_CHANGED
        // broadcasts, so the flag has a value even if no broadcast arrives.
        locationEnabled.setValue(AppUtils.isGpsEnabled(context))
        fragment.requireContext()
            .registerReceiver(fragment.locationReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
        AnalyticsHelper.logScreenView("Heart Rate Setup")

        getViewModel().events.observe(
            viewLifecycleOwner,
            Event.EventObserver {
                when (it) {
                    is CancelEvent -> Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigateUp()
                    is RefreshEvent -> Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .popBackStack()
                    is ShowToastEvent -> {
                        // An unknown message source shows an empty toast instead of failing.
                        val text = when (val message = it.messageSource) {
                            is StringResMessage -> getString(message.stringRes)
                            is TextMessage -> message.text
                            else -> ""
                        }
                        toast?.cancel()
                        toast = Toast.makeText(requireContext(), text, it.length)
                        toast?.show()
                    }
                }
            })

        // The monitors found so far: only the map's values are shown, not its keys, strongest signal first.
        fragment.mainViewModel.hrMonitorListToShow.observe(fragment.viewLifecycleOwner) { bleResults ->
            fragment.deviceAdapter.submitList(bleResults.values.sortedByDescending { it.rssi })
        }
    }

    /**
     * Holds the last toast shown, so the next ShowToastEvent can cancel it.
     */
    var toast: Toast? = null
}
