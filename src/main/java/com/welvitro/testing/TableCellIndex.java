/*
 * Reads a table cell's row and column position from the DOM. Both methods accept only nodes with
 * tag code 23 (TD or TH) and throw NullPointerException for null or any other node. A timeout, a
 * missing property or an unparseable number yields 0.
 */
package com.welvitro.testing;

import java.util.concurrent.TimeoutException;

public class TableCellIndex {

    public static int getRowIndex(final WebElement node) {
        WebElement rowNode;
        String rowIndex;
        int rowIndexValue = 0;
        if (node == null || node.getTagNameHash() != 23) {
            throw new NullPointerException();
        }
        // walk up the ancestors until the enclosing row is found
        rowNode = getNextNode(node);
        // Stops at the first ancestor with tag code 24 (TR), or at null when the top is reached or
        // getParent times out.
        do {
            if (rowNode == null || rowNode.getTagNameHash() == 24) break;
            rowNode = getNextNode(rowNode);
        } while (true);
        // A cell with no TR ancestor gets row index 0.
        if (rowNode == null) {
            return rowIndexValue;
        }
        rowIndex = null;

        try {
            rowIndex = rowNode.getProperty("rowIndex");
        } catch (final TimeoutException e) {
            e.printStackTrace();
        }
        if (rowIndex != null) {
            try {
                rowIndexValue = Integer.parseInt(rowIndex);
            } catch (NumberFormatException nfe) {
                return rowIndexValue;
            }
        }
        return rowIndexValue;
    }

    public static int getCellIndex(final WebElement node) {
        String cellIndex;
        int cellIndexValue = 0;
        if (node == null || node.getTagNameHash() != 23) {
            throw new NullPointerException();
        }
        try {
            cellIndex = node.getProperty("cellIndex");
            // The string "null" is treated like a missing property.
            if (cellIndex != null && !cellIndex.equals("null")) {
                try {
                    cellIndexValue = Integer.parseInt(cellIndex);
                } catch (NumberFormatException nfe) {
                    return cellIndexValue;
                }

            }
        } catch (final TimeoutException e) {
            e.printStackTrace();
        }
        return cellIndexValue;
    }

    /**
     * Returns the given node's parent, or null on timeout.
     */
    private static WebElement getNextNode(final WebElement parentNode) {
        WebElement nextNode;
        nextNode = null;

        try {
            nextNode = parentNode.getParent();
        } catch (final TimeoutException e) {
            e.printStackTrace();
        }
        return nextNode;
    }
}
