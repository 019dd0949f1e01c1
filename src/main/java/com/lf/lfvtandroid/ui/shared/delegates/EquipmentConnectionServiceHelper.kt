/*
 * Binds to the cardio equipment connection service and forwards its live workout stream and its
 * final workout result to caller callbacks on the main thread.
 * bindCardioEquipmentConnectionService builds a ServiceConnection; once connected it stores the
 * service and subscribes to observeStream and waitWorkoutResult on the io scheduler. Both
 * subscriptions go into one CompositeDisposable. When a result arrives the helper unbinds itself,
 * and unbindCardioEquipmentConnectionService clears the subscriptions before unbinding. Being a
 * singleton, it holds one service, connection and disposable set for all callers.
 */
package com.lf.lfvtandroid.ui.shared.delegates

import android.app.Activity
import android.content.ComponentName
import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.lf.api.WorkoutResult
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.services.CardioEquipmentConnectionService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

object EquipmentConnectionServiceHelper {

    /**
     * Set only in onServiceConnected; reading it before the first connection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardioEquipmentConnectionService: CardioEquipmentConnectionService
    /**
     * clear() disposes the current subscriptions but leaves the container usable for a later bind.
     */
    private val disposable = CompositeDisposable()
    /**
     * Replaced on every bind call; unbind always uses the most recent one.
     */
    private lateinit var serviceConnection: ServiceConnection

    fun bindCardioEquipmentConnectionService(activity: Activity?,
                                             onStreamReceived: ((stream: WorkoutStream) -> Unit),
                                             onSummaryReceived: ((result: WorkoutResult) -> Unit)) {

        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                // The cast requires the service to return its LocalBinder, as it does when it runs
                // in this app's process.
                val binder = iBinder as CardioEquipmentConnectionService.LocalBinder
                cardioEquipmentConnectionService = binder.service
                cardioEquipmentConnectionService.run {
                    observeStream()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ stream ->
                            onStreamReceived(stream)
                        }, { e ->
                            Timber.e(e)
                        }).let { streamDisposable ->
                            disposable.add(streamDisposable)
                        }
                }

                cardioEquipmentConnectionService.run {
                    waitWorkoutResult()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            onSummaryReceived(result)
                            // Unbinding after the first result also disposes the stream
                            // subscription, so no stream callbacks follow the summary.
                            unbindCardioEquipmentConnectionService(activity)
                        }, { e ->
                            Timber.e(e)
                        }).let { resultDisposable ->
                            disposable.add(resultDisposable)
                        }
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                Timber.e("disconnected")
            }

            override fun onBindingDied(name: ComponentName) {
                Timber.e("di")
            }

            override fun onNullBinding(name: ComponentName) {
                Timber.e("null binding")
            }
        }


        val connectIntent = Intent("com.lf.lfvtandroid.CARDIOLFOPEN")
        // Setting the package makes the action intent explicit to this app, which bindService
        // requires.
        connectIntent.`package` = "com.lf.lfvtandroid"
        // With a null activity nothing is bound, though the connection object is still stored.
        activity?.bindService(connectIntent, serviceConnection, BIND_AUTO_CREATE)
    }

    fun unbindCardioEquipmentConnectionService(activity: Activity?) {
        disposable.clear()
        if (activity != null){
            try {
                // Runs inside the try, so unbinding twice or before any bind, including an
                // uninitialized connection, is caught and only logged.
                activity.unbindService(serviceConnection)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }
}
