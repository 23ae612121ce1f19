package com.welvitro.testing;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Stores a file the controller sends into the app's files directory. The payload is a
 * MemoryStream: the file name, the byte count, then the bytes.
 */
public class FileTransfer {
	public static void receive(byte[] message, int offset) {
		MemoryStream stream = new MemoryStream(Arrays.copyOfRange(message, offset, message.length));
		String name = stream.readString();
		byte[] content = stream.readBytes(stream.readInt());
		File file = new File(MessageLoop.getApplication().getFilesDir(), new File(name).getName());
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(content);
			} finally {
				out.close();
			}
			Log2.logDebug("FileTransfer", "Received %s (%d bytes).", file.getPath(), content.length);
		} catch (IOException e) {
			Log2.logError("FileTransfer", "Cannot write %s: %s.", file.getPath(), e.toString());
		}
	}
}
