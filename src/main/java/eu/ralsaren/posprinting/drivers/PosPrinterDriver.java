package eu.ralsaren.posprinting.drivers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import java.util.ArrayList;

import okio.Buffer;
import okio.ByteString;

/**
 *
 *	Implementation of ESC/POS driver.
 */
public class PosPrinterDriver implements Driver {


	/**
	 * Configuration is read on every call, so changes to it apply to later commands.
	 */
	private PosPrinterConfig config;

	public PosPrinterDriver(PosPrinterConfig posPrinterConfig) {
		config = posPrinterConfig;
	}

	@Override
	public ByteString prepareCutter() {
		return ByteString.decodeHex(config.cutterHex);
	}

	@Override
	public ByteString prepareFeed(int lineFeeds) {
		// check bounds
		if (lineFeeds < 0) lineFeeds = 0;
		else if (lineFeeds > 10) lineFeeds = 10;

		// Count is clamped to 0..10, so -3 gives no bytes and 12 gives ten 0x0a bytes.
		if (lineFeeds > 0) {
			Buffer buffer = new Buffer();
			for (int i = 0; i < lineFeeds; i++) {
				buffer.write(ByteString.decodeHex("0a"));
			}
			return buffer.readByteString();
		} else {
			return ByteString.EMPTY;
		}

	}

	@Override
	public ByteString prepareFiscalizationBarcode(String barcode, int width) {
		return prepareCode128Barcode(barcode, width);
	}

	/*
	 * Returns the pixel color (yes or no) based on Bitmap image color and output black/white image
	 */
	protected byte getPointColor(Bitmap bitmap, int x, int y) {
		int color = bitmap.getPixel(x, y);
		// Weighted luminance; a pixel is printed black when it is below 128, so pure red (gray 76)
		// prints and pure yellow (gray 225) does not.
		int gray = (int)((Color.red(color) * 0.299) + (Color.green(color) * 0.587) + (Color.blue(color) * 0.114));
		if (gray < 128) {
			return 0x01;
		} else {
			return 0x00;
		}
	}


	protected ByteString prepareCode128Barcode(String barcode, int width) {
		int valuesPerLine;
		// Wider paper takes longer segments: width 40 gives 20 characters per segment, 20 gives
		// 12, 48 to 79 and 80 or more give 30.
		if (width >= 48 && width < 80) {
			valuesPerLine = 30;

		} else if (width >= 32 && width < 48) {
			valuesPerLine = 20;

		} else if (width < 32) {
			valuesPerLine = 12;

		} else {
			valuesPerLine = 30;
		}

		ArrayList<String> barcodeLines = new ArrayList<String>();

		String barcodeSegment;

		// An empty barcode yields no segments, leaving only alignment and feed bytes.
		for (int offset = 0; offset < barcode.length(); offset += valuesPerLine) {
			barcodeSegment =  barcode.substring(offset, barcode.length() > (offset + valuesPerLine) ? offset + valuesPerLine : barcode.length());
			// Each segment is prefixed with "4" and its 1-based index, so 45 characters at width
			// 40 give "41"+20, "42"+20, "43"+5. From the tenth segment on the index has two
			// digits.
			barcodeLines.add("4" + (barcodeLines.size()+1) + barcodeSegment);
		}

		Buffer buffer = new Buffer();

		buffer.write(ByteString.decodeHex("1b6101")); // center aligned

		buffer.write(ByteString.decodeHex("0a"));   // feed

		for (String line : barcodeLines) {
			buffer.write(ByteString.decodeHex("1d6828"));
			buffer.write(ByteString.decodeHex("1d6b49"));
			ByteString bs = ByteString.encodeUtf8(line);
			// The length is one byte, so a segment plus prefix must stay under 256 bytes; longer
			// values wrap.
			buffer.writeByte(bs.size());
			buffer.write(bs);
		}

		buffer.write(ByteString.decodeHex("0a"));   // feed
		buffer.write(ByteString.decodeHex("1b6100")); // left aligned

		return buffer.readByteString();
	}


	/*
	 * 
	 * Prepare image print content
	 * 
	 * @param bitmap Bitmap image
	 * @param flushBufferBeforeWritingBitmap not used by this driver
	 * @return Byte array data for connected printer to print image provided
	 */
	@Override
	public ByteString prepareImage(Bitmap bitmapInput, boolean flushBufferBeforeWritingBitmap) {
                Bitmap bitmap;
		if (bitmapInput.getWidth() > 1000) {
                        // Images wider than 1000 pixels are scaled to 1000 wide keeping the ratio:
                        // 2000x500 becomes 1000x250. The scaled input bitmap is recycled.
                        bitmap = getResizedBitmap(bitmapInput, 1000, (1000 * bitmapInput.getHeight() / bitmapInput.getWidth()));
		} else {
                    bitmap=bitmapInput;
                }
		int pixelated;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		Buffer buffer = new Buffer();


		buffer.write(ByteString.decodeHex("1b6101")); // center aligned

		buffer.writeByte(0x1D).writeByte(0x76).writeByte(0x30).writeByte(0x00);
		// Width is sent in bytes; pixels past the last full 8 are dropped, so a 1003-pixel row
		// sends 125 bytes. Height is split low byte then high byte: 300 gives 44 and 1.
		buffer.writeByte(width / 8).writeByte(0x00).writeByte(height % 256).writeByte(height / 256);

		for (int i = 0; i < height; i++) {
			for (int p = 0; p < width / 8; p++) {
				pixelated = 0;
				for (int k = 0; k < 8; k++) {
					// Bits are packed most significant first, so the leftmost pixel of each group
					// sets bit 7.
					pixelated += getPointColor(bitmap, p * 8 + k, i) * Math.pow(2, 7 - k);
				}
				buffer.writeByte(pixelated);
			}
		}


		buffer.write(ByteString.decodeHex("0a"));   // feed
		buffer.write(ByteString.decodeHex("1b6100")); // left aligned

		return buffer.readByteString();
	}

