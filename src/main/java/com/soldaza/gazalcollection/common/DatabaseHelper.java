/*
 * Ships a prebuilt SQLite file from the app's assets and reads and writes its gajals table.
 * createDataBase has to run before the queries: if no file exists at the database path, it lets
 * SQLiteOpenHelper create one, closes it, then overwrites it with the bundled asset. Reads use the
 * helper's readable database and map each row to a Gajal. Favourite updates open a separate
 * read-write handle kept in the database field and close it afterwards. onCreate is empty because
 * the schema comes with the copied file, and onUpgrade deletes the file.
 */
package com.soldaza.gazalcollection.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.soldaza.gazalcollection.model.Gajal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    private final Context context;
    /**
     * Set by openDatabase and closed by updateFavorite; it is separate from the connection
     * SQLiteOpenHelper manages.
     */
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        // The same file name is passed to getDatabasePath elsewhere in this class, so the helper
        // opens the file that copyDatabase wrote.
        super(context, "data.sqlite", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            Log.e("Database Upgrade", "Database version higher than old.");
            deleteDatabase();
        }
    }

    private boolean doesDatabaseExist() {

        boolean dbExist = false;
        try {
            File file = context.getDatabasePath("data.sqlite");
            dbExist = file.exists();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return dbExist;
    }

    // Copies the bundled database from the assets into the app's database folder
    private void copyDatabase() throws IOException {
        // Opening a FileOutputStream creates or truncates the file at the database path, so the
        // asset's bytes replace whatever was there.
        try (OutputStream myOutput = new FileOutputStream(context.getDatabasePath("data.sqlite"));
             InputStream myInput = context.getAssets().open("data.sqlite")) {

            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
    }

    /**
     * Returns all gajals of the given type.
     *
     * @param gajalType gajal type (1- top, 2- popular)
     * @return list of gajals
     */
    public List<Gajal> getGajalsByType(int gajalType) {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Gajal> gajalList = new ArrayList<Gajal>();

        // gajalType is an int and is appended as is; for example, 2 gives "select * from gajals
        // where gajal_type=2".
        String selectQuery = "select * from gajals where gajal_type="+gajalType;
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty result, so the loop is skipped and an empty list
        // is returned.
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("gajal_name"));
                String text = cursor.getString(cursor.getColumnIndex("gajal"));
                int type = cursor.getInt(cursor.getColumnIndex("gajal_type"));
                int is_fav = cursor.getInt(cursor.getColumnIndex("is_fav"));
                gajalList.add(new Gajal(id, name, text, type, is_fav));
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }
        return gajalList;
    }

    /**
     * Copies the bundled file only when no file exists yet at the context's database path.
     */
    public void createDataBase() {
        if (doesDatabaseExist()) {
            Log.e("DB Exists", "db exists");
        }
        if (!doesDatabaseExist()) {
            // Creates an empty database in the default path, which is then overwritten by the bundled one
            this.getReadableDatabase();
            try {
                // Closes the helper's connection so the file is not held open while copyDatabase
                // overwrites it.
                this.close();
                copyDatabase();

            } catch (IOException e) {

                throw new Error("Error copying database");

            }
        }
    }


    /**
     * Toggles the favourite flag of the gajal with the given id.
     *
     * @param FavoriteStatus current favourite state of the gajal
     * @param id             id of the gajal
     * @return false if the database update failed
     */
    public boolean updateFavorite(boolean FavoriteStatus, int id) {

        try {

            openDatabase();
            ContentValues values = new ContentValues();
            // The stored flag is the inverse of the state passed in; for example,
            // updateFavorite(true, 5) writes NOT_FAVORITE_VALUE (0) to is_fav on the row with id
            // 5, and updateFavorite(false, 5) writes FAVORITE_VALUE (1).
            if(FavoriteStatus) {
                values.put("is_fav", Gajal.NOT_FAVORITE_VALUE);
            }else{
                values.put("is_fav", Gajal.FAVORITE_VALUE);
            }
            // updating row
            database.update("gajals", values, "id= ?",
                    new String[]{id+""});
                return true;

        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            database.close();
            SQLiteDatabase.releaseMemory();
        }
        return false;
    }

    /**
     * Removes the file at the database path, so the next createDataBase call finds it missing and
     * copies the asset again.
     */
    public void deleteDatabase() {
        File file = context.getDatabasePath("data.sqlite");
        if (file.exists()) {
            file.delete();
            System.out.println("delete database file.");
        }

    }


    /**
     * Opens the helper's file directly, read-write, without going through SQLiteOpenHelper, and
     * stores the handle for updateFavorite.
     */
    public void openDatabase() {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath("data.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }
    public List<Gajal> getFavorites() {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Gajal> gajalList = new ArrayList<Gajal>();

        // 1 equals Gajal.FAVORITE_VALUE, the value updateFavorite writes to mark a favourite.
        String selectQuery = "select * from gajals where is_fav=1";
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("gajal_name"));
                String text = cursor.getString(cursor.getColumnIndex("gajal"));
                int type = cursor.getInt(cursor.getColumnIndex("gajal_type"));
                int is_fav = cursor.getInt(cursor.getColumnIndex("is_fav"));
                gajalList.add(new Gajal(id, name, text, type, is_fav));
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }
        return gajalList;
    }

}
