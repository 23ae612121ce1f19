package si.ralsaren.farming.winery.model;

/**
 * Inventory number of a fixed asset, as offered in the fixed-asset spinner.
 */
public class CellarInventoryNumber {
    private String inventoryNumber;

    public CellarInventoryNumber(String acInventNum) {
        this.inventoryNumber = acInventNum;
    }

    public String getInventoryNumber() {
        return inventoryNumber;
    }

    @Override
    public String toString() {
        return inventoryNumber;
    }
}