	/**
	 * Resize Bitmap.
         * 
         * @param bitmap input object
         * @param newWidth new width
         * @param newHeight new height
         * 
         * @return resized Bitmap 
	 */
	protected Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);

		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
		// The input bitmap is recycled here, so callers must not use it after resizing.
		bitmap.recycle();
		return resizedBitmap;
	}

	@Override
	public ByteString prepareInit() {
		if (config.useHRLetters) {
			Buffer buffer = new Buffer();
			// With useHRLetters the CP852 code page bytes follow init so the byte values written
			// by prepareText print as those letters.
			return buffer.write(ByteString.decodeHex(config.initHex)).write(ByteString.decodeHex(config.codePageCP852)).readByteString();
		} else {
			return ByteString.decodeHex(config.initHex);
		}
	}

	@Override
	public ByteString prepareOpenDrawer() {
		return ByteString.decodeHex(config.drawerHex);
	}

	// Print qr code.
	protected ByteString prepareQRCode(String sourceCode) {

		Buffer buffer = new Buffer();

		// Set Q's Length
		ByteString qrCodeData = ByteString.encodeUtf8(sourceCode);
		// The length covers the data plus the three bytes 0x31 0x50 0x30; 300 data bytes give 303,
		// split into pL 47 and pH 1.
		int pLength = qrCodeData.size() + 3;
		int pL = pLength & 0xFF;
		int pH = (pLength >> 8) & 0xFF;

		// Store the QR readable information
		buffer.write(ByteString.decodeHex("0A"));				// Print empty line

		buffer.write(ByteString.decodeHex("1b6101"));			// center alignment

		// Define QR code Model 2 - No print -only for storage
		buffer.write(ByteString.decodeHex("1d286b04002141"));	// function 165
		// Model 1, Model 2, Micro QR code
		buffer.writeByte(50);// 49=model 1, 50=model 2, 51=micro qr code
		// Size
		buffer.writeByte(0);

		// Error Correction Level
		buffer.write(ByteString.decodeHex("1d286b03003143"));	// function 167
		// 48  7%(L) Default, 49  15(M), 50  25(Q), 51  30(H)
		buffer.writeByte(8);

		//Cell size
		buffer.write(ByteString.decodeHex("1D286B03003145"));	// function 169
		buffer.writeByte(49); //size

		//  Function 180  Store the information in the symbol storage area
		buffer.write(ByteString.decodeHex("1D286B")); // function 180
		buffer.writeByte((byte) (pL & 0xff));
		buffer.writeByte((byte) ((pH & 0xff)));
		buffer.write(ByteString.decodeHex("315030"));		// reserved  set 31 and m 48
		buffer.write(qrCodeData);

		//  Function 181  Print the symbol data in the symbol storage area
		buffer.write(ByteString.decodeHex("1D286B03003151"));	// function 181
		buffer.writeByte(48);// 48


		buffer.write(ByteString.decodeHex("0a"));				// Print empty line
		buffer.write(ByteString.decodeHex("1b6100")); 			// reset aligment

		return buffer.readByteString();

	}

	@Override
	public ByteString prepareText(String text) {
		// The letter bytes below depend on the code page chosen in prepareInit; with useHRLetters
		// false they fall back to plain ASCII letters.
		boolean hrLetters = config.useHRLetters; 

		char inputString[] = text.toCharArray();

		Buffer buffer = new Buffer();
		char c;
		for (int index = 0; index < inputString.length; index++) {
			c = inputString[index];
			if ('Š' == c) {
				// Š
				buffer.writeByte(hrLetters ? 230 : 'S');
			} else if ('š' == c) {
				// š
				buffer.writeByte(hrLetters ? 231 : 's');
			} else if ('Đ' == c) {
				// Đ
				buffer.writeByte(hrLetters ? 209 : 'D');
			} else if ('đ' == c) {
				// đ
				buffer.writeByte(hrLetters ? 208 : 'd');
			} else if ('Č' == c) {
				// Č
				buffer.writeByte(hrLetters ? 172 : 'C');
			} else if ('č' == c) {
				// č
				buffer.writeByte(hrLetters ? 159 : 'c');
			} else if ('Ć' == c) {
				// Ć
				buffer.writeByte(hrLetters ? 143 : 'C');
			} else if ('ć' == c) {
				// ć
				buffer.writeByte(hrLetters ? 134 : 'c');
			} else if ('Ž' == c) {
				// Ž
				buffer.writeByte(hrLetters ? 166 : 'Z');
			} else if ('ž' == c) {
				// ž
				buffer.writeByte(hrLetters ? 167 : 'z');
			} else {
				// A character above 255 is written as '?'; every other character is written as its
				// low byte.
				if (c > 255) {
					buffer.writeByte(63);
				} else {
					buffer.writeByte((byte) c);
				}
			}
		}
		return buffer.readByteString();
	}
}
