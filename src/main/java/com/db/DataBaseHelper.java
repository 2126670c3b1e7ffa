package com.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the word database that ships in the app's assets. manageDatabase copies it into the app's
 * databases folder on first start; later starts keep that copy, so found words survive a restart.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "words.db";
	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		myContext = context;
	}

	public static void manageDatabase(Context context) throws IOException {
		File dbFile = context.getDatabasePath(DB_NAME);
		// An existing copy is kept as it is, so the found flags written into it stay across
		// restarts.
		if (dbFile.exists())
			return;
		// The databases folder may not exist before the app's first database is opened.
		dbFile.getParentFile().mkdirs();
		InputStream input = context.getAssets().open(DB_NAME);
		OutputStream output = new FileOutputStream(dbFile);
		byte[] buffer = new byte[4096];
		int length;
		// read returns -1 at the end of the asset, which ends the loop.
		while ((length = input.read(buffer)) > 0)
			output.write(buffer, 0, length);
		output.close();
		input.close();
	}

	public void openDataBase() {
		// OPEN_READWRITE without CREATE_IF_NECESSARY fails when the file is missing, so
		// manageDatabase has to have run first.
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		// myDataBase stays null until openDataBase has run.
		if (myDataBase != null)
			myDataBase.close();
		super.close();
	}

	/**
	 * The table comes with the copied database, so there is nothing to create or upgrade.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
