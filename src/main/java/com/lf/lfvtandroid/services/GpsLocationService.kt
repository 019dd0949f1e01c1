/*
 * Runs a foreground service that records a GPS workout. It turns fused location updates into a
 * route, distance, pace, speed and calorie totals, and gathers heart-rate statistics from local
 * broadcasts. onCreate starts the one-second timer task, the foreground notification, the speed
 * formatter and a default location request. onStartCommand then picks the activity mode, requests
 * updates again with that mode's settings, marks the service active and registers the heart-rate
 * receiver. Each accepted location in locationCallback is added to the route lists, the whole
 * route is measured again, and a fresh GpsTracking is built, broadcast, shown in the notification
 * and uploaded.
 */
package com.lf.lfvtandroid.services

import com.lf.lfvtandroid.utils.ifNotZeroOrNull
import com.lf.lfvtandroid.utils.orDefault
import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.text.format.DateUtils

import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDeepLinkBuilder

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.GpsLocationHelper
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.model.GpsTracking.GpsMode
import com.lf.lfvtandroid.data.model.GpsTracking.GpsState
import com.lf.lfvtandroid.data.model.results.GpsData
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.domain.gps.CreateOrUpdateGpsTrackingUseCase
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.Units

import analytics2.WorkoutNotificationManager
import mivenix.GpsUpdateTask
import timber.log.Timber

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.Timer

import kotlin.math.roundToInt

class GpsLocationService : Service() {

    companion object {
        const val defaultFlags = 0
    }

    /**
     * Heart-rate statistics fed only by heartRateReceiver; avgHeartRate is the rounded mean of
     * heartRateSum over heartRateCount, and a zero in min or max means no reading yet.
     */
    var avgHeartRate = 0
    var minHeartRate = 0
    var maxHeartRate = 0
    var heartRateSum = 0
    var heartRateCount = 0

    /**
     * Assigned in onCreate; onStartCommand and onDestroy reach it through safe calls, so they
     * leave location updates alone while it is null.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    val binder = LocalBinder()
    var gpsTracking: GpsTracking? = null
    /**
     * Set true only when a start command carries extras; until then both the heart-rate receiver
     * and the location callback ignore their input. paused is only read in this class, to grey out
     * and exclude route points.
     */
    var active: Boolean = false
    var paused: Boolean = false
    var metricUnits = false
    /**
     * Body weight in pounds, taken from the signed-in user on each start command; a metric weight
     * of 70 becomes about 154.3 lb through the 2.20462 factor.
     */
    var weightLbs = 0.0
    /**
     * startTime is the workout start in epoch milliseconds from the start command;
     * accumulatedTime, also in milliseconds, is added to the time since then when elapsed seconds
     * are computed.
     */
    var startTime: Long = 0
    var accumulatedTime: Long = 0
    var calories = 0.0
    /**
     * Raw mode code from the start command: 1 walk, 2 run, 3 bike; gpsMode holds the matching enum
     * used by the speed filter and the calorie formula.
     */
    var mode = 1
    var speedFormat = DecimalFormat()
    /**
     * The three route lists grow with each accepted location; gpsDataList is handed by reference
     * into each GpsTracking, while routeHelpers is scanned in full on every accepted location.
     */
    val gpsDataList = ArrayList<GpsData>()
    val routeHelpers = arrayListOf<GpsLocationHelper>()
    val pausedLocations = arrayListOf<Location>()
    var gpsMode = GpsMode.NONE
    /**
     * Route colours: points recorded while paused are drawn with grayColor, all others with
     * primaryColor.
     */
    val grayColor = LFApplication.appContext.getColor(R.color.gray)
    val primaryColor = LFApplication.appContext.getColor(R.color.primary)

    /**
     * Canceled in onDestroy; a canceled Timer cannot be scheduled again, so each service instance
     * owns its own.
     */
    var timer = Timer()

    inner class LocalBinder : Binder() {
        // Returns the enclosing service, so a bound client can read and change its public fields
        // directly.
        val service: GpsLocationService get() = this@GpsLocationService
    }

