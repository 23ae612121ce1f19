/*
 * Handler for registry index 5 that adds two computed names, ColumnIndex and RowIndex, served by
 * TableCellIndex ahead of the base name lists; supports accepts them alongside the base names.
 */
package com.welvitro.testing;

import java.util.UUID;

class TableCellElementHandler extends BaseHtmlElementHandler {

    private final String columnIndexName;
    private final String rowIndexName;
    TableCellElementHandler() {
        // cellIndex is read by property; align, colSpan, noWrap, rowSpan and valign by attribute.
        super(UUID.fromString("E50B5A70-792F-4b65-8EB0-C323C22DCF64"), new int[]{5}, new String [] {"cellIndex"}, new String[]{"align", "colSpan", "noWrap", "rowSpan", "valign"});
        this.columnIndexName = "ColumnIndex";
        this.rowIndexName = "RowIndex";
    }

    @Override
    public Object getValue(String property, WebElement element) throws PropertyException {
        // The computed names are checked first, so a base list entry with the same name would
        // never be reached.
        if (this.columnIndexName.equalsIgnoreCase(property)) {
            return TableCellIndex.getCellIndex(element);
        } else if (this.rowIndexName.equalsIgnoreCase(property)) {
            return TableCellIndex.getRowIndex(element);
        } else {
            return super.getValue(property, element);
        }
    }

    @Override
    public boolean supports(String property) {
        if (super.supports(property)) return true;
        if (this.columnIndexName.equalsIgnoreCase(property)) return true;
        if (this.rowIndexName.equalsIgnoreCase(property)) return true;
        return false;
    }
}
