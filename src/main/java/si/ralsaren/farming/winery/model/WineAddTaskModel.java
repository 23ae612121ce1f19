/*
 * Bundles a wine work order with one of its items, and optionally a list of used container
 * materials, into one value that can be passed as a unit.
 */
package si.ralsaren.farming.winery.model;

import java.util.ArrayList;

import si.ralsaren.farming.agriculture.model.UsedContainerMaterial;

public class WineAddTaskModel {

    /**
     * Stays null until setArrayListUsedContainerMaterial is called, since the constructor does not
     * set it.
     */
    private ArrayList<UsedContainerMaterial> arrayListUsedContainerMaterial;
    private WineWorkOrder wineWorkOrder;
    /**
     * Holds a single WineWorkOrderItem, not a list.
     */
    private WineWorkOrderItem wineWorkOrderItems;


    public WineAddTaskModel(WineWorkOrder wineWorkOrder, WineWorkOrderItem wineWorkOrderItems) {
        this.wineWorkOrder = wineWorkOrder;
        this.wineWorkOrderItems = wineWorkOrderItems;
    }

    public ArrayList<UsedContainerMaterial> getArrayListUsedContainerMaterial() {
        return arrayListUsedContainerMaterial;
    }

    public WineWorkOrder getWineWorkOrder() {
        return wineWorkOrder;
    }

    public WineWorkOrderItem getWineWorkOrderItems() {
        return wineWorkOrderItems;
    }

    public void setArrayListUsedContainerMaterial(ArrayList<UsedContainerMaterial> arrayListUsedContainerMaterial) {
        this.arrayListUsedContainerMaterial = arrayListUsedContainerMaterial;
    }

    public void setWineWorkOrder(WineWorkOrder wineWorkOrder) {
        this.wineWorkOrder = wineWorkOrder;
    }

    public void setWineWorkOrderItems(WineWorkOrderItem wineWorkOrderItems) {
        this.wineWorkOrderItems = wineWorkOrderItems;
    }
}
