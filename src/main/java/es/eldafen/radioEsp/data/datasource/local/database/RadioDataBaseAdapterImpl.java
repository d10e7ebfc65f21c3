/*
 * Caches the downloaded radio list in a local SQLite database and keeps the user's favorite
 * radios, each with an ordering position. Every public method first opens the connection through
 * the inner SQLiteOpenHelper subclass when it is null or closed, so callers never open it
 * themselves; close releases it, and the next call reopens it. saveRadiosList replaces the radios,
 * nationals, regions and version tables inside one transaction. getRadiosList reads them back only
 * when the stored version is above zero. Favorites live in their own table keyed by radio id and
 * are joined with the radios table when read.
 */
package es.eldafen.radioEsp.data.datasource.local.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.model.CountryNational;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.Region;
import es.eldafen.radioEsp.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RadioDataBaseAdapterImpl implements RadioDataBaseAdapter {
    /*******************************************************
     ******************* Table info definitions
     ***************************************************/
    /**
     * The name of the database
     **/
    private static final String DATABASE_NAME = "radiosespana";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which rebuilds
     * every table except favorites.
     */
    private static final int DATABASE_VERSION = 12;

    /**
     * The name of each table and of its columns.
     **/
    private static final String RADIOS_TABLE_NAME = "radios";
    private static final String RADIOS_COLUMN_ID = "id";
    private static final String RADIOS_COLUMN_NAME = "name";
    private static final String RADIOS_COLUMN_IMAGE = "image";
    private static final String RADIOS_COLUMN_WEBSITE = "website";
    private static final String RADIOS_COLUMN_URL = "url";
    private static final String RADIOS_COLUMN_TYPE = "type";
    private static final String RADIOS_COLUMN_BITRATE = "bitrate";
    private static final String RADIOS_COLUMN_NATIONAL = "national";
    private static final String RADIOS_COLUMN_REGIONS = "regions";

    private static final String VERSION_TABLE_NAME = "version";
    private static final String VERSION_COLUMN_ID = "id";

    private static final String FAVORITES_TABLE_NAME = "favorites";
    private static final String FAVORITES_COLUMN_ID = "id";
    private static final String FAVORITES_COLUMN_POSITION = "pos";

    private static final String NATIONALS_TABLE_NAME = "nationals";
    private static final String NATIONALS_COLUMN_ID = "id";
    private static final String NATIONALS_COLUMN_NAME = "name";
    private static final String NATIONALS_COLUMN_IMAGE = "image";

    private static final String REGIONS_TABLE_NAME = "regions";
    private static final String REGIONS_COLUMN_ID = "id";
    private static final String REGIONS_COLUMN_NAME = "name";
    private static final String REGIONS_COLUMN_IMAGE = "image";

    /**
     * A radio's regions are stored as one comma-joined string in a single column; saveRadios
     * writes it and buildRadioFromCursor splits it back.
     */
    private static final String RADIOS_TABLE_CREATE_SQL =
            "CREATE TABLE " + RADIOS_TABLE_NAME + " (" +
                    RADIOS_COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL, " +
                    RADIOS_COLUMN_NAME + " TEXT NOT NULL, " +
                    RADIOS_COLUMN_IMAGE + " TEXT, " +
                    RADIOS_COLUMN_WEBSITE + " TEXT, " +
                    RADIOS_COLUMN_URL + " TEXT NOT NULL, " +
                    RADIOS_COLUMN_TYPE + " TEXT NOT NULL, " +
                    RADIOS_COLUMN_BITRATE + " INTEGER NOT NULL, " +
                    RADIOS_COLUMN_NATIONAL + " TEXT, " +
                    RADIOS_COLUMN_REGIONS + " TEXT" +
                    ");";

    private static final String RADIOS_TABLE_DROP_SQL =
            "DROP TABLE IF EXISTS ".concat(RADIOS_TABLE_NAME).concat(";");


    private static final String VERSION_TABLE_CREATE_SQL =
            "CREATE TABLE " + VERSION_TABLE_NAME + " (" +
                    VERSION_COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL" +
                    ");";
    private static final String VERSION_TABLE_DROP_SQL =
            "DROP TABLE IF EXISTS ".concat(VERSION_TABLE_NAME).concat(";");


    /**
     * A favorite holds only the radio id and a position, and the radio data comes from joining
     * with the radios table on id. Because id is the primary key, a radio can appear here at most
     * once.
     */
    private static final String FAVORITES_TABLE_CREATE_SQL =
            "CREATE TABLE " + FAVORITES_TABLE_NAME + " (" +
                    FAVORITES_COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL, " +
                    FAVORITES_COLUMN_POSITION + " INTEGER" +
                    ");";

    private static final String NATIONALS_TABLE_CREATE_SQL =
            "CREATE TABLE " + NATIONALS_TABLE_NAME + " (" +
                    NATIONALS_COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL, " +
                    NATIONALS_COLUMN_NAME + " TEXT NOT NULL, " +
                    NATIONALS_COLUMN_IMAGE + " TEXT" +
                    ");";
    private static final String NATIONALS_TABLE_DROP_SQL =
            "DROP TABLE IF EXISTS ".concat(NATIONALS_TABLE_NAME).concat(";");


    private static final String REGIONS_TABLE_CREATE_SQL =
            "CREATE TABLE " + REGIONS_TABLE_NAME + " (" +
                    REGIONS_COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL, " +
                    REGIONS_COLUMN_NAME + " TEXT NOT NULL, " +
                    REGIONS_COLUMN_IMAGE + " TEXT" +
                    ");";
    private static final String REGIONS_TABLE_DROP_SQL =
            "DROP TABLE IF EXISTS ".concat(REGIONS_TABLE_NAME).concat(";");

    /**
     * Owns the connection: it opens it lazily through open and closes it in close.
     */
    private RadioDataBaseHelper dataBaseHelper;
    /**
     * Null until the first call that needs it, and set back to null by close so that the next call
     * reopens it.
     */
    private SQLiteDatabase database;


    @Inject
    public RadioDataBaseAdapterImpl(App app) {
        dataBaseHelper = new RadioDataBaseHelper(app);
    }

    @Override
    public RadiosList getRadiosList() {
        openDatabaseIfNeeded();
        int version = getVersion();
        // A version of zero means nothing has been saved since the tables were created or last
        // rebuilt, so null is returned rather than an empty list.
        if (version > 0) {
            List<Radio> radios = getRadios();
            List<CountryNational> nationals = getCountryNationals();
            List<Region> regions = getRegions();
            return new RadiosList(version, radios, nationals, regions);
        }
        return null;
    }

    private List<Radio> getRadios() {
        List<Radio> radios = new ArrayList<>();

        // Reads all columns of every row, with no order requested; an empty table gives an empty
        // list.
        Cursor radiosCursor = database.query(RADIOS_TABLE_NAME,
                null, null, null, null, null, null);

        if (radiosCursor.moveToFirst()) {
            do {
                radios.add(buildRadioFromCursor(radiosCursor));
            } while (radiosCursor.moveToNext());
        }
        radiosCursor.close();

        return radios;
    }

    private List<CountryNational> getCountryNationals() {
        List<CountryNational> nationals = new ArrayList<>();

        Cursor nationalsCursor = database.query(NATIONALS_TABLE_NAME,
                null, null, null, null, null, null);

        if (nationalsCursor.moveToFirst()) {
            do {
                // Only name and image are read; the id that SQLite generated for the row is not
                // passed on.
                nationals.add(new CountryNational(
                        nationalsCursor.getString(
                                nationalsCursor.getColumnIndexOrThrow(NATIONALS_COLUMN_NAME)),
                        nationalsCursor.getString(
                                nationalsCursor.getColumnIndexOrThrow(NATIONALS_COLUMN_IMAGE))));
            } while (nationalsCursor.moveToNext());
        }
        nationalsCursor.close();

        return nationals;
    }

    private List<Region> getRegions() {
        List<Region> regions = new ArrayList<>();

        Cursor regionsCursor = database.query(REGIONS_TABLE_NAME,
                null, null, null, null, null, null);

        if (regionsCursor.moveToFirst()) {
            do {
                regions.add(new Region(
                        regionsCursor.getString(
                                regionsCursor.getColumnIndexOrThrow(REGIONS_COLUMN_NAME)),
                        regionsCursor.getString(
                                regionsCursor.getColumnIndexOrThrow(REGIONS_COLUMN_IMAGE))));
            } while (regionsCursor.moveToNext());
        }
        regionsCursor.close();

        return regions;
    }

    @Override
    public void saveRadiosList(final RadiosList radiosList) {
        openDatabaseIfNeeded();
        // The four tables are replaced inside one transaction, so either all of them change or, if
        // the transaction is not marked successful, none of them do.
        database.beginTransaction();
        try {
            // The || short-circuits: once a step reports failure, the later steps are skipped and
            // the transaction is not committed.
            boolean error = !saveRadios(radiosList.getRadios());
            error = error || !setCountryNationals(radiosList.getNationals());
            error = error || !setRegions(radiosList.getRegions());
            error = error || !setVersion(radiosList.getVersion());
            if (!error) {
                database.setTransactionSuccessful();
            }
        } catch (IllegalAccessException e) {
            Log.e("Error saving radios list", e);
        } finally {
            // When setTransactionSuccessful was not reached, ending the transaction rolls back
            // every delete and insert above.
            database.endTransaction();
        }
    }

    private boolean saveRadios(final List<Radio> radios) throws IllegalAccessException {
        // Clearing the table first makes the save a full replacement, so radios missing from the
        // new list disappear. Favorites that point at them then no longer match in
        // getFavoriteRadios.
        database.delete(RADIOS_TABLE_NAME, null, null);
        for (Radio radio : radios) {
            ContentValues initialValues = new ContentValues();
            initialValues.put(RADIOS_COLUMN_ID, radio.getId());
            initialValues.put(RADIOS_COLUMN_NAME, radio.getName());
            initialValues.put(RADIOS_COLUMN_IMAGE, radio.getImage());
            initialValues.put(RADIOS_COLUMN_WEBSITE, radio.getWebsite());
            initialValues.put(RADIOS_COLUMN_URL, radio.getUrl());
            initialValues.put(RADIOS_COLUMN_TYPE, radio.getType());
            initialValues.put(RADIOS_COLUMN_BITRATE, radio.getBitrate());
            initialValues.put(RADIOS_COLUMN_NATIONAL, radio.getNational());
            // Joined with commas, so regions [A, B] become "A,B". Region names must not contain
            // commas, because buildRadioFromCursor splits on them.
            initialValues.put(RADIOS_COLUMN_REGIONS,
                    TextUtils.join(",", radio.getRegions()));
            // The connection is checked again before each insert; if it is closed, the exception
            // escapes saveRadiosList's catch.
            if (isClosed()) {
                throw new IllegalStateException("Database is closed");
            }
            database.insert(RADIOS_TABLE_NAME, null, initialValues);
        }
        return true;
    }

    private boolean setCountryNationals(final List<CountryNational> nationals) throws IllegalAccessException {
        // No id is supplied, so SQLite assigns one to each row through the INTEGER PRIMARY KEY
        // column.
        database.delete(NATIONALS_TABLE_NAME, null, null);
        for (CountryNational national : nationals) {
            ContentValues initialValues = new ContentValues();
            initialValues.put(NATIONALS_COLUMN_NAME, national.getName());
            initialValues.put(NATIONALS_COLUMN_IMAGE, national.getImage());
            if (isClosed()) {
                throw new IllegalStateException("Database is closed");
            }
            database.insert(NATIONALS_TABLE_NAME, null, initialValues);
        }
        return true;
    }

    private boolean setRegions(final List<Region> regions) throws IllegalAccessException {
        database.delete(REGIONS_TABLE_NAME, null, null);
        for (Region region : regions) {
            ContentValues initialValues = new ContentValues();
            initialValues.put(REGIONS_COLUMN_NAME, region.getName());
            initialValues.put(REGIONS_COLUMN_IMAGE, region.getImage());
            if (isClosed()) {
                throw new IllegalStateException("Database is closed");
            }
            database.insert(REGIONS_TABLE_NAME, null, initialValues);
        }
        return true;
    }

    /**
     * Unlike the interface methods, it does not open the connection itself, so database must
     * already be open, as saveRadiosList ensures. The table is emptied first so that it holds a
     * single row for getVersion to read.
     */
    public boolean setVersion(final int version) throws IllegalAccessException {
        database.delete(VERSION_TABLE_NAME, null, null);
        ContentValues initialValues = new ContentValues();
        initialValues.put(VERSION_COLUMN_ID, version);
        database.insert(VERSION_TABLE_NAME, null, initialValues);
        return true;
    }

    @Override
    public Radio getRadioWithName(String radioName) {
        openDatabaseIfNeeded();
        Radio radio = null;
        // Matches the exact name, bound as an argument, and stops at the first row; when no row
        // matches, null is returned.
        Cursor radiosCursor = database.query(RADIOS_TABLE_NAME,
                null,
                RADIOS_COLUMN_NAME + " = ?", new String[]{radioName},
                null, null, null, "1");

        if (radiosCursor.moveToFirst()) {
            radio = buildRadioFromCursor(radiosCursor);
        }
        radiosCursor.close();

        return radio;
    }

    @Override
    public List<FavoriteRadio> getFavoriteRadios() {
        openDatabaseIfNeeded();
        List<FavoriteRadio> favoriteRadios = new ArrayList<>();

        // Both tables are listed and joined through the where clause, so a favorite whose id has
        // no row in radios is left out. No order is requested, so the rows are not sorted by
        // position here.
        Cursor favoritesCursor = database.query(FAVORITES_TABLE_NAME + " , " + RADIOS_TABLE_NAME,
                null, FAVORITES_TABLE_NAME + "." + FAVORITES_COLUMN_ID
                        + " = "
                        + RADIOS_TABLE_NAME + "." + RADIOS_COLUMN_ID,
                null, null, null, null);

        if (favoritesCursor.moveToFirst()) {
            do {
                // Both tables have an id column. The join makes the two values equal, so whichever
                // one the cursor resolves, the radio id read is the same.
                Radio radio = buildRadioFromCursor(favoritesCursor);
                int position = favoritesCursor.getInt(
                        favoritesCursor.getColumnIndexOrThrow(FAVORITES_COLUMN_POSITION));
                favoriteRadios.add(new FavoriteRadio(radio, position));
            } while (favoritesCursor.moveToNext());
        }
        favoritesCursor.close();

        return favoriteRadios;
    }

    private int insertFavorite(final int radioId) {
        openDatabaseIfNeeded();
        ContentValues initialValues = new ContentValues();
        initialValues.put(FAVORITES_COLUMN_ID, radioId);
        // Appends the radio after the current highest position: a highest position of 4 gives 5.
        initialValues.put(FAVORITES_COLUMN_POSITION, getMaxPosition() + 1);
        // insert returns the new row id, or -1 when the row cannot be inserted, for example when
        // the id is already a favorite.
        return (int) database.insert(FAVORITES_TABLE_NAME, null, initialValues);
    }

    private boolean deleteFavorite(final int radioID) {
        openDatabaseIfNeeded();
        // The id is an int and is concatenated directly into the where clause; the result is true
        // only if a row was removed.
        return database.delete(FAVORITES_TABLE_NAME,
                FAVORITES_COLUMN_ID + '=' + radioID,
                null) > 0;
    }

    private int getMaxPosition() {
        openDatabaseIfNeeded();
        // Without GROUP BY, MAX returns one row even for an empty table, and its value is NULL in
        // that case.
        Cursor maxPositionCursor = database.rawQuery("SELECT MAX(" +
                FAVORITES_COLUMN_POSITION + ") FROM " + FAVORITES_TABLE_NAME, null);
        int maxPosition = 0;
        if (maxPositionCursor != null) {
            maxPositionCursor.moveToFirst();
            maxPosition = maxPositionCursor.getInt(0);
            maxPositionCursor.close();
        }
        return maxPosition;
    }

    /**
     * Used by both the plain radios query and the favorites join, so it looks columns up by name
     * rather than by position.
     */
    private Radio buildRadioFromCursor(Cursor cursor) {
        String regionsString = cursor.getString(
                cursor.getColumnIndexOrThrow(RADIOS_COLUMN_REGIONS));
        return new Radio(
                cursor.getInt(cursor.getColumnIndexOrThrow(RADIOS_COLUMN_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(RADIOS_COLUMN_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(RADIOS_COLUMN_IMAGE)),
                cursor.getString(cursor.getColumnIndexOrThrow(RADIOS_COLUMN_WEBSITE)),
                cursor.getString(cursor.getColumnIndexOrThrow(RADIOS_COLUMN_URL)),
                cursor.getString(cursor.getColumnIndexOrThrow(RADIOS_COLUMN_TYPE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(RADIOS_COLUMN_BITRATE)),
                cursor.getString(cursor.getColumnIndexOrThrow(RADIOS_COLUMN_NATIONAL)),
                Arrays.asList(TextUtils.split(regionsString, ","))
        );
    }

    @Override
    public boolean toggleFavoriteRadio(final int radioId) {
        openDatabaseIfNeeded();
        // The result is the new state: a radio that was a favorite is removed and false is
        // returned, otherwise it is appended at the next position and true is returned.
        boolean isRadioFavorite = isRadioFavorite(radioId);
        if (isRadioFavorite) {
            deleteFavorite(radioId);
        } else {
            insertFavorite(radioId);
        }
        return !isRadioFavorite;
    }

    @Override
    public boolean updateFavoritePosition(final int radioId, final int position) {
        openDatabaseIfNeeded();
        ContentValues args = new ContentValues();
        args.put(FAVORITES_COLUMN_POSITION, position);
        // Only the position column changes. It returns false when the radio is not a favorite,
        // because no row matches the id.
        return database.update(FAVORITES_TABLE_NAME, args,
                FAVORITES_COLUMN_ID + '=' + radioId, null) > 0;
    }

    @Override
    public boolean isRadioFavorite(final int radioId) {
        openDatabaseIfNeeded();
        // The answer is whether any row with this id exists; LIMIT 1 stops the query at the first
        // match.
        Cursor cursor = database.query(FAVORITES_TABLE_NAME,
                null, FAVORITES_COLUMN_ID + " = ?",
                new String[]{String.valueOf(radioId)},
                null, null, null, "1");
        boolean isRadioFavorite = cursor.moveToFirst();
        cursor.close();
        return isRadioFavorite;
    }

    @Override
    public int getVersion() {
        openDatabaseIfNeeded();
        int version = 0;
        // Reads the single row written by setVersion. An empty table, as after onCreate or
        // onUpgrade, gives 0.
        Cursor cursor = database.query(VERSION_TABLE_NAME,
                null, null, null, null, null, null, "1");
        if (cursor.moveToFirst()) {
            version = cursor.getInt(cursor.getColumnIndexOrThrow(VERSION_COLUMN_ID));
        }
        cursor.close();
        return version;
    }

    private void openDatabaseIfNeeded() {
        if (isClosed()) {
            open();
        }
    }

    private boolean isClosed() {
        // Null covers both the time before the first open and the time after close.
        return (database == null || !database.isOpen());
    }

    private void open() throws SQLException {
        // getWritableDatabase runs onCreate the first time and onUpgrade when the stored schema
        // version is lower than DATABASE_VERSION.
        database = dataBaseHelper.getWritableDatabase();
    }

    @Override
    public void close() {
        // Closing the helper closes the connection it handed out. Clearing database makes isClosed
        // report true, so the next call reopens.
        dataBaseHelper.close();
        database = null;
    }

    /**
     * Creates the five tables on first open and rebuilds the cached-list tables when
     * DATABASE_VERSION rises.
     */
    class RadioDataBaseHelper extends SQLiteOpenHelper {
        public RadioDataBaseHelper(App app) {
            super(app, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            Log.i("Creating database");
            database.execSQL(RADIOS_TABLE_CREATE_SQL);
            database.execSQL(VERSION_TABLE_CREATE_SQL);
            database.execSQL(FAVORITES_TABLE_CREATE_SQL);
            database.execSQL(NATIONALS_TABLE_CREATE_SQL);
            database.execSQL(REGIONS_TABLE_CREATE_SQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("Upgrading database from version "
                    + oldVersion + " to " + newVersion);
            // Favorites are not dropped, so the user's favorites and their positions survive a
            // schema change. The cached list is discarded, and getVersion returns 0 until the next
            // save.
            db.execSQL(RADIOS_TABLE_DROP_SQL);
            db.execSQL(RADIOS_TABLE_CREATE_SQL);
            db.execSQL(VERSION_TABLE_DROP_SQL);
            db.execSQL(VERSION_TABLE_CREATE_SQL);
            db.execSQL(NATIONALS_TABLE_DROP_SQL);
            db.execSQL(NATIONALS_TABLE_CREATE_SQL);
            db.execSQL(REGIONS_TABLE_DROP_SQL);
            db.execSQL(REGIONS_TABLE_CREATE_SQL);
        }
    }
}
