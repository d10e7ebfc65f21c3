package es.eldafen.radioEsp.widget;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import es.eldafen.radioEsp.radio.Radio;
import es.eldafen.radioEsp.util.Log;

/* !!! Compatible only with a single radio
 * Class managing the database connection for the widget. It contains just one table with the current radio
 * to be displayed. This information provides some persistence on the widget
 * 
 */
public class WidgetDataBaseAdapter {

	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String URL = "url";
	public static final String CODEC = "codec";
	public static final String BITRATE = "bitrate";
	public static final String TYPE = "type";

	private static final String DATABASE_NAME = "radios_es_widget";
	private static final String DATABASE_TABLE = "radios_widget";
	private static final int DATABASE_VERSION = 5;

	private static final String TAG = "DB_widget_list";

	private DatabaseHelper databaseHelper;
	private SQLiteDatabase database;
	private final Context context;

	private static final String DATABASE_CREATE = "create table " + DATABASE_TABLE + " (" + ID
			+ " integer primary key not null, " + NAME + " text not null, " + URL + " text not null, " + CODEC +
			" integer not null, " + BITRATE + " integer not null, " + TYPE + " integer not null);";

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}

		/**
		 * Called when the database is upgraded. We simply drop all radios on new versions.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG + ": Upgrading database from version " + oldVersion + " to " + newVersion
					+ ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}

	/**
	 * Constructor, enters the context as parameter
	 * 
	 * @param ctx
	 *            Actual context
	 */
	public WidgetDataBaseAdapter(Context ctx) {
		this.context = ctx;
		databaseHelper = new DatabaseHelper(context);
	}

	public WidgetDataBaseAdapter open() throws SQLException {
		database = databaseHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		databaseHelper.close();
	}

	/**
	 * Checks if the database connection is kept open
	 * 
	 * @return true if closed, false otherwise
	 */
	public boolean isClosed() {
		return !database.isOpen();
	}

	/**
	 * Replaces the stored radio with the given one
	 * 
	 * @param radio
	 *            {@link Radio} to persist
	 */
	public void saveRadio(Radio radio) {
		//delete the last radio
		database.delete(DATABASE_TABLE, null, null);
		ContentValues values = new ContentValues();
		values.put(ID, radio.getId());
		values.put(NAME, radio.getName());
		values.put(URL, radio.getUrl());
		values.put(CODEC, radio.getCodec());
		values.put(BITRATE, radio.getBitrate());
		values.put(TYPE, radio.getType());
		database.insert(DATABASE_TABLE, null, values);
		Log.v("Widget Radio saved: " + radio.getName());
	}
	
	public Radio getRadio(){
		Radio radio = null;
		Cursor cursor = database.query(DATABASE_TABLE, null, null, null, null, null, null);
		if (cursor.moveToFirst()) {
			do{
				radio = new Radio(cursor.getInt(cursor.getColumnIndex(ID)),
						cursor.getString(cursor.getColumnIndex(NAME)),
						cursor.getString(cursor.getColumnIndex(URL)),
						cursor.getInt(cursor.getColumnIndex(BITRATE)),
						cursor.getInt(cursor.getColumnIndex(TYPE)),
						cursor.getInt(cursor.getColumnIndex(CODEC)),
						null,
						null);
			}while (cursor.moveToNext());
		}
		
		cursor.close();
		return radio;
	}

}
