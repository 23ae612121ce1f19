package eu.ralsaren.posprinting.drivers;

public class PosPrinterConfig {

	/**
	 * Print croatian letters using the code page; when false they are replaced
	 * by the closest english equivalents.
	 */
	public boolean useHRLetters = true;
	/**
	 * Hex strings are decoded with ByteString.decodeHex, so each must have an even number of hex
	 * digits.
	 */
	public String initHex = "1b401b2100";   
	public String drawerHex = "1b70003232";
	public String cutterHex = "1b69";
        /**
         * Sent after init only when useHRLetters is true.
         */
        public String codePageCP852 = "1b7412"; 
}
