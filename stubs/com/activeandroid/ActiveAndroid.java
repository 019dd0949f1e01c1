// Stand-in for ActiveAndroid (not on Maven Central): the app's ActiveAndroid database, opened on
// the app's own SQLite file ("Application.db", ActiveAndroid's default name), with its transaction
// calls. Tables are made by the model classes' own code, not here.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {
    private static SQLiteDatabase database;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return database;
    }

    public static synchronized void dispose() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }
}
