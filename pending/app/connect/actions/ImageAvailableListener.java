/*
 * Feeds camera frames from an ImageReader into ML Kit barcode detection for the QR camera helper,
 * one frame at a time. The helper's isScanning flag controls the work. A frame that arrives while
 * the flag is set is closed at once. Otherwise the flag is set, the first image plane is decoded
 * to a bitmap and passed to the barcode scanner, and the resulting task reports to
 * ResultSuccessListener or FailureRouter, both given the helper. Every path closes the acquired
 * image, including the path that rethrows.
 */
package app.connect.actions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzlg;
import com.google.android.gms.internal.mlkit_vision_common.zzli;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.lf.lfvtandroid.ui.connect.QrCameraHelper;

import app.ble.characteristics.CollectionUtilsKt;
import barcode.DetectTask;
import app.remote.FailureRouter;
import app.remote.ResultSuccessListener;
import app.util.LifecycleModuleApi;
import pelvibex.BitmapInfo;
import timber.log.Timber;

import java.nio.ByteBuffer;
import java.util.NoSuchElementException;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {

    public final QrCameraHelper cameraHelper;

    public ImageAvailableListener(QrCameraHelper helper) {
        cameraHelper = helper;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        QrCameraHelper helper = this.cameraHelper;
        CollectionUtilsKt.checkNotNullParameter(helper, "this$0");



        // Take an image because we want to scan for a barcode
        Image cameraImage = reader.acquireNextImage();
        // This class sets isScanning, and clears it only when a frame fails before reaching the
        // detector. Every frame that arrives while it is true takes the else branch.
        if (!helper.isScanning) {

            CollectionUtilsKt.checkNotNullExpressionValue(cameraImage, "cameraImage");
            helper.isScanning = true;
            try {

            Image.Plane[] planes = cameraImage.getPlanes();
            CollectionUtilsKt.checkNotNullExpressionValue(planes, "cameraImage.planes");


            // Decode the first plane into a bitmap for ML Kit barcode scanning
            {
                CollectionUtilsKt.checkNotNullParameter(planes, "<this>");
                // An image with no planes fails here, and the catch below clears isScanning so the
                // next frame can try again.
                if ((planes.length == 0 ? 1 : 0) != 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                ByteBuffer byteBuffer = planes[0].getBuffer();
                {
                    // The whole buffer capacity is copied into a new array and decoded with
                    // BitmapFactory, so the plane must hold a compressed image. If decoding fails,
                    // decodeByteArray returns null and the getHeight call below throws, which the
                    // catch turns into a reset of isScanning.
                    int bufferLength = byteBuffer.capacity();
                    byte[] bufferCopy = new byte[bufferLength];
                    byteBuffer.get(bufferCopy);
                    Bitmap bm_copy = BitmapFactory.decodeByteArray(bufferCopy, 0, bufferLength, null);



                    // The start time, bitmap height, width and byte count are passed to an ML Kit
                    // internal call before detection starts.
                    long beginTimestampMs = SystemClock.elapsedRealtime();

                    BitmapInfo tmp_image = new BitmapInfo(bm_copy, 0);

                    int height = bm_copy.getHeight();
                    int width = bm_copy.getWidth();
                    int bitmapSize = bm_copy.getAllocationByteCount();
                    zzli.zza(zzlg.zzb("vision-common"), -1, 1, beginTimestampMs, height, width, bitmapSize, 0);
                    Timber.d("Scanning Processing image", new Object[0]);

                    Task task;
                    {
                        MobileVisionBase barcodeScannerImpl = (BarcodeScannerImpl) (LifecycleModuleApi) helper.barcodeDetector.getValue();
                        {
                            synchronized (barcodeScannerImpl) {
                                {
                                    Preconditions.checkNotNull(tmp_image, "InputImage can not be null");
                                    // When a.get() is true, the task is returned already failed
                                    // with code 14. When either bitmap side is under 32 pixels
                                    // (for example a 640 by 20 frame), it is returned already
                                    // failed with code 3, and the scanner is never given the
                                    // frame.
                                    if (barcodeScannerImpl.a.get()) {
                                        task = Tasks.forException(new MlKitException("This detector is already closed!", 14));
                                    } else if (tmp_image.width < 32 || tmp_image.height < 32) {
                                        task = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
                                    } else {
                                        task = barcodeScannerImpl.b.a(barcodeScannerImpl.d, new DetectTask(barcodeScannerImpl, tmp_image), barcodeScannerImpl.c.getToken());
                                    }
                                }
                            }
                        }
                    };

                    CollectionUtilsKt.checkNotNullExpressionValue(task, "barcodeDetector.process(imageIn)");
                    {
                        // A task that has already finished still calls listeners added afterwards,
                        // so the early failures above also reach FailureRouter.
                        task
                            .addOnSuccessListener(new ResultSuccessListener(helper))
                            .addOnFailureListener(new FailureRouter(helper));


                    }

                }
            }








            } catch (RuntimeException e) {
                // Clearing isScanning before rethrowing stops a failed frame from blocking all
                // later frames, since any frame that arrives while the flag is set is dropped.
                helper.isScanning = false;
                cameraImage.close();
                throw e;
            }
            cameraImage.close();
        } else {
            cameraImage.close();
        }
    }
}
