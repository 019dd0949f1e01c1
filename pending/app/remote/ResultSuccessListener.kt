/*
 * Serves as one success listener for three kinds of Play Services task, picked by the constructor
 * used. Kind 0 only logs that a CallbackDispatchTask succeeded. Kind 1 turns a Firestore
 * QuerySnapshot into a WorkoutResult for an RxJava emitter. Kind 2 handles the barcode list found
 * for a QrCameraHelper scan. The result arrives as Any?, and each branch casts it to the type its
 * task yields, so each instance must be registered only on its matching task.
 */
package app.remote

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.ui.connect.QrCameraHelper

import io.reactivex.rxjava3.core.ObservableEmitter
import com.google.mlkit.vision.barcode.Barcode

import app.runnable.dispatch.DispatchRunnable

/**
 * kind selects the branch in onSuccess, and target holds the object the listener was built with.
 */
class ResultSuccessListener private constructor(val kind: Int, val target: Any) :
    OnSuccessListener<Any?> {

    constructor(target: QrCameraHelper) : this(2, target)

    constructor(target: ObservableEmitter<WorkoutResult?>) : this(1, target)

    constructor(target: CallbackDispatchTask) : this(0, target)

    override fun onSuccess(o: Any?) {
        when (kind) {
            0 -> {
                timber.log.Timber.d("Task $target is executed with success")
            }
            1 -> {
                target as ObservableEmitter<WorkoutResult?>
                val snapshot = o as QuerySnapshot
                // An empty query emits null, which the emitter turns into the stream's error (no
                // record). Otherwise only the first document becomes the WorkoutResult.
                if (snapshot.isEmpty) target.onNext(null) else {
                    // The document's data map and its id together form the WorkoutResult.
                    val data = snapshot.first().data
                    val id = snapshot.first().id
                    val workoutResult = WorkoutResult(data, id)
                    target.onNext(workoutResult)
                }
            }
            else -> {
                target as QrCameraHelper
                val detectedBarCodeList = o as List<Barcode>
                // A non-empty scan logs the first raw value and vibrates for scanDelayMillis. It
                // then stops the repeating capture and posts the whole list to the main handler
                // inside a DispatchRunnable.
                if (detectedBarCodeList.size > 0) {
                    timber.log.Timber.d("barcodes => %s", detectedBarCodeList[0].rawValue)
                    val v = target.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // VibrationEffect exists from API 26, so older devices use the overload that
                    // takes milliseconds.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(
                            VibrationEffect.createOneShot(
                                target.scanDelayMillis,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        //deprecated in API 26
                        v.vibrate(target.scanDelayMillis)
                    }
                    // When captureSession is null, only this stop is skipped; the vibration and
                    // the dispatch still happen.
                    target.captureSession?.stopRepeating()
                    target.mainHandler.value.post(DispatchRunnable(target, detectedBarCodeList))
                } else {
                    // With no barcode, isScanning is cleared and nothing is vibrated or
                    // dispatched.
                    target.isScanning = false
                }
            }
        }
    }
}
