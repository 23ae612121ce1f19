/*
 * Holds one fertilization plan entry; JsonHelper.buildTaskCard hands it to MockData.getFertPlan,
 * which reads the field, fertilizer, quantity and unit to fill a Glass task card.
 */
package si.ralsaren.farming.glass.model;

/**
 * Class for holding fertilization plan entities
 */

public class FertilizationPlanItem {
    private int anPlanNo;
    private String anSecNo;
    /**
     * Shown in the card's Field cell after HTML escaping; a null value prints as the text "null".
     */
    private String acCA;
    private String adDateUse;
    private String acCycleID;
    private String acFertilizer;
    /**
     * Printed unescaped and directly followed by the unit; Java's double text keeps ".0" for whole
     * numbers, so 150 with unit "kg" renders as "150.0kg".
     */
    private double anQtyFertilizer;
    private String acUMFertilizer;
    /**
     * New items start with this flag false.
     */
    private boolean isSendToGlass = false;

    public String getAcCA() {
        return acCA;
    }

    public void setAcCA(String acCA) {
        this.acCA = acCA;
    }

    public String getAcCycleID() {
        return acCycleID;
    }

    public void setAcCycleID(String acCycleID) {
        this.acCycleID = acCycleID;
    }

    public String getAcFertilizer() {
        return acFertilizer;
    }

    public void setAcFertilizer(String acFertilizer) {
        this.acFertilizer = acFertilizer;
    }

    public String getAcUMFertilizer() {
        return acUMFertilizer;
    }

    public void setAcUMFertilizer(String acUMFertilizer) {
        this.acUMFertilizer = acUMFertilizer;
    }

    public String getAdDateUse() {
        return adDateUse;
    }

    public void setAdDateUse(String adDateUse) {
        this.adDateUse = adDateUse;
    }

    public int getAnPlanNo() {
        return anPlanNo;
    }

    public void setAnPlanNo(int anPlanNo) {
        this.anPlanNo = anPlanNo;
    }

    public double getAnQtyFertilizer() {
        return anQtyFertilizer;
    }

    public void setAnQtyFertilizer(double anQtyFertilizer) {
        this.anQtyFertilizer = anQtyFertilizer;
    }

    public String getAnSecNo() {
        return anSecNo;
    }

    public void setAnSecNo(String anSecNo) {
        this.anSecNo = anSecNo;
    }


    public boolean isSendToGlass() {
        return isSendToGlass;
    }

    public void setSendToGlass(boolean sendToGlass) {
        isSendToGlass = sendToGlass;
    }
}
