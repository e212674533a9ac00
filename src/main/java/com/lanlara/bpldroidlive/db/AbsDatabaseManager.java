package com.lanlara.bpldroidlive.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * This class contains different abstract methods which are called in this class.
 * 
 *
 */
public abstract class AbsDatabaseManager {
	/**
	 * Subclasses copy the parameter map into the ContentValues that insertValue writes.
	 */
	abstract void putFieldValue(DatabaseParameter parameter, ContentValues cv);
	abstract String getQueryString();
	abstract String[] getSelection();

	/**
	 * Passed to insert as the null-column hack, the column SQLite may set to NULL when the values
	 * are empty.
	 */
	abstract String getColumnString();

	abstract String getTableName();

	private DatabaseOpenHelper openHelper;
	/**
	 * Stays null until open() is called and again after close(), so every query or insert must
	 * come between the two.
	 */
	private SQLiteDatabase mRWDb;

	/**
	 * This constructor initializes a DatabaseOpenHelper variable.
	 * 
	 *  
	 */
	public AbsDatabaseManager(Context context) {
		openHelper = new DatabaseOpenHelper(context);
	}

	/**
	 * This method opens the database.
	 * 
	 *  
	 */
	public void open() {
		mRWDb = openHelper.getWritableDatabase();
	}

	/**
	 * This method closes the database.
	 * 
	 *  
	 */
	public void close() {
		// Calling close() without a prior open() throws a NullPointerException here.
		mRWDb.close();
		mRWDb = null;
	}

	/**
	 * This method inserts a row to the table.
	 * 
	 *  
	 */
	public void insertValue(DatabaseParameter parameter) {
		ContentValues cv = new ContentValues();
		putFieldValue(parameter, cv);
		// Insert failures are not reported; SQLiteDatabase.insert returns -1 and that result is
		// dropped.
		mRWDb.insert(getTableName(), getColumnString(), cv);

	}

	/**
	 * This method performs raw query on given the table.
	 * 
	 *  
	 */
	public Cursor doRawQuery() {
		// The caller owns the returned cursor and must close it.
		Cursor cur = mRWDb.rawQuery(getQueryString(), getSelection());
		return cur;
	}
	
}
