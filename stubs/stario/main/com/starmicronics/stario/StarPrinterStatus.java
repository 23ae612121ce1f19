/*
 * Stand-in for the Star Micronics StarIO SDK (not served by Maven Central): a printer's status as
 * read at the start and the end of a checked block.
 */
package com.starmicronics.stario;

public class StarPrinterStatus {
    public boolean offline;
    public boolean coverOpen;
    public boolean receiptPaperEmpty;
}
