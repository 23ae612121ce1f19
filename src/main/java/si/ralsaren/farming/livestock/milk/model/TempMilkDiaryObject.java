/*
 * Mutable holder for a milk diary entry while it is being filled in. It keeps the animal group and
 * classification, date, total milk quantity, working hours, note, warehouse, a string listing the
 * animals, and the workers involved. It has only plain getters and setters, with no checks or
 * conversion.
 */
package si.ralsaren.farming.livestock.milk.model;

import java.util.ArrayList;

import si.ralsaren.db_room.model.WorkerRoom;

public class TempMilkDiaryObject {

    // Data
    private String acGmid;
    private String acSetOfAnimalType;
    private String acAnimalClassif;
    private String adDate;
    /**
     * Starts at 0 and can be read or written under two names: the AnQtyTotal pair and the
     * MilkQuantity pair.
     */
    private double anQtyTotal;
    private double anWorkingHours;
    private String acNote;
    private String acWarehouse;
    /**
     * Holds the animals as one string rather than a list. Its format is whatever the caller
     * stores.
     */
    private String acAnimalsList;
    /**
     * Null until setWorkerArrayList is called. The getter returns this same list object, so
     * changes made through it show up here.
     */
    private ArrayList<WorkerRoom> workerArrayList;

    public TempMilkDiaryObject() {}

    public String getAcAnimalClassif() {
        return acAnimalClassif;
    }

    public String getAcAnimalsList() {
        return acAnimalsList;
    }

    public String getAcGmid() {
        return acGmid;
    }

    public String getAcNote() {
        return acNote;
    }

    public String getAcSetOfAnimalType() {
        return acSetOfAnimalType;
    }

    public String getAcWarehouse() {
        return acWarehouse;
    }

    public String getAdDate() {
        return adDate;
    }

    public double getAnQtyTotal() {
        return anQtyTotal;
    }

    public double getAnWorkingHours() {
        return anWorkingHours;
    }

    /**
     * Alias for getAnQtyTotal and returns the same field.
     */
    public double getMilkQuantity() {
        return anQtyTotal;
    }

    public ArrayList<WorkerRoom> getWorkerArrayList() {
        return workerArrayList;
    }

    public void setAcAnimalClassif(String acAnimalClassif) {
        this.acAnimalClassif = acAnimalClassif;
    }

    public void setAcAnimalsList(String acAnimalsList) {
        this.acAnimalsList = acAnimalsList;
    }

    public void setAcGmid(String acGmid) {
        this.acGmid = acGmid;
    }

    public void setAcNote(String acNote) {
        this.acNote = acNote;
    }

    public void setAcSetOfAnimalType(String acSetOfAnimalType) {
        this.acSetOfAnimalType = acSetOfAnimalType;
    }

    public void setAcWarehouse(String acWarehouse) {
        this.acWarehouse = acWarehouse;
    }

    public void setAdDate(String adDate) {
        this.adDate = adDate;
    }

    public void setAnQtyTotal(double anQtyTotal) {
        this.anQtyTotal = anQtyTotal;
    }

    public void setAnWorkingHours(double anWorkingHours) {
        this.anWorkingHours = anWorkingHours;
    }

    /**
     * Alias for setAnQtyTotal. Both setters overwrite the one anQtyTotal field.
     */
    public void setMilkQuantity(double anQtyTotal) {
        this.anQtyTotal = anQtyTotal;
    }

    public void setWorkerArrayList(ArrayList<WorkerRoom> workerArrayList) {
        this.workerArrayList = workerArrayList;
    }
}
