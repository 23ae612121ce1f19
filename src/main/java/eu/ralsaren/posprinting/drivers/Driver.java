package eu.ralsaren.posprinting.drivers;

import android.graphics.Bitmap;

import okio.ByteString;

/**
 * Turns printing actions into raw bytes; each method returns a complete fragment that printers
 * append to their buffer in call order.
 */
public interface Driver {

	/**
	 * Prepare init content
	 * 
	 * @return Byte array data that will initialize connected printer
	 */
	public ByteString prepareInit();
	
	/**
	 * Prepare image print content
	 * 
	 * @param bitmap Bitmap image
	 * @param flushBufferBeforeWritingBitmap whether the output buffer should be flushed before printing the image
	 * @return Byte array data for connected printer to print image provided
	 */
	public ByteString prepareImage(Bitmap bitmap, boolean flushBufferBeforeWritingBitmap);
	
	/**
	 * Prepare text print content
	 * 
	 * @param text Text that will be printed
	 * @return Byte array data for connected printer to print text provided
	 */
	public ByteString prepareText(String text);
	
	/**
	 * Prepare open drawer content
	 * 
	 * @return Byte array data for connected printer to open drawer
	 */
	public ByteString prepareOpenDrawer();
	
	/**
	 * Prepare cutter content
	 * 
	 * @return Byte array data for connected printer to cut receipt or partslipt receipt
	 */
	public ByteString prepareCutter();
	
	/**
	 * Prepare feed  content
	 * 
	 * @param howManyLineFeedsCharactersToFeed How many Ascii LF to be printed on paper feed
	 * @return Byte array data for connected printer to feed receipt with howManyLineFeedsCharactersToFeed lines
	 */
	public ByteString prepareFeed(int howManyLineFeedsCharactersToFeed);
	
	/**
	 * Prepare fiscalization barcode content
	 * 
	 * @param barcode Fiscalization barcode
	 * @param width Module width
	 * @return Byte array data for connected printer to print fiscalization barcode provided
	 */
	public ByteString prepareFiscalizationBarcode(String barcode, int width);
	
}
