/*
 * Drives a camera2 preview and an ImageReader from one repeating request, and feeds the reader's
 * frames to ML Kit's barcode scanner one at a time. open must come first: it picks the camera,
 * builds the reader and opens the device, and the device callbacks then create the session and
 * call scheduleRepeatingScan. A found code stops the repeating request, vibrates and posts the
 * first code to resultCallback; scheduleRepeatingScan or onShown resumes the scan. Camera, session
 * and reader callbacks all run on the main looper, so isScanning is only read and written on one
 * thread. release runs on disconnect, on error and on lifecycle destroy; it closes everything,
 * after which open can run again.
 */
package com.lf.lfvtandroid.ui.connect

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Surface
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import timber.log.Timber

/**
 * Runs the back camera into the QR screen's preview and reads its frames for codes; the first code
 * found stops the scan and goes to resultCallback on the main thread. A new scan starts with
 * scheduleRepeatingScan.
 */
class QrCameraHelper(val context: Context, val resultCallback: (Barcode) -> Unit) : DefaultLifecycleObserver {

    /** How long the phone vibrates when a code is found. */
    val scanDelayMillis = 300L

    /** A frame is being read; frames arriving meanwhile are skipped. */
    var isScanning = false

    var captureSession: CameraCaptureSession? = null
    private var camera: CameraDevice? = null
    private var imageReader: ImageReader? = null
    private var previewSurface: Surface? = null

    val barcodeDetector = lazy { BarcodeScanning.getClient() }
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    /** Opens the back camera (the first one when none faces back) once the camera may be used. */
    @SuppressLint("MissingPermission")
    fun open(surface: Surface, width: Int, height: Int) {
        // Returns without doing anything once a device is open or while the CAMERA permission is
        // missing, so calling it again after the permission is granted opens the camera.
        if (camera != null || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraId = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: manager.cameraIdList.firstOrNull() ?: return
        previewSurface = surface
        // Picks the YUV output size whose pixel count is closest to the view's. For a 1080x1920
        // view (2,073,600 pixels), 1920x1080 matches exactly and beats 1280x720. The products are
        // taken as Long.
        val size = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(ImageFormat.YUV_420_888)
            ?.minByOrNull { Math.abs(it.width.toLong() * it.height - width.toLong() * height) }
        // With no size map, the view's own size is used, raised to at least 32 on each side. Up to
        // two images may be held at once, which is why onImageAvailable closes every image it
        // acquires.
        val reader = ImageReader.newInstance(size?.width ?: width.coerceAtLeast(32), size?.height ?: height.coerceAtLeast(32), ImageFormat.YUV_420_888, 2)
        reader.setOnImageAvailableListener({ onImageAvailable(it) }, mainHandler.value)
        imageReader = reader
        manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(device: CameraDevice) {
                camera = device
                // Both the preview surface and the reader's surface must be session outputs, or
                // scheduleRepeatingScan could not add them as request targets.
                @Suppress("DEPRECATION")
                device.createCaptureSession(listOf(surface, reader.surface), object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        captureSession = session
                        scheduleRepeatingScan()
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        Timber.e("QR camera session not configured")
                    }
                }, mainHandler.value)
            }

            override fun onDisconnected(device: CameraDevice) = release()

            override fun onError(device: CameraDevice, error: Int) {
                Timber.e("QR camera error %d", error)
                release()
            }
        }, mainHandler.value)
    }

    /** Shows the preview and reads its frames again. */
    fun scheduleRepeatingScan() {
        // Does nothing until onConfigured has set the session. Clearing isScanning lets the next
        // frame be decoded after a find.
        val session = captureSession ?: return
        isScanning = false
        val request = session.device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            previewSurface?.let { addTarget(it) }
            imageReader?.let { addTarget(it.surface) }
        }.build()
        // A new repeating request replaces the running one, so repeated calls do not stack.
        session.setRepeatingRequest(request, null, mainHandler.value)
    }

    /** The QR page came into view: scanning goes on. */
    fun onShown() = scheduleRepeatingScan()

    private fun onImageAvailable(reader: ImageReader) {
        // Every acquired image is closed, either here or when the decode completes. A frame that
        // arrives while another is still being decoded is dropped.
        val image = reader.acquireNextImage() ?: return
        if (isScanning) {
            image.close()
            return
        }
        isScanning = true
        // isScanning stays true until a decode finds nothing or fails. After a find, frames are
        // therefore ignored until scheduleRepeatingScan clears the flag.
        barcodeDetector.value.process(InputImage.fromMediaImage(image, 0))
            .addOnCompleteListener { image.close() }
            .addOnSuccessListener { codes ->
                if (codes.isEmpty()) {
                    isScanning = false
                    return@addOnSuccessListener
                }
                Timber.d("barcodes => %s", codes[0].rawValue)
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(scanDelayMillis, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(scanDelayMillis)
                }
                // Only the first code of the frame is reported. Frames still queued after the stop
                // are dropped because isScanning remains true.
                captureSession?.stopRepeating()
                mainHandler.value.post { resultCallback(codes[0]) }
            }
            .addOnFailureListener { error ->
                Timber.e(error)
                isScanning = false
            }
    }

    /** Lets the camera go. */
    fun release() {
        // Nulling each object lets open pass its camera check again, and makes
        // scheduleRepeatingScan return early until a new session exists.
        captureSession?.close()
        captureSession = null
        camera?.close()
        camera = null
        imageReader?.close()
        imageReader = null
        isScanning = false
    }

    override fun onDestroy(owner: LifecycleOwner) = release()
}
