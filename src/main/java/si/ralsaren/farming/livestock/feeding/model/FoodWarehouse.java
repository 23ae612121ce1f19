/*
 * One warehouse together with its available quantity of a feed item.
 */
package si.ralsaren.farming.livestock.feeding.model;

public class FoodWarehouse {

    private String acWarehouse;
    private double anAvailQty;

    public FoodWarehouse() {

    }

    public String getAcWarehouse() {
        // Unlike toString, this getter has no null guard and throws if acWarehouse was never set.
        return acWarehouse.trim();
    }

    public double getAnAwalQty() {
        return anAvailQty;
    }

    public void setAcWarehouse(String acWarehouse) {
        this.acWarehouse = acWarehouse;
    }

    public void setAnAwalQty(double anAvailQty) {
        this.anAvailQty = anAvailQty;
    }

    @Override
    public String toString() {
        return acWarehouse != null ? acWarehouse.trim() : "";
    }
}
