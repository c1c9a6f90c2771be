/*
 * Opens the app's favourites.db through SQLiteOpenHelper, which creates tblFavorites the first
 * time the database is opened. Callers must call open before executeQuery, which runs raw SQL on
 * the stored handle.
 */
package com.meltaro.castlethemebedroomideagallery.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own SQLite database. tblFavorites holds one row per favourite image: column 0 its
 * id, column 1 the name of its drawable.
 */
public class DBConnection extends SQLiteOpenHelper {
	private static final String DB_NAME = "favorites.db";
	private static final String CREATE_TBL_FAVORITES = "CREATE TABLE tblFavorites ("
			+ "ID INTEGER PRIMARY KEY AUTOINCREMENT, ImageID TEXT NOT NULL)";
	private SQLiteDatabase db;

	public DBConnection(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TBL_FAVORITES);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Only this method sets db, so executeQuery depends on it having been called first.
	 */
	public void open() {
		db = getWritableDatabase();
	}

	public Cursor executeQuery(String sql) {
		// The SQL takes no bound arguments. The returned Cursor belongs to the caller, who has to
		// close it.
		return db.rawQuery(sql, null);
	}
}
