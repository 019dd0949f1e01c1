package com.lf.lfvtandroid.ui.history.historyDetails.garrinix

import android.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.DialogButtonListener
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetailsFragmentArgs
import app.garrinix.GarriNixViewModel
import app.garrinix.EmptyState
import com.lf.lfvtandroid.databinding.FragmentHistoryDetailsGpsCoachBinding
import app.equipment.Event
import app.observers.DialogHelper
import app.observers.LiveDataObserver
import app.presets.PresetsAdapter
import app.signup.ViewModelFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class GarriNixHistoryDetailsFragment : BaseFragment<FragmentHistoryDetailsGpsCoachBinding, GarriNixViewModel>(GarriNixViewModel::class), OnMapReadyCallback {

    private val adapterDelegate by lazy { PresetsAdapter() }
    val adapter: PresetsAdapter
        get() = adapterDelegate

    /**
     * requireArguments() throws if the fragment was opened without arguments; its first use is
     * inside the view model factory.
     */
    private val navArgs by lazy { GarriNixHistoryDetailsFragmentArgs.fromBundle(requireArguments()) }

    private val viewModelDelegate by viewModels<GarriNixViewModel> {
        ViewModelFactory(
            requireActivity().application, navArgs.garriNixHistoryDetail
        )
    }

    override fun getViewModel(): GarriNixViewModel = viewModelDelegate

    override fun isViewModelScopedToActivity() = true

    override fun getLayoutId(): Int = R.layout.fragment_history_details_gps_coach

    override fun setupUi() {
        binding!!.listView.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding!!.listView.adapter = adapter

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // If the layout has no SupportMapFragment under R.id.map, onMapReady never runs and no
        // route is shown.
        mapFragment?.getMapAsync(this)
        AnalyticsHelper.logScreenView("History Result Details")
    }

    override fun onViewModelReady(viewModel: GarriNixViewModel) {
        viewModel.uiStateEvent.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is EmptyState -> {
                    // Ask for confirmation before deleting
                    val context = requireContext()
                    val builder = AlertDialog.Builder(context)
                    builder.setPositiveButton(
                        DialogHelper.setDialogText(
                            context,
                            R.string.action_delete,
                            builder,
                            R.string.delete_confirmation_message,
                            R.string.action_yes
                        ),
                        DialogButtonListener(this)
                    )
                    builder.setNegativeButton(context.getString(R.string.action_cancel), null)
                    // The dialog cannot be dismissed by tapping outside, so one of the two buttons
                    // must be chosen.
                    builder.setCancelable(false)
                    builder.show()
                }
                else -> {
                    // Every other UI state is ignored here.
                    return@EventObserver
                }
            }
        })

        viewModel.items.observe(viewLifecycleOwner, LiveDataObserver(this))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Nothing is drawn unless both checks pass. last() below throws on an empty list, so the
        // route code stays behind this guard.
        if (getViewModel().isGps && getViewModel().garriNixHistoryDetail.haveGpsPoints) {
            // Draw the route and mark its first and last point
            val opts: PolylineOptions = PolylineOptions()
            // Colour and width are the same on every pass, so the whole line gets one style.
            getViewModel().garriNixHistoryDetail.gpsPoints.forEach { p ->
                opts.color(LFApplication.context.getColor(R.color.primary))
                opts.width(15f)
                opts.add(LatLng(p.latitude, p.longitude))
            }

            googleMap.addPolyline(opts)
            // The start marker uses startLatLng, while the end marker uses the last recorded
            // point.
            googleMap.addMarker(MarkerOptions().position(getViewModel().startLatLng))
            googleMap.addMarker(MarkerOptions().position(
                LatLng(
                    getViewModel().garriNixHistoryDetail.gpsPoints.last().latitude,
                    getViewModel().garriNixHistoryDetail.gpsPoints.last().longitude
                )
            ))
            // The camera centres on the start point at zoom 16 rather than fitting the whole
            // route, so long routes may run off screen.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(getViewModel().startLatLng, 16f))
        }
    }
}
