/*
 * SQLite store for photo evidence rows kept per user: one table holds user id, date-time,
 * latitude, longitude and file path as text, beside an autoincrement aId. Callers get the shared
 * helper through getInstance, and the database file is opened lazily on the first readable or
 * writable call. After that, rows are listed, added, checked for a duplicate file or deleted, and
 * every query is scoped by userId.
 */
package com.altenor.geolocationphotocamera.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.altenor.geolocationphotocamera.entity.EvidenceModel;

import java.util.ArrayList;
import java.util.List;

public class SqLiteDatabaseController extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "geolocation_photo_camera.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_EVIDENCE = "evidence";
    private static final String KEY_ID = "aId";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_DATE_TIME = "dateTime";
    private static final String KEY_LAT = "lat";
    private static final String KEY_LNG = "lng";
    private static final String KEY_FILE = "file";

    /**
     * Process-wide instance; it holds the application context rather than the caller's, so no
     * activity is kept alive by it.
     */
    private static SqLiteDatabaseController sqLiteDatabaseController;
    private final Context context;

    private SqLiteDatabaseController(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Builds the helper on first use and rebuilds it whenever the caller's application context is
     * a different object from the stored one, so each Application gets a helper bound to itself.
     * It is synchronized so two threads cannot both build one.
     */
    public static synchronized SqLiteDatabaseController getInstance(Context context) {
        if (sqLiteDatabaseController == null || sqLiteDatabaseController.context != context.getApplicationContext()) {
            sqLiteDatabaseController = new SqLiteDatabaseController(context.getApplicationContext());
        }
        return sqLiteDatabaseController;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_EVIDENCE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_USER_ID + " TEXT, " + KEY_DATE_TIME + " TEXT, " + KEY_LAT + " TEXT, " + KEY_LNG + " TEXT, "
                + KEY_FILE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all stored rows and recreates it empty; with
        // DATABASE_VERSION at 1, this runs only once that constant is raised.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVIDENCE);
        onCreate(db);
    }

    /**
     * Returns the user's rows in insertion order (ascending aId), or an empty list when none
     * match. Each column is looked up by name, so a missing column throws instead of reading the
     * wrong field.
     */
    public List<EvidenceModel> getAllEvidenceList(String userId) {
        List<EvidenceModel> evidenceList = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_EVIDENCE, null, KEY_USER_ID + " = ?",
                new String[]{userId}, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            EvidenceModel evidenceModel = new EvidenceModel();
            evidenceModel.aId = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID));
            evidenceModel.userId = cursor.getString(cursor.getColumnIndexOrThrow(KEY_USER_ID));
            evidenceModel.dateTime = cursor.getString(cursor.getColumnIndexOrThrow(KEY_DATE_TIME));
            evidenceModel.lat = cursor.getString(cursor.getColumnIndexOrThrow(KEY_LAT));
            evidenceModel.lng = cursor.getString(cursor.getColumnIndexOrThrow(KEY_LNG));
            evidenceModel.file = cursor.getString(cursor.getColumnIndexOrThrow(KEY_FILE));
            evidenceList.add(evidenceModel);
        }
        cursor.close();
        return evidenceList;
    }

    public boolean addEvidence(EvidenceModel evidenceModel) {
        ContentValues values = new ContentValues();
        values.put(KEY_USER_ID, evidenceModel.userId);
        values.put(KEY_DATE_TIME, evidenceModel.dateTime);
        values.put(KEY_LAT, evidenceModel.lat);
        values.put(KEY_LNG, evidenceModel.lng);
        values.put(KEY_FILE, evidenceModel.file);
        // insert returns the new row id, or -1 when the insert fails, so false means nothing was
        // stored.
        return getWritableDatabase().insert(TABLE_EVIDENCE, null, values) != -1;
    }

    /**
     * True when this user already has a row with the same file path; date, coordinates and aId are
     * not compared.
     */
    public boolean isExistsEvidence(EvidenceModel evidenceModel) {
        Cursor cursor = getReadableDatabase().query(TABLE_EVIDENCE, new String[]{KEY_ID},
                KEY_USER_ID + " = ? AND " + KEY_FILE + " = ?", new String[]{evidenceModel.userId, evidenceModel.file},
                null, null, null);
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Removes a row only when both aId and userId match, so one user's id cannot delete another
     * user's row; an absent row is ignored.
     */
    public void deleteEvidenceById(int aId, String userId) {
        getWritableDatabase().delete(TABLE_EVIDENCE, KEY_ID + " = ? AND " + KEY_USER_ID + " = ?",
                new String[]{String.valueOf(aId), userId});
    }
}
