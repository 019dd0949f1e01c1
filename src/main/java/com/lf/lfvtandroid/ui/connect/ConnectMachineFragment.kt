/*
 * Hosts a two-page pager for connecting to a machine: page 0 is a ProximityLoginFragment and page
 * 1 a QrCodeLoginFragment, each given an "isFromCoach" flag read from the activity's
 * MainViewModel. setupUi binds the pager to the tab row and tells the QR page's camera helper when
 * that page is selected. It jumps straight to the QR page when MainViewModel.openQrCodeTab is
 * true, then clears that flag. It also registers a receiver that keeps the view model's
 * locationEnabled in step with the GPS state. Events from messageState open location settings,
 * animate the layout, reset the cardio loading state or navigate to the help screen, and onDestroy
 * turns the connection off and unregisters the receiver.
 */
package com.lf.lfvtandroid.ui.connect

import app.connect.actions.ConnectMachineBack
import app.connect.actions.ConnectMachineClose
import app.connect.actions.ConnectMachineReset
import app.connect.actions.ConnectMachineRetry
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import app.equipment.Event
import com.lf.lfvtandroid.ui.MainViewModel
import app.barcode.datamatrix.AppUtils

class ConnectMachineFragment : BaseFragment<ConnectMachineViewModel>(ConnectMachineViewModel::class) {
    companion object {
        /**
         * The QR page gets "isFromCoach" true only when the flag is exactly true, so null and
         * false both give false; reading mainViewModel needs the fragment attached to an activity.
         */
        fun createQrCodeFragment(model: ConnectMachineFragment): QrCodeLoginFragment {
            return QrCodeLoginFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        "isFromCoach",
                        model.mainViewModel.isConnectFromCoach == true
                    )
                }
            }
        }
    }

    override fun getLayoutId() =
        com.lf.lfvtandroid.R.layout.fragment_connect_machine

    override fun clearState() {}

    /**
     * A constant, so isViewModelScopedToActivity always returns true.
     */
    private val isToolbarEnabled = true
    override fun isViewModelScopedToActivity() = isToolbarEnabled

    /**
     * Lazy, so the activity is looked up on first use rather than at construction, when
     * requireActivity would throw; requireActivity makes this the activity's own MainViewModel
     * instance.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.apply {
            setConnectionEnabled(false)
            isLoading.setValue(false)
            errorMessage.setValue(null)
        }

        // Pairs with the registration at the end of setupUi; Android throws if a receiver that was
        // never registered is unregistered.
        requireContext().unregisterReceiver(locationReceiver)
    }

    /**
     * Two fixed pages; the count must match the two tab labels set up in setupUi.
     */
    inner class ConnectTypeAdapter : FragmentStateAdapter(this@ConnectMachineFragment) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> createQrCodeFragment(this@ConnectMachineFragment)

                else -> ProximityLoginFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("isFromCoach", mainViewModel.isConnectFromCoach == true)
                    }
                }
            }
        }
    }

    override fun onViewModelReady(viewModel: ConnectMachineViewModel) {
        with(viewModel) {
            // Observed with viewLifecycleOwner, so events stop reaching this handler once the view
            // is destroyed.
            messageState.observe(viewLifecycleOwner, Event.EventObserver { event ->
                when (event) {
                    is ConnectMachineBack -> {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        requireContext().startActivity(intent)
                    }

                    is ConnectMachineClose -> {
                        // ChangeBounds animates the next layout change under the root view; this
                        // branch makes no change itself.
                        TransitionManager.beginDelayedTransition(
                            view as ViewGroup?,
                            ChangeBounds()
                        )
                    }

                    is ConnectMachineReset -> mainViewModel.clearCardioConnectionLoading()
                    is ConnectMachineRetry -> navController.navigate(R.id.action_connect_to_helpConnect)
                }
            })
        }
    }

    override fun setupUi() {
        val connectTypeAdapter = ConnectTypeAdapter()
        // The adapter must be set before TabLayoutMediator.attach, which requires the pager to
        // have one.
        requireView().findViewById<ViewPager2>(R.id.vp_connect_type)!!.apply {
            adapter = connectTypeAdapter
        }

        val tabMediator =
            TabLayoutMediator(
                requireView().findViewById<TabLayout>(R.id.tl_top)!!,
                requireView().findViewById<ViewPager2>(R.id.vp_connect_type)!!,
            ) { tab, position ->
                when (position) {
                    0 -> tab.setText(getString(R.string.proximity))
                    // The QR tab is the only one with an icon.
                    1 -> {
                        tab.setText(getString(R.string.qr_code))
                        tab.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_small_qr))
                    }
                }
            }
        tabMediator.attach()

        // Lets the QR code page react when its tab (position 1) is reached
        requireView().findViewById<ViewPager2>(R.id.vp_connect_type)!!.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position == 1) {
                        // FragmentStateAdapter adds its pages to childFragmentManager, so the
                        // first QrCodeLoginFragment there is the QR page; if it has not been
                        // created yet, nothing is called.
                        childFragmentManager.fragments
                            .find { fragment -> fragment is QrCodeLoginFragment }
                            ?.let { fragment ->
                                (fragment as QrCodeLoginFragment).cameraHelper.onShown()
                            }
                    }
                }
            })

        // The flag is set back to false after the jump, so a later setupUi stays on the proximity
        // page; false in setCurrentItem skips the scroll animation.
        if (mainViewModel.openQrCodeTab.value == true) {
            requireView().findViewById<ViewPager2>(R.id.vp_connect_type)!!.setCurrentItem(1, false)
            mainViewModel.openQrCodeTab.setValue(false)
        }

        // Sets the current GPS state before listening, so locationEnabled is correct even if no
        // broadcast ever arrives.
        viewModel.locationEnabled.setValue(
            AppUtils.isGpsEnabled(
                requireContext()
            )
        )
        requireContext().registerReceiver(
            locationReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    private val locationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only provider-change broadcasts re-read the GPS state; any other action is ignored.
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                viewModel.locationEnabled.setValue(
                    AppUtils.isGpsEnabled(
                        requireContext()
                    )
                )
            }
        }
    }
}
