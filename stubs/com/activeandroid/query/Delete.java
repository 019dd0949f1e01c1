// Stand-in for ActiveAndroid's Delete query (not on Maven Central): new Delete().from(Model.class)
// .execute() empties the model's table when it exists (the table is named after the class, as ActiveAndroid does
// when no @Table name is given).
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;

public final class Delete {
    public From from(Class<?> table) {
        return new From(table);
    }

    public static final class From {
        private final Class<?> table;

        From(Class<?> table) {
            this.table = table;
        }

        public void execute() {
            android.database.sqlite.SQLiteDatabase db = ActiveAndroid.getDatabase();
            android.database.Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table.getSimpleName()});
            boolean exists;
            try {
                exists = c.moveToFirst();
            } finally {
                c.close();
            }
            if (exists) {
                db.execSQL("DELETE FROM \"" + table.getSimpleName() + "\"");
            }
        }
    }
}
