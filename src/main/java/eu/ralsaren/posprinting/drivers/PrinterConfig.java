/*
 * Holds a printer driver's letter-mode flag and hex-encoded command strings.
 */
package eu.ralsaren.posprinting.drivers;

public class PrinterConfig {

    public boolean useHRLetters = true;
    public String initHex = "";
    public String drawerHex = "";
    public String cutterHex = "";
    public String codePage = "";
}