    val heartRateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Readings count only while the service is active and not paused, so the statistics
            // cover recorded time only. Example: readings of 120 and 131 give sum 251, count 2 and
            // a mean of 125.5, rounded to 126.
            if (intent.action == "HEART_RATE_ACTION" && !paused && active) {
                val newHeartRate = intent.getIntExtra("HEART_RATE_VALUE", 0)
                heartRateSum += newHeartRate
                heartRateCount++
                avgHeartRate = (heartRateSum.toDouble() / heartRateCount).roundToInt()

                // The first reading sets both bounds. Once both are set, min never exceeds max, so
                // a new reading can move at most one of them and the else-if is enough.
                if (minHeartRate == 0 || maxHeartRate == 0) {
                    minHeartRate = newHeartRate
                    maxHeartRate = newHeartRate
                } else {
                    if (newHeartRate < minHeartRate) {
                        minHeartRate = newHeartRate
                    } else if (newHeartRate > maxHeartRate) {
                        maxHeartRate = newHeartRate
                    }
                }
            }
        }
    }


    fun buildNotification(): Notification {
        val bundle = Bundle()
        val pendingIntent = gpsTracking?.let {
            // The tracking is copied with its own point list so the bundle keeps a snapshot while
            // gpsDataList keeps growing; with no tracking yet, the pending intent is null.
            bundle.putParcelable("gpsTracking", it.copy(gpsPoints = ArrayList(it.gpsPoints)))
            // Tapping the notification opens MainActivity at the GPS tracking destination, with
            // that snapshot as its arguments.
            NavDeepLinkBuilder(this)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.main_navigation)
                .setDestination(R.id.navigation_gps_tracking)
                .setArguments(bundle)
                .createPendingIntent()
        }
        return WorkoutNotificationManager.INSTANCE.buildNotification(this, pendingIntent).build()
    }

    fun showNotification() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(8888, buildNotification())
    }


    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        // GpsUpdateTask is given this service and runs at once, then every 1000 ms until onDestroy
        // cancels the timer.
        timer.scheduleAtFixedRate(GpsUpdateTask(this), 0, 1000L)
        // The notification built here has no tap action, because gpsTracking is still null when
        // the service is created.
        startForeground(8888, buildNotification())

        // The stored index selects a LocaleHelper.SupportedLanguage constant, with -1 meaning none
        // is stored; that constant's name becomes the language for the number symbols, falling
        // back to the display name of English.
        val languageName = application.getSharedPreferences("locale", MODE_PRIVATE)
            .getInt("language", -1).run {
                if (this == -1) null else LocaleHelper.SupportedLanguage.values()[this]
            }?.name
        val preferredLanguage = languageName.orDefault(Locale.ENGLISH.displayName)
        var localizedNumberFormat =
            DecimalFormatSymbols.getInstance(Locale(preferredLanguage))
        // Speeds are formatted with at most two fraction digits and no grouping, using that
        // language's decimal separator; the callback later swaps a comma for a dot before parsing
        // the text back.
        speedFormat.decimalFormatSymbols = localizedNumberFormat
        speedFormat.maximumFractionDigits = 2
        speedFormat.isGroupingUsed = false

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)

        // Both location permissions must be granted, or no default request is made here;
        // onStartCommand does not repeat this check.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A default request of 1.5 s and 4 m stays in force until a start command replaces it
            // with mode settings; with a null looper, updates are delivered on the calling
            // thread's looper.
            val locationRequest =
                LocationRequest().apply {
                    interval = 1500
                    smallestDisplacement = 4f
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
            fusedLocationClient?.requestLocationUpdates(
                locationRequest, locationCallback, null
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the foreground notification, then stops location updates and the timer so no
        // callback or task keeps running against the destroyed service.
        stopForeground(true)
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        stopSelf()
        timer.cancel()
        // Tells the shared notification manager that the GPS stream has ended, matching the true
        // call made on each start command.
        WorkoutNotificationManager.INSTANCE.updateGpsStream(false, "", false)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(heartRateReceiver)
    }

    override fun onStartCommand(intent: Intent?, pFlags: Int, pStartId: Int): Int {
        super.onStartCommand(intent, pFlags, pStartId)

        // Status text for the notification manager; with extras it becomes the gps_run text
        // followed by a colon and the mode's label.
        var gpsStatus: String = getString(R.string.gps_run)

        val bundle = intent?.extras
        metricUnits = Units.isMetricUnits()
        // Units are read again on every start command, and weightLbs is converted only when the
        // stored weight is metric.
        weightLbs = if (metricUnits) {
            ExerciserRepository.getInstance().authState.value?.weight.orDefault() * 2.20462
        } else {
            ExerciserRepository.getInstance().authState.value?.weight.orDefault()
        }

        if (bundle != null) {
            // A missing gps_mode reads as 0, which is labelled bike here but matches no branch
            // below, so no mode request is made and gpsMode keeps its previous value.
            val pMode = bundle.getInt("gps_mode")
            gpsStatus += ": " + when (pMode) {
                1 -> getString(R.string.pear_walk)
                2 -> getString(R.string.pear_run)
                else -> getString(R.string.pear_bike)
            }

            Timber.d("changeMode pMode -> %s", pMode)
            mode = pMode
            // From here on, both the location callback and the heart-rate receiver accept input.
            active = true

            try {
                // Earlier updates, including the default request from onCreate, are removed before
                // the mode request, so only one request feeds locationCallback.
                fusedLocationClient?.removeLocationUpdates(locationCallback)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

            fusedLocationClient?.removeLocationUpdates(locationCallback)

            // 1 = walk, 2 = run, 3 = bike
            val locationRequest =
                LocationRequest().apply {
                    // Each branch sets its fields and then requests updates on the main looper;
                    // slower modes use longer intervals and larger minimum distances, so bike
                    // waits at least 2 s and 10 m between updates.
                    when (mode) {
                        1 -> {
                            gpsMode = GpsMode.WALK
                            interval = 3000
                            fastestInterval = 1500
                            smallestDisplacement = 4f
                            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                            fusedLocationClient?.requestLocationUpdates(
                                this, locationCallback, Looper.getMainLooper()
                            )
                        }
                        2 -> {
                            gpsMode = GpsMode.RUN
                            interval = 4500
                            fastestInterval = 1500
                            smallestDisplacement = 6f
                            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                            fusedLocationClient?.requestLocationUpdates(
                                this, locationCallback, Looper.getMainLooper()
                            )
                        }
                        3 -> {
                            gpsMode = GpsMode.BIKE
                            interval = 5000
                            fastestInterval = 2000
                            smallestDisplacement = 10F
                            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                            fusedLocationClient?.requestLocationUpdates(
                                this, locationCallback, Looper.getMainLooper()
                            )
                        }
                    }
                }
            // A missing gps_start_time reads as 0, which leaves elapsed time at accumulatedTime
            // alone and puts the tracking start date at the epoch.
            startTime = bundle.getLong("gps_start_time")
        }

        WorkoutNotificationManager.INSTANCE.updateGpsStream(true, gpsStatus, metricUnits)

        // Unregistering first keeps repeated start commands from registering the receiver twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(heartRateReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            heartRateReceiver,
            IntentFilter("HEART_RATE_ACTION")
        )
        // START_STICKY asks the system to recreate the service after it is killed; such a restart
        // may deliver a null intent, which skips the mode block above.
        return START_STICKY
    }


    val locationCallback: LocationCallback = object : LocationCallback() {

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            Timber.d("onLocationAvailability")
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            // Locations in one result are handled in order, and each one measures the whole route
            // again.
            locationResult.locations.forEach { location ->

                Timber.d("location accuracy -> %s", location.accuracy)

                // Only locations with a reported accuracy of 20 m or better pass; outside bike
                // mode, any speed over 15 m/s (54 km/h) is dropped as well.
                if (active && location.hasAccuracy() && location.accuracy <= 20f && (gpsMode == GpsMode.BIKE || !(location.speed > 15f))) {

                    // Send location to the map
                    val mapIntent = Intent("UPDATE_MAP")
                    mapIntent.putExtra("gps_location_extra", location)
                    LocalBroadcastManager.getInstance(this@GpsLocationService)
                        .sendBroadcast(mapIntent)

                    Timber.d("getGpsData")
                    // Each accepted location goes to gpsDataList for the stored track and to
                    // routeHelpers for the map and measurement, tagged with the pause state and
                    // colour of that moment.
                    val gpsData = GpsData(location.latitude, location.longitude, Date(location.time))

                    val helper = GpsLocationHelper(
                        location,
                        paused,
                        if (paused) grayColor else primaryColor
                    )

                    gpsDataList.add(gpsData)

                    // These start fresh for every location; after the scan below they hold the
                    // last leg and the total of all non-paused legs.
                    var previousLocation: Location? = null
                    var timeBetweenPoints: Long = 0
                    var distanceBetweenPoints: Double = 0.0
                    var totalDistance: Double = 0.0

                    routeHelpers.add(helper)

                    // Paused locations are also listed so the scan below can recognise them.
                    if (paused) {
                        pausedLocations.add(location)
                    }

                    // Send route to the map
                    val routesIntent = Intent("UPDATE_MAP_ROUTE")
                    routesIntent.putParcelableArrayListExtra(
                        "gps_route",
                        routeHelpers
                    )
                    LocalBroadcastManager.getInstance(this@GpsLocationService)
                        .sendBroadcast(routesIntent)

                    // Measurement starts only with the third accepted location. Each leg runs from
                    // the previous anchor to the next point. A point in pausedLocations zeroes the
                    // leg values but still becomes the anchor, and only legs ending at points not
                    // flagged paused add to totalDistance. Leading paused points are skipped until
                    // a first anchor is found.
                    if (routeHelpers.isNotEmpty() && routeHelpers.size > 2) {
                        for (item: GpsLocationHelper in routeHelpers) {
                            if (previousLocation != null) {
                                if (!pausedLocations.contains(item.location)) {
                                    if (!item.isPaused) {
                                        totalDistance += previousLocation.distanceTo(item.location)
                                    }
                                    distanceBetweenPoints = previousLocation.distanceTo(item.location).toDouble()
                                    timeBetweenPoints = item.location.time - previousLocation.time
                                } else {
                                    timeBetweenPoints = 0
                                    distanceBetweenPoints = 0.0
                                }
                                previousLocation = item.location
                            } else {
                                if (!pausedLocations.contains(item.location)) {
                                    previousLocation = item.location
                                }
                            }
                        }

                        val endAltitude = routeHelpers.last().location.altitude
                        val startAltitude = routeHelpers.first().location.altitude

                        // Elapsed time is accumulatedTime plus the time since startTime in
                        // milliseconds, truncated to whole seconds; for example, 95,800 ms gives
                        // 95.
                        var seconds = accumulatedTime
                        if (startTime > 0L) {
                            seconds += System.currentTimeMillis() - startTime
                        }
                        seconds /= 1000

                        // Average speed in m/s over the whole workout, from total distance and
                        // elapsed seconds.
                        val speed = totalDistance / seconds
                        // whole seconds between the last two points
                        val intervalSeconds = (timeBetweenPoints / 1000).toDouble()
                        // Current speed in mph from the last leg: 10 m over 4500 ms gives 4 whole
                        // seconds, 2.5 m/s, 9 km/h and about 5.59 mph. A zero-length leg over zero
                        // seconds gives NaN, which is then set to 0.
                        var currentSpeed = distanceBetweenPoints / intervalSeconds * 60 * 60 / 1000 / 1.60934

                        if (currentSpeed.isNaN()) {
                            currentSpeed = 0.0
                        }

                        val speedMilesH = speed * 60 * 60 / 1000 / 1.60934
                        val distanceMiles = totalDistance / 1000 / 1.60934

                        // Zero elapsed seconds are stored as 15 in the tracking record; the
                        // average speed above was computed before this step.
                        if (seconds <= 0L) {
                            seconds = 15L
                        }

                        // Calories burned over the last interval; the grade term is zero (flat ground)
                        val newCalories = when (gpsMode) {
                            GpsMode.BIKE -> {
                                val met = when {
                                    currentSpeed < 5.0 -> 0.5
                                    currentSpeed < 10.0 -> 1.8
                                    currentSpeed < 12.0 -> 2.7
                                    currentSpeed < 14.0 -> 3.6
                                    currentSpeed < 16.0 -> 4.45
                                    currentSpeed <= 20.0 -> 5.45
                                    currentSpeed > 20.0 -> 7.25
                                    else -> 0.0
                                }
                                // Example: at 15 mph the factor is 4.45, so a 150 lb rider over a
                                // 4 s leg adds 4.45 × 150 / 3600 × 4 ≈ 0.74.
                                met * weightLbs / 3600 * intervalSeconds
                            }
                            else -> {
                                // Below 4.5 mph the lower coefficient applies: at 3 mph, 150 lb
                                // and 4 s the bracket is 1500 × 30 / 10 + 1968 = 6468, giving 6468
                                // × 150 / 4125 / 3600 × 4 ≈ 0.26.
                                if (currentSpeed < 4.5) {
                                    ((27 * 0.0 + 1500) * (currentSpeed * 10) / 10 + 1968) * weightLbs / 4125 / 3600 * intervalSeconds
                                } else {
                                    ((27 * 0.0 + 6000) * (10 * currentSpeed) / 20 + 1968) * weightLbs / 4125 / 3600 * intervalSeconds
                                }
                            }
                        }
                        if (!newCalories.isNaN()) {
                            calories += newCalories
                        }

                        // A NaN increment is skipped above, so one bad leg cannot make the running
                        // sum NaN; the total is reset to zero should it still become NaN.
                        if (calories.isNaN()) {
                            calories = 0.0
                        }

                        // Displayed speed comes from the location's own reported speed, not from
                        // the last leg: 2.78 m/s × 3.6 formats as 10.01 (or 10,01 with a comma
                        // locale) and parses back to 10.01 km/h, about 6.22 mph.
                        val speedMs = location.speed
                        val speedString = speedFormat.format(speedMs * 3.6)
                        val speedKmh = speedString.replace(",", ".").toDouble()
                        val speedMph = speedKmh / 1.60934
                        val roundedCalories = calories.roundToInt()

                        // Pace in seconds per kilometre or per mile, from the last leg: 10 m in 4
                        // s gives 400 s/km, which formatElapsedTime shows as 06:40.
                        val speeToInt: Double = 1000 / distanceBetweenPoints * intervalSeconds
                        val speeToIntF: Double = 1609.344 / distanceBetweenPoints * intervalSeconds
                        val startDate = Date(startTime)

                        // A new GpsTracking replaces the previous one on each measured location;
                        // it carries speed in the user's units, distance in metres and the live
                        // gpsDataList itself.
                        this@GpsLocationService.gpsTracking = GpsTracking(
                            Timestamp(startDate),
                            System.currentTimeMillis(),
                            roundedCalories,
                            DateUtils.formatElapsedTime(
                                if (metricUnits) speeToInt.toLong() else speeToIntF.toLong()
                            ),
                            (if (metricUnits) speedKmh else speedMph),
                            totalDistance,
                            seconds.toInt(),
                            gpsDataList,
                            gpsMode.name,
                            if (paused) GpsState.GPS_PAUSED.name else GpsState.GPS_IN_PROGRESS.name,
                            avgHeartRate.ifNotZeroOrNull(),
                            minHeartRate.ifNotZeroOrNull(),
                            maxHeartRate.ifNotZeroOrNull(),
                            heartRateSum.ifNotZeroOrNull(),
                            heartRateCount.ifNotZeroOrNull()
                        )

                        val averagePace = DateUtils.formatElapsedTime(
                            if (metricUnits) speeToInt.toLong() else speeToIntF.toLong()
                        )
                        // The shared stream object is updated in place before showNotification
                        // rebuilds the notification, which now also links to this tracking.
                        val notificationData = WorkoutNotificationManager.gpsStream
                        notificationData.calorie = roundedCalories
                        notificationData.distanceMeter = totalDistance
                        notificationData.averagePace = averagePace

                        showNotification()
                        // Listeners receive the whole tracking under gps_data once the
                        // notification has been refreshed.
                        val gpsIntent = Intent("UPDATE_GPS_DATA")
                        gpsIntent.putExtra("gps_data", gpsTracking)
                        LocalBroadcastManager.getInstance(this@GpsLocationService)
                            .sendBroadcast(gpsIntent)

                        // Without a signed-in user no upload is attempted, and an error result is
                        // emitted instead.
                        // One upload is made per accepted fix after the third. The empty error
                        // handler keeps a failed upload from reaching RxJava's global error
                        // handler.
                        CreateOrUpdateGpsTrackingUseCase.execute(gpsTracking!!)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, { })
                    }
                }
            }
        }
    }
}
