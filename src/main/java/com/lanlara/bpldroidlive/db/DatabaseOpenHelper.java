package com.lanlara.bpldroidlive.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This class controls creation and update of a database.
 * 
 *
 */

/*
 * This class contains Strings specifying the database name, table name, table columns.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper{
	/**
	 * The version passed to super is 1; raising it calls onUpgrade, which is empty here.
	 */
	static final String DATABASE_NAME = "imagedb";
	static final String IMAGE_TABLE_NAME = "image_info";
	
	private static final String Url_Adress ="Url";
	private static final String SDpath ="SDpath";
	
	/**
	 * Builds: CREATE TABLE image_info(Url STRING PRIMARY KEY,SDpath STRING), so a second insert
	 * with the same Url fails.
	 */
	static final String IMAGE_TABLE_SQL = "CREATE TABLE "+IMAGE_TABLE_NAME + "("+ Url_Adress+" STRING PRIMARY KEY,"		
			+SDpath+" STRING)"; 
	
	/**
	 * This constructor simply calls super class constructor with given parameter.
	 * 
	 *  
	 */
	public DatabaseOpenHelper(Context mContext) {
		// A null factory selects the default cursor factory.
		super(mContext, DATABASE_NAME, null, 1);
		
	}

	/**
	 * This method is called when this class creates the database at first time 
	 * and no previous database version is available.
	 * 
	 *  
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file does not yet exist.
		db.execSQL(IMAGE_TABLE_SQL);
	}

	/**
	 * This method is called when this class creates a new version of existing database.
	 * 
	 *  
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	

}
