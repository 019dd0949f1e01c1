/*
 * Keeps a foreground service running while a cardio equipment connection is live, and mirrors
 * LFOpenDataSource's workout stream into an ongoing notification. Each onStartCommand refreshes
 * the notification and checks the next connection state, stopping on a disconnect or an error.
 * Only the first call also registers the heart-rate and Bluetooth receivers and subscribes to the
 * streams and results. Heart-rate broadcasts are forwarded to WorkoutManager for listed device
 * types, while Bluetooth turning off or a workout result arriving calls stopSelf. onDestroy
 * disposes the shared CompositeDisposable, and bound clients reach the same data source streams
 * through LocalBinder.
 */
package com.lf.lfvtandroid.services

import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lf.api.WorkoutManager
import com.lf.api.WorkoutResult
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource
import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState

import app.equipment.EquipmentCatalog
import app.equipment.OnboardingConstants

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import analytics2.WorkoutNotificationManager

import java.util.Arrays

class CardioEquipmentConnectionService : Service() {

  companion object {
    const val NO_FLAGS = 0
  }

  /**
   * Holds every subscription made in onStartCommand, including a new connection check per start,
   * so onDestroy can end them together.
   */
  private val disposables = CompositeDisposable()

  /**
   * Guards the one-time registration in onStartCommand and is never reset, because a destroyed
   * service comes back as a new instance.
   */
  private var started = false

  private val heartRateReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
      if (intent.action == "HEART_RATE_ACTION") {
        // A missing extra yields 0, which is still forwarded when the device type matches.
        val heartRate = intent.getIntExtra("HEART_RATE_VALUE", 0)
        val activityId = LFOpenDataSource.csafeId
        // Only device types listed in the sorted id array get the sensor data
        if (Arrays.binarySearch(OnboardingConstants.activityIds, activityId) > -1) {
          // The heart rate is narrowed to Short before it is written.
          WorkoutManager.getInstance().writeSensorData(heartRate.toShort(), 0, null)
        }
      }
    }
  }

  /**
   * Registered through the service context rather than LocalBroadcastManager, because the adapter
   * state change is a system broadcast.
   */
  private val bluetoothStateReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      val action = intent.action
      if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
        when (state) {
          // Other states are ignored, and stopping leads to onDestroy, which does the cleanup.
          BluetoothAdapter.STATE_OFF -> stopSelf()
        }
      }
    }
  }

  private val binder = LocalBinder()
  override fun onBind(intent: Intent?): IBinder? {
    return binder
  }

  /**
   * Lets a local client reach this instance directly after binding, without going through IPC.
   */
  inner class LocalBinder : Binder() {
    val service: CardioEquipmentConnectionService get() = this@CardioEquipmentConnectionService
  }

  fun observeStream(): Observable<WorkoutStream> = LFOpenDataSource.streams

  fun waitWorkoutResult(): Observable<WorkoutResult> = LFOpenDataSource.workoutResults

  override fun onDestroy() {
    // Passing true also removes the ongoing notification.
    stopForeground(true)
    disposables.dispose()
    LocalBroadcastManager.getInstance(this).unregisterReceiver(heartRateReceiver)
    // Wrapped because unregistering a receiver that was never registered throws, as happens if the
    // service is destroyed without its first start reaching registration.
    runCatching { unregisterReceiver(bluetoothStateReceiver) }
      .onFailure { timber.log.Timber.d(it.localizedMessage) }
    WorkoutNotificationManager.INSTANCE.updateCardioStream(false, "")
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // The title is the catalog string resource for the current csafe id, resolved through
    // getString.
    WorkoutNotificationManager.INSTANCE.updateCardioStream(true, EquipmentCatalog.INSTANCE.getTitleRes(LFOpenDataSource.csafeId).let(::getString))
    startForeground(8888, WorkoutNotificationManager.INSTANCE.buildNotification(this, null).build())
    disposables.add(
            LFOpenDataSource.connectionStates
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(Looper.myLooper()!!))
                    .take(1L)
                    // Only the first state after the start is checked; a disconnect or error ends
                    // the service.
                    .subscribe { state: CardioConnectionState ->
                      if (state.connectionState == ConnectionState.DISCONNECT || state.connectionState == ConnectionState.ERROR) {
                        stopSelf()
                      }
                    }
    )
    // Later starts stop here, so the receivers and stream subscriptions are set up once per
    // instance.
    if (started) return super.onStartCommand(intent, flags, startId)
    started = true
    LocalBroadcastManager.getInstance(this).registerReceiver(heartRateReceiver, IntentFilter("HEART_RATE_ACTION"))
    registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    disposables.add(
            LFOpenDataSource.streams
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(Looper.myLooper()!!))
                    .subscribe { stream ->
                      WorkoutNotificationManager.cardioStream.apply {
                        duration = stream.workoutElapseSeconds.toInt()
                        calorie = stream.accumulatedCalories.toInt()
                        heartRate = stream.currentHeartRate.toInt()
                      }
                      // Same id as startForeground, so each update replaces the notification.
                      (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                              .notify(8888, WorkoutNotificationManager.INSTANCE.buildNotification(this, null).build())
                    }
    )
    disposables.add(
            LFOpenDataSource.workoutResults
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(Looper.myLooper()!!))
                    // The result itself is not used; receiving it is enough to stop the service.
                    .subscribe { stopSelf() }
    )
    return super.onStartCommand(intent, flags, startId)
  }

}
