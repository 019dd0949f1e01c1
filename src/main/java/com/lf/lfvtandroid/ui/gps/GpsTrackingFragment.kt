/*
 * Shows a GPS workout on a map, binds to GpsLocationService and turns the service's local
 * broadcasts into map drawing and view-model updates. Location broadcasts move the camera, route
 * broadcasts draw a start pin and colored polylines, and tracking, heart-rate and tick broadcasts
 * go to GpsTrackingViewModel. The view model's state and events flow back: the pause state is
 * copied into the bound service, and events open dialogs, screens or heart-rate monitor actions. A
 * tracking passed in the arguments is kept in a field until the service connects, then loaded into
 * the service.
 */
package com.lf.lfvtandroid.ui.gps

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.GpsLocationHelper
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.services.GpsLocationService
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.AlertDialogHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.databinding.FragmentGpsTrackingBinding
import app.equipment.Event
import app.barcode.datamatrix.AppUtils
import app.navigation.ActionGlobalHistoryFragment
import app.navigation.NavActions
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.utils.orDefault as doubleOrDefault
import com.lf.lfvtandroid.utils.orDefault as intOrDefault
import timber.log.Timber

class GpsTrackingFragment : BaseFragment<GpsTrackingViewModel>(GpsTrackingViewModel::class), OnMapReadyCallback {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Set when the connection arrives and stays null until then, so the pause sync and the discard
     * reset are skipped while no service is bound.
     */
    private var service: GpsLocationService? = null
    private lateinit var alertDialogHelper: AlertDialogHelper
    /**
     * Tracking from the arguments that is still waiting to be loaded into the service; it is null
     * when there is none or it has already been loaded.
     */
    private var gpsTracking: GpsTracking? = null
    /**
     * Set true by GPS_IN_PROGRESS and false by NONE, and left unchanged by any other state, so a
     * paused workout keeps the value true; while it is true the back callback does nothing.
     */
    private var workoutEnded: Boolean = false
    /**
     * Null until onMapReady, so route and camera broadcasts that arrive earlier draw nothing.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * On bind, the service is refilled from the tracking passed in the arguments, so a saved
     * workout continues from its stored points, time, heart rate and calories. This runs on the
     * first bind only, since gpsTracking is cleared once it has been restored.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, binder: IBinder?) {
            Timber.d("service connected")
            val actService = (binder as GpsLocationService.LocalBinder).service
            service = actService
            if (gpsTracking != null) {
                // A local copy is taken before the field is cleared, so the restore below still
                // has the data.
                val gpsTracking = gpsTracking!!
                this@GpsTrackingFragment.gpsTracking = null
                actService.apply {
                    gpsDataList.addAll(gpsTracking.gpsPoints)
                    // The stored duration is multiplied by 1000, so a duration of 90 becomes 90000
                    // in accumulatedTime.
                    accumulatedTime = gpsTracking.duration.toLong() * 1000
                    gpsMode = GpsTracking.GpsMode.getGpsModeByName(gpsTracking.gpsMode)
                    avgHeartRate = gpsTracking.averageHr.intOrDefault()
                    minHeartRate = gpsTracking.minHr.intOrDefault()
                    maxHeartRate = gpsTracking.maxHr.intOrDefault()
                    heartRateSum = gpsTracking.totalHr.intOrDefault()
                    heartRateCount = gpsTracking.totalHrCount.intOrDefault()
                    // The clock restarts at the moment of connection, and the earlier elapsed time
                    // is carried by accumulatedTime.
                    startTime = System.currentTimeMillis()
                    calories = gpsTracking.calorie.toDouble()
                    // Each restored point becomes a route helper with only latitude and longitude
                    // set; all of them take one color, chosen by the service's paused flag at this
                    // moment.
                    routeHelpers.addAll(
                        gpsDataList.map {
                            val location = Location("")
                            location.latitude = it.latitude
                            location.longitude = it.longitude
                            GpsLocationHelper(location, paused, if (paused) grayColor else primaryColor)
                        }
                    )
                    // When metricUnits is false the weight is used as stored; otherwise it is
                    // multiplied by 2.20462, so 70 becomes about 154.32. The result is 1.0 when
                    // getInstance() returns null.
                    weightLbs = ExerciserRepository.getInstance()?.let { repository ->
                        when {
                            metricUnits.not() -> { repository.currentExerciser.value?.weight.doubleOrDefault() }
                            else -> {
                                repository.currentExerciser.value?.weight.doubleOrDefault() * 2.20462
                            }
                        }
                    } ?: 1.0
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Timber.d("service disconnected")
        }
    }

    // The tracking handed over by home's recovery offer is restored by the view model.
    override fun getViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            GpsTrackingViewModel(requireActivity().application, arguments?.get("gpsTracking") as GpsTracking?) as T
    }

    override fun clearState() {}

    /**
     * Scoped to the activity, so heart-rate monitor state is shared with other screens; it is
     * created on first use.
     */
    private val mainViewModel: MainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    /**
     * Listens for the system's location-provider change broadcast, registered in setupUi and
     * unregistered in onDestroy.
     */
    private val providersReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                // The current GPS state is read directly instead of from the intent; turning GPS
                // on asks for fine location again, and a grant then moves the camera.
                val gpsEnabled = AppUtils.isGpsEnabled(requireContext())
                viewModel.locationEnable.value = gpsEnabled
                if (gpsEnabled) {
                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }
    }

    /**
     * Receives the service's local broadcasts; the actions come from the filters built in setupUi
     * and onResume.
     */
    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when(intent.action) {
                "UPDATE_MAP" -> {
                    // The camera pans to each new location and keeps its current zoom.
                    val location: Location? = intent.getParcelableExtra("gps_location_extra")
                    location?.let {location->
                        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
                    }
                }
                "UPDATE_MAP_ROUTE" -> {
                    val gpsLocations: ArrayList<GpsLocationHelper>? = intent.getParcelableArrayListExtra("gps_route")
                    gpsLocations?.let {list ->
                        if(list.isNotEmpty()) {
                            // A start pin is added at the first route point each time a non-empty
                            // route arrives.
                            val startLocation = list[0].location
                            googleMap?.let { map ->
                                val markerOptions = MarkerOptions()
                                    .position(LatLng(startLocation.latitude, startLocation.longitude))
                                // The vector drawable is drawn onto a bitmap of its intrinsic size
                                // because the marker icon needs a bitmap; pinImage is null when
                                // the drawable cannot be loaded.
                                val pinImage = ContextCompat.getDrawable(requireContext(), R.drawable.ic_gps_pin)?.let { drawable ->
                                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                    val bitmap: Bitmap = Bitmap.createBitmap(
                                        drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                                    )
                                    val canvas: Canvas = Canvas(bitmap)
                                    drawable.draw(canvas)
                                    BitmapDescriptorFactory.fromBitmap(bitmap)
                                }
                                map.addMarker(markerOptions.icon(pinImage))
                            }
                        }
                        // The route is split into runs of equal color, one polyline each. For
                        // colors A, A, B, B the first polyline holds the two A points plus the
                        // first B point in color A, and the second holds both B points in color B.
                        if(list.size >= 2) {
                            val polyline = mutableListOf<LatLng>()
                            var color = list[0].color
                            list.forEach { helper->
                                if(helper.color == color) {
                                    polyline.add(LatLng(helper.location.latitude, helper.location.longitude))
                                }
                                else {
                                    // The point where the color changes ends the old run and also
                                    // starts the new one, so the two lines meet with no gap.
                                    polyline.add(LatLng(helper.location.latitude, helper.location.longitude))
                                    googleMap?.addPolyline(
                                        PolylineOptions()
                                            .addAll(polyline)
                                            .color(color)
                                            .width(12f)
                                    )
                                    polyline.clear()
                                    color = helper.color
                                    polyline.add(LatLng(helper.location.latitude, helper.location.longitude))
                                }
                            }
                            // The last run is never drawn inside the loop, so it is drawn here.
                            googleMap?.addPolyline(
                                PolylineOptions()
                                    .addAll(polyline)
                                    .color(color)
                                    .width(12f)
                            )
                        }
                    }
                }
                "UPDATE_GPS_DATA" -> {
                    // The extra may be missing; the result, null or not, is passed on unchanged.
                    val gpsTracking = intent.getParcelableExtra<GpsTracking>("gps_data")
                    viewModel.onGpsDataReceived(gpsTracking)
                }

                "HEART_RATE_ACTION" -> {
                    // A missing heart-rate extra is read as 0.
                    val hr = intent.getIntExtra("HEART_RATE_VALUE", 0)
                    viewModel.updateHeartRate(hr)
                }

                // Refreshes the elapsed time and pauses or resumes automatically.
                "UPDATE_MAP_UI" -> viewModel.updateUI()
            }
        }
    }

    /**
     * When permission is granted, the camera moves to the last known location, unless a workout is
     * in progress and the camera is following live broadcasts; a denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if(it && viewModel.gpsStateLive.value != GpsTracking.GpsState.GPS_IN_PROGRESS) {
            fetchLastLocation(viewModel.gpsMode)
        }
    }

    override fun getLayoutId() = R.layout.fragment_gps_tracking

    /**
     * Undoes the two registrations made in setupUi.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(providersReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateReceiver)
    }

    override fun setupUi() {
        // Kept for onServiceConnected, which loads it into the service.
        gpsTracking = arguments?.get("gpsTracking") as GpsTracking?
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
        alertDialogHelper = AlertDialogHelper(requireContext())
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Each mode group gives the same listener to every view it references, so tapping any of
        // them selects the mode and moves the map.
        setClickListeners((binding as FragmentGpsTrackingBinding).groupGpsWalk) { viewModel.onActivitySelected(GpsTracking.GpsMode.WALK); showModeOnMap() }
        setClickListeners((binding as FragmentGpsTrackingBinding).groupGpsRunMode) { viewModel.onActivitySelected(GpsTracking.GpsMode.RUN); showModeOnMap() }
        setClickListeners((binding as FragmentGpsTrackingBinding).groupGpsBikeMode) { viewModel.onActivitySelected(GpsTracking.GpsMode.BIKE); showModeOnMap() }
        // Sets the starting value; providersReceiver keeps it current after that.
        viewModel.locationEnable.value = AppUtils.isGpsEnabled(requireContext())
        requireContext().registerReceiver(providersReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        val filter = IntentFilter().apply {
            addAction("UPDATE_MAP")
            addAction("UPDATE_GPS_DATA")
            addAction("UPDATE_MAP_ROUTE")
            addAction("UPDATE_MAP_UI")
            addAction("HEART_RATE_ACTION")
        }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(updateReceiver, filter)
        // The callback is tied to this fragment's lifecycle and is always enabled, so a back press
        // is handled here whenever this screen is active.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.d("handleOnBackPressed")
                if (workoutEnded.not())
                    navigateBack()
            }
        })
    }

    override fun onViewModelReady(viewModel: GpsTrackingViewModel) {
        viewModel.gpsStateLive.observe(viewLifecycleOwner) {
            viewModel.onGpsStateChanged(it)
            // From its start until it is saved or discarded (paused too), back leaves the workout screen open.
            if (it == GpsTracking.GpsState.GPS_IN_PROGRESS || it == GpsTracking.GpsState.NONE) workoutEnded = it == GpsTracking.GpsState.GPS_IN_PROGRESS
            // While paused the service adds no distance and its clock stands still.
            service?.run {
                // Runs only when the service's flag differs from the new state. Pausing adds the
                // time since startTime, so startTime 1,000,000 and now 1,060,000 add 60,000 ms. In
                // both directions startTime is then taken from the view model.
                if (paused != (it == GpsTracking.GpsState.GPS_PAUSED)) {
                    paused = !paused
                    if (paused) accumulatedTime += System.currentTimeMillis() - startTime
                    startTime = viewModel.gpsStartTime
                }
            }
        }
        // The distance and speed the layout shows come from the view model.
        viewModel.currentDistance.observe(viewLifecycleOwner) { (binding as FragmentGpsTrackingBinding).gpsDistanceValue = it }
        viewModel.currentSpeed.observe(viewLifecycleOwner) { (binding as FragmentGpsTrackingBinding).gpsSpeedValue = it }
        // The connect prompt shows while no heart-rate monitor is connected.
        mainViewModel.hrMonitorConnectionState.observe(viewLifecycleOwner) { viewModel.updateShowConnectHeartRate(it) }
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver { event ->
            when (event) {
                // Each view-model event is mapped to a navigation, a dialog or a heart-rate
                // monitor action.
                GpsTrackingViewModel.GpsTrackingEvent.NavigateToHistoryScreen -> navigate(ActionGlobalHistoryFragment())
                GpsTrackingViewModel.GpsTrackingEvent.ShowEndWorkoutDialog -> showEndWorkoutDialog()
                GpsTrackingViewModel.GpsTrackingEvent.ConnectHeartRateMonitor -> mainViewModel.hrMonitorStartAutoConnect()
                GpsTrackingViewModel.GpsTrackingEvent.DisconnectHeartRateMonitor -> mainViewModel.hrMonitorStopAutoConnected()
                GpsTrackingViewModel.GpsTrackingEvent.ShowConnectHeartRateMonitorPopUp -> navigate(NavActions.heartRateMonitorConnect())
                // Opens the system location settings so the user can turn location on.
                GpsTrackingViewModel.GpsTrackingEvent.NavigateEnableLocation ->
                    requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        })
    }

    /**
     * The first callback saves the workout through the view model; the second discards it, logs
     * the mode, resets the view model and the service, and clears the map.
     */
    private fun showEndWorkoutDialog() {
        Timber.d("showEndWorkoutDialog")
        alertDialogHelper.showEndGpsWorkoutDialog(false, false,
            { viewModel.saveResult() },
            {
                AnalyticsHelper.logEvent("gps_workout_discarded", mapOf("gps_type" to viewModel.gpsMode.name))
                viewModel.reset()
                // The service stays bound: the next workout starts with no route, time or heart rate.
                service?.run {
                    gpsDataList.clear(); routeHelpers.clear(); pausedLocations.clear()
                    accumulatedTime = 0L; calories = 0.0; startTime = 0L
                    avgHeartRate = 0; minHeartRate = 0; maxHeartRate = 0; heartRateSum = 0; heartRateCount = 0
                }
                // Removes every drawn polyline and pin from the map.
                googleMap?.clear()
            },
            { },
            null)
    }

    /** A chosen mode moves the map to the last location at that mode's zoom, when location may be read. */
    private fun showModeOnMap() {
        // A check result of 0 means granted, and both fine and coarse location must be granted
        // before the camera moves.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == 0
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == 0)
            fetchLastLocation(viewModel.gpsMode)
    }

    fun setClickListeners(group: Group, listener: View.OnClickListener) {
        // Every referenced id must be found from the root view; otherwise the non-null assertion
        // throws.
        group.referencedIds.forEach { id -> group.rootView.findViewById<View>(id)!!.setOnClickListener(listener) }
    }

    override fun onStart() {
        super.onStart()
        // The bind is paired with the unbind in onStop; BIND_AUTO_CREATE creates the service if it
        // does not exist.
        requireContext().bindService(
            Intent(requireContext(), GpsLocationService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onStop() {
        super.onStop()
        requireContext().unbindService(serviceConnection)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Timber.d("onMapReady")
        // The map is stored before the permission request, because the grant callback needs it to
        // move the camera.
        this.googleMap = googleMap
        if (AppUtils.isGpsEnabled(requireContext()))
            // With GPS off the request waits until providersReceiver sees location turned on.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction("UPDATE_MAP")
            addAction("UPDATE_GPS_DATA")
            addAction("UPDATE_MAP_ROUTE")
            addAction("UPDATE_MAP_UI")
            addAction("HEART_RATE_ACTION")
        }
        // Unregistering first keeps the receiver from holding a second registration next to the
        // one from setupUi, which would deliver each broadcast twice.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateReceiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(updateReceiver, filter)
    }

    /**
     * A null last location, meaning no cached fix, leaves the camera where it is, and a failure is
     * only logged. Callers first check or request location permission.
     */
    fun fetchLastLocation(gpsMode: GpsTracking.GpsMode) {
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener { location: Location? -> location?.let { moveCamera(it, gpsMode) } }
            .addOnFailureListener { Timber.e(it) }
    }

    /**
     * The zoom depends on the mode: 14 with no mode or null, 17 for walk and run, 16 for bike; a
     * higher number shows a closer view.
     */
    fun moveCamera(location: Location, gpsMode: GpsTracking.GpsMode?) {
        val latLng = LatLng(location.latitude, location.longitude)
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                when (gpsMode ?: GpsTracking.GpsMode.NONE) {
                    GpsTracking.GpsMode.NONE -> 14F
                    GpsTracking.GpsMode.WALK, GpsTracking.GpsMode.RUN -> 17F
                    GpsTracking.GpsMode.BIKE -> 16F
                }
            )
        )
    }
}
