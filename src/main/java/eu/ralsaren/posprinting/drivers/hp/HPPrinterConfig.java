package eu.ralsaren.posprinting.drivers.hp;

import eu.ralsaren.posprinting.drivers.PrinterConfig;

/**
 * Supplies HP defaults: the init string cancels all jobs and the code page selects ISO 8859-2.
 */
public class HPPrinterConfig extends PrinterConfig {

	//hp 0x1b hex command codes

	/****** Select Mode Commands ******/
	public static final byte[] ENTER_PCL_MODE = new byte[]{(byte)(0x1b), (byte)(0x25), (byte)(0x1e), (byte)(0x41)};
	public static final byte[] ENTER_HP_GL2_MODE = new byte[]{(byte)(0x1b), (byte)(0x25), (byte)(0x1e), (byte)(0x42)};
	public static final byte[] CANCEL_ALL_JOBS = new byte[]{(byte)(0x1b), (byte)(0x25), (byte)(0x2D), (byte)(0x31), (byte)(0x32), (byte)(0x33), (byte)(0x34), (byte)(0x35), (byte)(0x58)};

	/****** Select Symbol Encodings ******/
	public static final byte[] ISO_8859_2 = new byte[]{27, (byte)40, (byte)50, (byte)78};


	/****** Select Font Spacing and Pitch Commands ******/
	public static final byte[] FontSpacing_Fixed =	new byte[]{(byte)27, 40, 115, 48, 80};
	public static final byte[] FontPitch_16_66cpi = new byte[]{(byte)27, 40, 115, 49, 54, 46, 54, 54, 72};


	/****** Select Font Height Commands ******/
	public static final byte[] FontHeight_8_5point = new byte[]{(byte)27, 40, 115, 56, 46, 53, 86};


	/****** Select Font Style Commands ******/
	public static final byte[] FontStyle_Upright = new byte[]{(byte)27, 40, 115, 48, 83};


	/****** Select Stroke Weight Commands ******/
	public static final byte[] FontStrokeWeight_Medium   = new byte[]{(byte)27, 40, 115, 48, 66};


	/****** Select Typeface ******/
	public static final byte[] FontTypeface_LinePrinter = new byte[]{(byte)27, 40, 115, 48, 84};

	/********** CUSTOM DEFAULT VALUE **********/
	public boolean useHRLetters = true;
	/**
	 * These fields hide the ones in PrinterConfig; the initializer below copies the HP init
	 * and code page into the parent's fields so code that holds this object as a PrinterConfig sees them.
	 */
	public String initHex = "1b252D313233343558"; //Cancel All Jobs
	public String drawerHex = "";
	public String cutterHex = "";
	/**
	 * Same bytes as ISO_8859_2 above, written out as a hex string.
	 */
	public String codePage = "1b28324e"; //ISO 8859-2

	{
		super.initHex = initHex;
		super.codePage = codePage;
	}
}
