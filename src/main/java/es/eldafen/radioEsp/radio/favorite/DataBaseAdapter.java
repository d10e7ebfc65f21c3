/*
 * Stores favorite radios in a SQLite table of radio id and display position. The constructor only
 * prepares the helper: open must be called before any query, since db stays null until then, and
 * close releases the database. The helper creates the table on first use. Whenever
 * DATABASE_VERSION rises, it drops and recreates the table, erasing all favorites. Callers
 * maintain the positions: insertFavorite appends after the highest one, and updatePosition
 * rewrites a single row.
 */
package es.eldafen.radioEsp.radio.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseAdapter {
	private static final String TAG = "DBAdapter";

	public static final String KEY_ROWID = "id";
    public static final String KEY_POSITION = "pos";

    private static final String DATABASE_NAME = "radiosespana";
    private static final String DATABASE_TABLE = "favorites";
    /**
     * Raising this number runs onUpgrade on existing installs, which deletes every saved favorite.
     */
    private static final int DATABASE_VERSION = 5;


    /**
     * id is the radio id and the primary key, so each radio can be stored once; pos holds its
     * order in the list.
     */
    private static final String DATABASE_CREATE =
        "create table favorites (id integer primary key not null, pos integer);";

    private final Context context;

    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    public DataBaseAdapter(Context ctx) 
    {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }
        
    private static class DatabaseHelper extends SQLiteOpenHelper 
    {
        DatabaseHelper(Context context) 
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) 
        {
            db.execSQL(DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
        {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion);
            Log.w(TAG, "Which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS favorites");
            onCreate(db);
        }
    }    
    
    //---opens the database---
    public DataBaseAdapter open() throws SQLException 
    {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---closes the database---    
    public void close() 
    {
        DBHelper.close();
    }

    /**
     * Only meaningful after open; before it, db is null and this throws.
     */
    public boolean isClosed(){
    	return !db.isOpen();
    }
    
    //---inserts a favorite after the highest stored position---
    public long insertFavorite(int code) 
    {
        int position=-1;
    	Cursor cursor = getAllFavorites();
		if (cursor.moveToFirst()){
	        do{
  	          int positionTemp=cursor.getInt(cursor.getColumnIndex(KEY_POSITION));
 	          if (positionTemp>position) position=positionTemp;
	        }while (cursor.moveToNext());
        }
		cursor.close();

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_ROWID, code);
        initialValues.put(KEY_POSITION, position+1);
        return db.insert(DATABASE_TABLE, null, initialValues);
    }

    //---deletes a particular favorite---
    public boolean deleteFavorite(long rowId) 
    {
        return db.delete(DATABASE_TABLE, KEY_ROWID + 
        				"=" + rowId, null) > 0;
    }

    //---retrieves all the favorites---
    public Cursor getAllFavorites() 
    {
        return db.query(DATABASE_TABLE, null, null, null, null, null, null);
    }

    //---retrieves a particular favorite---
    public Cursor getFavorite(long rowId) throws SQLException 
    {
        Cursor mCursor =
        	db.query(true, DATABASE_TABLE,  null, KEY_ROWID + "=" + rowId, 
                    null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public boolean updatePosition(int id, int position) {
        ContentValues args = new ContentValues();
        args.put(KEY_POSITION, position);
        return db.update(DATABASE_TABLE, args,
                KEY_ROWID+ "="+ id, null) > 0;
	}
}
