package com.lf.lfvtandroid.ui.history.historyDetails.garrinix

import android.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.equipment.Event
import com.lf.lfvtandroid.ui.history.historyDetails.HistoryDetailsViewAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentHistoryDetailsGpsCoachBinding
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.history.GarriNixHistoryDetailsViewModelFactory
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class GarriNixHistoryDetailsFragment : BaseFragment<GarriNixHistoryViewModel>(GarriNixHistoryViewModel::class), OnMapReadyCallback {

    val adapter by lazy { HistoryDetailsViewAdapter() }

    /**
     * requireArguments() throws if the fragment was opened without arguments; its first use is
     * inside the view model factory.
     */
    private val navArgs by lazy { GarriNixHistoryDetailsFragmentArgs.fromBundle(requireArguments()) }

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        GarriNixHistoryDetailsViewModelFactory(requireActivity().application, navArgs.garriNixHistoryDetail)

    override fun getLayoutId(): Int = R.layout.fragment_history_details_gps_coach

    override fun clearState() {}

    override fun setupUi() {
        val binding = binding as FragmentHistoryDetailsGpsCoachBinding
        binding.rvResultParameters.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvResultParameters.adapter = adapter

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // If the layout has no SupportMapFragment under R.id.map, onMapReady never runs and no
        // route is shown.
        mapFragment?.getMapAsync(this)
        AnalyticsHelper.logScreenView("History Result Details")
    }

    override fun onViewModelReady(viewModel: GarriNixHistoryViewModel) {
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
            // Ask for confirmation before deleting
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.delete_confirmation_message)
                .setPositiveButton(R.string.action_yes) { _, _ -> viewModel.deleteWorkout() }
                .setNegativeButton(R.string.action_cancel, null)
                // The dialog cannot be dismissed by tapping outside, so one of the two buttons
                // must be chosen.
                .setCancelable(false)
                .show()
        })

        viewModel.listParameters.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Nothing is drawn unless both checks pass; the first and last points need a route.
        if (viewModel.getIsGps() && viewModel.haveGpsPoints()) {
            // Draw the route and mark its first and last point
            googleMap.addPolyline(viewModel.generateGpsPointsRoute())
            googleMap.addMarker(MarkerOptions().position(viewModel.getFirstGpsPoint()))
            googleMap.addMarker(MarkerOptions().position(viewModel.getLastGpsPoint()))
            // The camera centres on the start point at zoom 16 rather than fitting the whole
            // route, so long routes may run off screen.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getFirstGpsPoint(), 16f))
        }
    }
}
