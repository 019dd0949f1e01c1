// Stand-in for the kbeanie image chooser's ImageChooserManager (not on Maven Central): choose()
// opens the gallery (type 291) or the camera (type 294, into a file it names and returns);
// submit() takes the returned picture, copies it into the chooser folder of the app's cache dir,
// writes a small thumbnail and hands both paths to the listener.
package com.kbeanie.imagechooser.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageChooserManager {
    public static final int REQUEST_PICK_PICTURE = 291;
    public static final int REQUEST_CAPTURE_PICTURE = 294;

    private final Activity activity;
    private final android.support.v4.app.Fragment fragment;
    private final int type;
    private final String folderName;
    private ImageChooserListener listener;
    private String filePath;

    /**
     * shouldCreateThumbnails is ignored in this stub, and submit always writes a small thumbnail;
     * the library makes thumbnails only when this flag is true.
     */
    public ImageChooserManager(Activity activity, int type, String folderName, boolean shouldCreateThumbnails) {
        this.activity = activity;
        this.fragment = null;
        this.type = type;
        this.folderName = folderName;
    }

    public ImageChooserManager(android.support.v4.app.Fragment fragment, int type, String folderName, boolean shouldCreateThumbnails) {
        this.activity = null;
        this.fragment = fragment;
        this.type = type;
        this.folderName = folderName;
    }

    private Context context() {
        return activity != null ? activity : fragment.getActivity();
    }

    private File folder() {
        // This stub keeps the chosen pictures under the app's cache dir, while the library uses a
        // folder of this name on external storage.
        File dir = new File(context().getCacheDir(), folderName);
        dir.mkdirs();
        return dir;
    }

    public void setImageChooserListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    /** Restores the camera file path after the screen was recreated. */
    public void reinitialize(String path) {
        this.filePath = path;
    }

    /** Opens the gallery or the camera; for the camera returns the file the picture goes to. */
    public String choose() throws Exception {
        Intent intent;
        if (type == REQUEST_CAPTURE_PICTURE) {
            filePath = new File(folder(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
        } else if (type == REQUEST_PICK_PICTURE) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            throw new IllegalArgumentException("Cannot choose an image of type " + type);
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, type);
        } else {
            activity.startActivityForResult(intent, type);
        }
        return filePath;
    }

    /** Takes the result of the gallery or camera screen. */
    public void submit(int requestCode, Intent data) {
        // This stub copies the picture, builds the thumbnail and calls the listener on the calling
        // thread, while the library does this work on a background thread and calls the listener
        // from there.
        try {
            File original;
            if (requestCode == REQUEST_CAPTURE_PICTURE) {
                if (filePath == null) throw new IOException("No camera file");
                original = new File(filePath);
            } else {
                Uri uri = data == null ? null : data.getData();
                if (uri == null) throw new IOException("No picture was chosen");
                original = new File(folder(), System.currentTimeMillis() + ".jpg");
                try (InputStream in = openInput(uri); OutputStream out = new FileOutputStream(original)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                }
            }
            File thumbnail = new File(folder(), "thumbnail_small_" + original.getName());
            Bitmap bitmap = BitmapFactory.decodeFile(original.getAbsolutePath());
            if (bitmap == null) throw new IOException("Not a picture: " + original);
            float scale = 100f / Math.max(bitmap.getWidth(), bitmap.getHeight());
            Bitmap small = scale < 1f ? Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true) : bitmap;
            try (OutputStream out = new FileOutputStream(thumbnail)) {
                small.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            if (listener != null) {
                listener.onImageChosen(new ChosenImage(original.getAbsolutePath(), thumbnail.getAbsolutePath()));
            }
        } catch (IOException | SecurityException e) {
            if (listener != null) listener.onError(e.getMessage());
        }
    }

    private InputStream openInput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context().getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot read " + uri);
        return in;
    }
}
