package com.lanlara.bpldroidlive.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * Keeps where each downloaded picture is stored: one row of image_info per picture url.
 */
public class ImageDatabaseManager extends AbsDatabaseManager {

	public static final String URL = "Url";
	public static final String SD_PATH = "SDpath";

	/**
	 * The url that the next query looks for.
	 */
	private String mQueryUrl;

	public ImageDatabaseManager(Context context) {
		super(context);
	}

	@Override
	void putFieldValue(DatabaseParameter parameter, ContentValues cv) {
		cv.put(URL, (String) parameter.get(URL));
		cv.put(SD_PATH, (String) parameter.get(SD_PATH));
	}

	@Override
	String getQueryString() {
		// For example: SELECT SDpath FROM <image table> WHERE Url = ?
		return "SELECT " + SD_PATH + " FROM " + getTableName() + " WHERE " + URL + " = ?";
	}

	@Override
	String[] getSelection() {
		// Bound to the ? of the query, so the url never enters the SQL text; getPath must set
		// mQueryUrl first.
		return new String[] { mQueryUrl };
	}

	@Override
	String getColumnString() {
		return SD_PATH;
	}

	@Override
	String getTableName() {
		return DatabaseOpenHelper.IMAGE_TABLE_NAME;
	}

	/**
	 * Returns the stored path of the picture at url, or null when it has none.
	 */
	public String getPath(String url) {
		// getSelection reads this field, so calls of getPath must not overlap.
		mQueryUrl = url;
		open();
		Cursor cursor = doRawQuery();
		try {
			// Only the first matching row is read; column 0 is SDpath, the only column selected.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
			close();
		}
	}

	public void putPath(String url, String path) {
		DatabaseParameter parameter = new DatabaseParameter();
		parameter.put(URL, url);
		parameter.put(SD_PATH, path);
		open();
		insertValue(parameter);
		close();
	}
}
