/*
 * Listens for the app-local "bellusResponseCode" broadcast and starts a timer once the UI is set
 * up. Whichever arrives, the console's answer or the timeout, goes to the view model, which
 * returns an error text or null. A response cancels the pending timeout, and clearState removes
 * both the timer and the receiver. The view model's one-shot events either show a success toast
 * and go back, or open the connect screen to try another method.
 */
package com.lf.lfvtandroid.ui.connect.bellus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentBellusLoginBinding
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.connect.BellusLoginViewModelFactory

/**
 * Waits for the console the scanned code named to log the user in over the internet: the
 * console's answer arrives as a push, which MessagingService broadcasts as "bellusResponseCode".
 */
class BellusLoginFragment : BaseFragment<BellusLoginViewModel>(BellusLoginViewModel::class) {

    private val args by lazy { BellusLoginFragmentArgs.fromBundle(requireArguments()) }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs once after RESPONSE_TIMEOUT_MS. onTimeout returns null when an error is already
     * showing, so that error stays on screen.
     */
    private val timeout = Runnable { showError(viewModel.onTimeout()) }

    private val responseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handler.removeCallbacks(timeout)
            // A missing extra arrives as null, and the view model reads null as the
            // server-unreachable error.
            showError(viewModel.onResponseCode(intent.getStringExtra("responseCode")))
        }
    }

    override fun getLayoutId() = R.layout.fragment_bellus_login

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        BellusLoginViewModelFactory(requireActivity().application, args.bellusEquipment)

    override fun clearState() {
        handler.removeCallbacks(timeout)
        // Pairs with the registration done in setupUi.
        requireContext().unregisterReceiver(responseReceiver)
    }

    override fun setupUi() {
        // Not exported, so only broadcasts sent from inside this app reach it.
        ContextCompat.registerReceiver(
            requireContext(), responseReceiver, IntentFilter("bellusResponseCode"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        handler.postDelayed(timeout, RESPONSE_TIMEOUT_MS)
    }

    override fun onViewModelReady(viewModel: BellusLoginViewModel) {
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver { event ->
            when (event) {
                BellusLoginViewModel.BellusLoginEvent.LoggedIn -> {
                    Toast.makeText(requireContext(), R.string.bellus_success, Toast.LENGTH_LONG).show()
                    viewModel.navigateUp()
                }
                BellusLoginViewModel.BellusLoginEvent.TryOtherMethod ->
                    navigate(BellusLoginFragmentDirections.actionGlobalToConnect())
                else -> Unit
            }
        })
    }

    /**
     * A null message (success, or a timeout after an error) leaves the error already shown
     * unchanged.
     */
    private fun showError(message: String?) {
        if (message != null) (binding as FragmentBellusLoginBinding).connectionError = message
    }

    companion object {
        /**
         * 60 seconds for the console's answer before the server-unreachable error shows.
         */
        const val RESPONSE_TIMEOUT_MS = 60_000L
    }
}
