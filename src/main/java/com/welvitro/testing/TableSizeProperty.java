/*
 * Extends the base HTML handler for element index 24 with two pseudo-properties. "wRowCount" gives
 * the table's number of rows. A name that starts with "wColumnCount" and ends in a number gives
 * the cell count of that row. Other names go to the base handler, both in getValue and in
 * supports. Driver timeouts become PropertyException.
 */
package com.welvitro.testing;

import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * Description of tables
 */
class TableSizeProperty extends BaseHtmlElementHandler
{
	private final String rowCountName;
	private final String columnCountName;

	TableSizeProperty()
	{
		// pseudo-properties in this case represent number of rows and number of columns (of the row given by the name's numeric suffix)
		super(UUID.fromString("69A5AA4A-5A16-40b1-BDAB-DA3D1D487AD4"),
				new int[] { 24 },
				new String[0],
				new String[] { "align", "cellPadding", "cellSpacing" });
		
        rowCountName = "wRowCount";
        columnCountName = "wColumnCount";
	}
	
	@Override
	public Object getValue(String propertyName, WebElement element)
			throws PropertyException {

        // The row-count name is matched ignoring case, while the column prefix must match exactly.
        if ( rowCountName.equalsIgnoreCase(propertyName) )
        {
            // number of rows
            try
            {
                return element.getDriver().getElementList(element, "rows").length;
            }
            catch ( TimeoutException e )
            {
                throw new PropertyException(propertyName);
            }
        }
        else if ( propertyName.startsWith(columnCountName) )
        {
            try
            {
                // The suffix is a zero-based row index, so "wColumnCount0" counts the cells of the
                // first row. An empty or non-numeric suffix throws NumberFormatException, and an
                // out-of-range index throws ArrayIndexOutOfBoundsException; neither is caught
                // here.
                Integer rowIndex = Integer.valueOf(propertyName.substring(columnCountName.length()));
                DialogSource driver = element.getDriver();
                WebElement[] rows = driver.getElementList(element, "rows");
                WebElement[] cells = driver.getElementList(rows[rowIndex], "cells");
                return cells.length;
            }
            catch (TimeoutException e)
            {
                throw new PropertyException(propertyName);
            }
        }
		else
		{
			return super.getValue(propertyName, element);
		}
	}
	@Override
	public boolean supports(String propertyName)
	{
		if ( super.supports(propertyName))
		{
			return true;
		}
		if ( rowCountName.equalsIgnoreCase(propertyName) )
		{
			return true;
		}
		if ( propertyName.startsWith(columnCountName) )
		{
			return true;
		}
		return false;
	}
}
