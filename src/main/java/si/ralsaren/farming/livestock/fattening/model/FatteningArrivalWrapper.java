/*
 * Bundles a list of arrival records with a fattening type string. The accessors store and return
 * the caller's list reference as is, and both fields stay null until set. The fields are
 * package-private, so same-package code can also reach them directly.
 */
package si.ralsaren.farming.livestock.fattening.model;

import java.util.ArrayList;

import si.ralsaren.farming.livestock.fattening.add.model.FatteningArrivalAdd;

public class FatteningArrivalWrapper {

    ArrayList<FatteningArrivalAdd> fatteningArrivals;
    String fatteningType;

    public ArrayList<FatteningArrivalAdd> getArrayListFatteningArrivalAdd() {
        return fatteningArrivals;
    }

    public String getFatteningType() {
        return fatteningType;
    }

    public void setArrayListFatteningArrivalAdd(ArrayList<FatteningArrivalAdd> fatteningArrivals) {
        this.fatteningArrivals = fatteningArrivals;
    }

    public void setFatteningType(String fatteningType) {
        this.fatteningType = fatteningType;
    }
}
