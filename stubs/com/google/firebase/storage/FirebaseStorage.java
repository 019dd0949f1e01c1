// Stand-in for Cloud Storage for Firebase (not on Maven Central): files are stored on this
// machine under the app's files dir (files/storage/<path>); a stored file's download URL is its
// file:// URI.
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.LocalHost;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final Context context;
    private final File root;

    private FirebaseStorage(Context context) {
        this.context = context;
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        this.root = new File(base, "storage");
    }

    public static synchronized FirebaseStorage getInstance() {
        Context app = LocalHost.application();
        if (instance == null || instance.context != app) {
            instance = new FirebaseStorage(app);
        }
        return instance;
    }

    Context getContext() {
        return context;
    }

    File getRoot() {
        return root;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
