/*
 * Holds one table row as parallel per-column arrays of text, width and align, each defaulting to
 * three columns.
 */
package eu.ralsaren.posprinting.drivers.sunmi.bean;

public class TableItem {
    private String[] text = new String[]{"test", "test", "test"};
    private int[] width = new int[]{1, 1, 1};
    private int[] align = new int[]{0, 0, 0};

    public int[] getAlign() {
        return align;
    }

    public String[] getText() {
        return text;
    }

    public int[] getWidth() {
        return width;
    }

    /**
     * Setters store the given array itself, without checking that it matches the other arrays'
     * length.
     */
    public void setAlign(int[] align) {
        this.align = align;
    }

    public void setText(String[] text) {
        this.text = text;
    }

    public void setWidth(int[] width) {
        this.width = width;
    }
}
