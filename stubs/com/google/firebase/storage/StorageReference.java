// Stand-in for Cloud Storage's StorageReference: a path of the local file store; uploads copy the
// given file there, downloadUrl gives its file:// URI, delete removes it.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString;
        while (child.startsWith("/")) child = child.substring(1);
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    private File file() {
        return new File(storage.getRoot(), path);
    }

    /**
     * The copy runs on the calling thread and the returned task is already finished, unlike the
     * SDK, whose upload runs in the background and finishes later.
     */
    public UploadTask putFile(Uri uri) {
        File target = file();
        try {
            InputStream in;
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                in = new FileInputStream(uri.getPath());
            } else if (storage.getContext() != null) {
                in = storage.getContext().getContentResolver().openInputStream(uri);
            } else {
                throw new IOException("Cannot read " + uri);
            }
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            target.getParentFile().mkdirs();
            long n = 0;
            try (InputStream src = in; OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int r;
                while ((r = src.read(buf)) > 0) {
                    out.write(buf, 0, r);
                    n += r;
                }
            }
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(this, n)));
        } catch (IOException | SecurityException e) {
            return new UploadTask(Tasks.<UploadTask.TaskSnapshot>forException(
                    new StorageException(StorageException.ERROR_UNKNOWN, "Upload of " + uri + " failed", e)));
        }
    }

    public Task<Uri> getDownloadUrl() {
        File f = file();
        if (!f.isFile()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location.", null));
        }
        return Tasks.forResult(Uri.fromFile(f));
    }

    public Task<Void> delete() {
        File f = file();
        if (!f.isFile()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location.", null));
        }
        if (!f.delete()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "Could not delete " + path, null));
        }
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        // The bucket part is always "local" here; the SDK writes the app's bucket name there.
        return "gs://local/" + path;
    }
}
