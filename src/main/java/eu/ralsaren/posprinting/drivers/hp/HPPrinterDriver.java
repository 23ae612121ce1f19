/*
 * Turns printer actions into raw bytes for an HP printer, reading the init string, code page and
 * letter-mode flag from a shared PrinterConfig. prepareInit emits the decoded init bytes. When
 * useHRLetters is set, it also emits the code page, and prepareText then maps each character to an
 * ISO 8859-2 byte instead of an ASCII fallback. Cutter, drawer, image and barcode requests give
 * empty output, and a feed is a run of newline characters.
 */
package eu.ralsaren.posprinting.drivers.hp;

import android.graphics.Bitmap;

import eu.ralsaren.posprinting.drivers.Driver;
import eu.ralsaren.posprinting.drivers.PrinterConfig;

import okio.Buffer;
import okio.ByteString;

public class HPPrinterDriver implements Driver {

	private PrinterConfig config;

	public HPPrinterDriver(PrinterConfig cfg){
		this.config = cfg;
	}

	@Override
	public ByteString prepareCutter() {
		return ByteString.EMPTY;
	}

	@Override
	public ByteString prepareFeed(int lines) {
		// Clamps the count to 0..10, so -3 gives no bytes and 15 gives ten newlines.
		if(lines < 0) lines = 0;
		if(lines > 10) lines = 10;
		Buffer buf = new Buffer();
		for(int i = 0; i < lines; i++) buf.writeUtf8("\n");
		return buf.readByteString();
	}

	@Override
	public ByteString prepareFiscalizationBarcode(String data, int symbology) {
		return ByteString.EMPTY;
	}

	@Override
	public ByteString prepareImage(Bitmap image, boolean autoReduceOnText) {
		return ByteString.EMPTY;
	}

	@Override
	public ByteString prepareInit() {
		// decodeHex throws IllegalArgumentException on odd-length or non-hex text, so both config
		// strings must be valid hex.
		if(this.config.useHRLetters){
			return new Buffer()
					.write(ByteString.decodeHex(this.config.initHex))
					.write(ByteString.decodeHex(this.config.codePage))
					.readByteString();
		} else {
			return ByteString.decodeHex(this.config.initHex);
		}
	}

	@Override
	public ByteString prepareOpenDrawer() {
		return ByteString.EMPTY;
	}

	@Override
	public ByteString prepareText(String data) {
		boolean useHRLetters = this.config.useHRLetters;
		Buffer buf = new Buffer();
		for(int i = 0, len = data.length(); i < len; i++){
			char ch = data.charAt(i);
			// writeByte keeps only the low 8 bits of the char, which is why both mappers turn
			// out-of-range characters into '?'.
			buf.writeByte(useHRLetters ? toHRLetter(ch) : toAsciiChar(ch));
		}
		return buf.readByteString();
	}

	private char toAsciiChar(char iLetter){
		switch(iLetter){
			case 'č': //0xE8
			case 'ć':
			case 'ç':
				return 'c';
			case 'Č':
			case 'Ć':
			case 'Ç':
				return 'C';
			case 'ž':
				return 'z';
			case 'Ž':
				return 'Z';
			case 'š':
				return 's';
			case 'Š':
				return 'S';
			case 'đ':
				return 'd';
			case 'Đ':
				return 'D';
			case 'Ë':
			case 'ë':
				return iLetter == 'ë' ? 'e' : 'E';
		}
		// Any other non-ASCII character, such as 'é', becomes '?'.
		if(iLetter > 127) return '?';
		return iLetter;
	}

	/**
	 * Maps letters to their ISO 8859-2 codes for printers that have the matching font.
	 */
	private char toHRLetter(char iLetter) {

		switch (iLetter) {

			case 'ë':
				return 0xeb;
			case 'Ë':
				return 0xcb;

			case 'ç':
				return 0xe7;
			case 'Ç':
				return 0xc7;

			case 'ž':
				return 0xbe;
			case 'Ž':
				return 0xae;

			case 'š':
				return 0xb9;
			case 'Š':
				return 0xa9;

			case 'ć':
				return 0xe6;
			case 'Ć':
				return 0xc6;

			case 'č':
				return 0xe8;
			case 'Č':
				return 0xc8;

			case 'đ':
				return 0xf0;
			case 'Đ':
				return 0xd0;
		}

		// Unlisted characters up to 255 pass through as their own code, so 'é' (0xE9) is written
		// as 0xE9.
		if (iLetter > 255) return '?';

		return iLetter;
	}

	
}
