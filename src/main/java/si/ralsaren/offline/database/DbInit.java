/*
 * Reads SQL script files from the app's assets into lists of statements by splitting the whole
 * text at each ';', so a ';' inside a statement would split it. The three readers differ only in
 * the file they read and the trimming they do. On an IOException each one prints the stack trace
 * and returns an empty list.
 */
package si.ralsaren.offline.database;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import si.ralsaren.offline.util.Format;

public class DbInit {

	public static ArrayList<String> initDatabase(Context ctx) {
		ArrayList<String> lines = new ArrayList<String>();
		try {
			Log.d("DbInit", "initDatabase");
			InputStream is = ctx.getAssets().open("init.sql");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String sql = new String(buffer);
			String[] splitter = sql.split("\\;");
			for (String line:splitter) {
				// Every '#UID#' within one statement gets the same new value, while each statement
				// calls Format.getNewUid again.
				lines.add(line.replace("#UID#", Format.getNewUid()));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}
	
	public static ArrayList<String> readCommands(Context ctx, String filename) {
		ArrayList<String> lines = new ArrayList<String>();
		try {
			Log.d("DbInit", "readCommands from " + filename);
			InputStream is = ctx.getAssets().open(filename);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String sql = new String(buffer);
			// The last piece is removed afterwards, so scripts read here are expected to have some
			// text, such as a newline, after their final ';'.
			Collections.addAll(lines, sql.split("\\;"));
			// remove trailing None-SQL
			lines.remove(lines.size()-1);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}
	
	public static ArrayList<String> testData(Context ctx) {
		ArrayList<String> lines = new ArrayList<String>();
		try {
			Log.d("DbInit", "testData");
			InputStream is = ctx.getAssets().open("test_data.sql");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String sql = new String(buffer);
			// Unlike readCommands, every piece is kept, including any trailing one.
			Collections.addAll(lines, sql.split("\\;"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}
	
	
}
