package si.ralsaren.offline.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the legacy database backups.
 */
public class FileUtil {

	/**
	 * Size of the file in bytes (0 when it does not exist).
	 */
	public static long getFileSize(File file) {
		return file.length();
	}

	/**
	 * Copies src over dst, creating or truncating dst.
	 */
	public static void copyFile(File src, File dst) throws IOException {
		InputStream in = new FileInputStream(src);
		try {
			OutputStream out = new FileOutputStream(dst);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}
}
