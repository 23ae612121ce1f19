/*
 * Describes one feed item: its code, name, chosen warehouse, needed quantity and the warehouses
 * that hold it. The string getters trim on the way out, while the setters store values untouched,
 * so stored text may keep padding that readers never see.
 */
package si.ralsaren.farming.livestock.feeding.model;

import java.util.ArrayList;

public class Food {

    private String acCode;
    private String acName;
    private String acSelectedWarehouse;
    private double anNeedQty;
    private ArrayList<FoodWarehouse> listFoodWarehouse;

    public Food() {

    }

    public String getAcCode() {
        return acCode.trim();
    }

    public String getAcName() {
        return acName.trim();
    }

    /**
     * Calling this before a warehouse is set throws NullPointerException, as do the other trimming
     * getters on null fields.
     */
    public String getAcSelectedWarehouse() {
        return acSelectedWarehouse.trim();
    }

    public double getAnNeedQty() {
        return anNeedQty;
    }

    public ArrayList<FoodWarehouse> getListFoodWarehouse() {
        return listFoodWarehouse;
    }

    public void setAcCode(String acCode) {
        this.acCode = acCode;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcSelectedWarehouse(String acSelectedWarehouse) {
        this.acSelectedWarehouse = acSelectedWarehouse;
    }

    public void setAnNeedQty(double anNeedQty) {
        this.anNeedQty = anNeedQty;
    }

    public void setListFoodWarehouse(ArrayList<FoodWarehouse> listFoodWarehouse) {
        this.listFoodWarehouse = listFoodWarehouse;
    }
}
