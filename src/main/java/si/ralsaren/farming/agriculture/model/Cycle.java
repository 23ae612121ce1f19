/*
 * Holds one cultivation cycle's planned start and end dates, planned quantity and unit, cost and
 * income figures, and status codes as a serializable bean, filled through one of four constructors
 * or the setters. Two methods turn it into display text. getCycleStatusName maps the one-letter
 * status code to a localized label. toHTMLString builds an HTML fragment of labelled values,
 * formats the dates through DateUtil and passes the result through TextUtil.replaceAllNull.
 * Constructors leave any field they do not take at null or zero, so the display methods depend on
 * which constructor or setters were used.
 */
package si.ralsaren.farming.agriculture.model;

import android.content.Context;

import java.io.Serializable;
import java.util.Locale;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.misc.utils.TextUtil;

/**
 * This class is used for displaying cycle data.
 */
public class Cycle implements Serializable {

    /**
     * Fixed value, so serialized instances stay readable only while this number is unchanged;
     * change it if the field layout changes in an incompatible way.
     */
    private static final long serialVersionUID = -7436215391720393993L;

    private String acWOKey;//Cycle ID
    private String acIsPermCrop;
    /**
     * Dates are kept as raw strings; toHTMLString treats the literal text "null" (after trimming)
     * as an absent date.
     */
    private String adDateStartPlan;//Start date
    private String adDateEndPlan;//End date
    private String acCostDrv;//Operation ID
    private String acIdent;
    /**
     * Boxed, so it stays null unless a constructor or setter supplies it; getAnPlanQty and
     * toHTMLString unbox it and therefore need it set.
     */
    private Double anPlanQty;//Planned quantity
    private String acUM;//Unit
    private String adDate;
    private String acNote;
    private double anOtherCost;
    private double anCuttingCost;
    private double anPickingCost;
    private double anConsumerIncome;
    private String acEcoStatus;
    private String acEcoStatusName;
    private String acIndustryUse;
    private String acCommercialUse;
    private String acCycleStatus;
    private String acCostDrvName;

    public Cycle() {
    }

    /**
     * Most of the parameters are Strings, so callers must follow this exact order; the second full
     * constructor takes the same values in a different order.
     */
    public Cycle(String acWOKey, String adDateStartPlan, String adDateEndPlan, String acCostDrv, Double anPlanQty, double anOtherCost,
                 double anCuttingCost, double anPickingCost, double anConsumerIncome, String acIndustryUse,
                 String acCommercialUse, String acCycleStatus, String acCostDrvName, String acUM) {
        this.acWOKey = acWOKey;
        this.adDateStartPlan = adDateStartPlan;
        this.adDateEndPlan = adDateEndPlan;
        this.acCostDrv = acCostDrv;
        this.anPlanQty = anPlanQty;
        this.anOtherCost = anOtherCost;
        this.anCuttingCost = anCuttingCost;
        this.anPickingCost = anPickingCost;
        this.anConsumerIncome = anConsumerIncome;
        this.acIndustryUse = acIndustryUse;
        this.acCommercialUse = acCommercialUse;
        this.acCycleStatus = acCycleStatus;
        this.acCostDrvName = acCostDrvName;
        this.acUM = acUM;
    }

    /**
     * Same values as the constructor above but in another order, with acUM right after the
     * quantity; the parameter types differ, so Java picks the overload by argument types.
     */
    public Cycle(String acCostDrv, String acCostDrvName, String acCycleStatus, String adDateEndPlan, String adDateStartPlan,
                 String acWOKey, Double anPlanQty, String acUM, double anOtherCost, double anCuttingCost,
                 double anPickingCost, double anConsumerIncome, String acIndustryUse, String acCommercialUse) {
        this.acCostDrv = acCostDrv;
        this.acCostDrvName = acCostDrvName;
        this.acCycleStatus = acCycleStatus;
        this.adDateEndPlan = adDateEndPlan;
        this.adDateStartPlan = adDateStartPlan;
        this.acWOKey = acWOKey;
        this.anPlanQty = anPlanQty;
        this.acUM = acUM;
        this.anOtherCost = anOtherCost;
        this.anCuttingCost = anCuttingCost;
        this.anPickingCost = anPickingCost;
        this.anConsumerIncome = anConsumerIncome;
        this.acIndustryUse = acIndustryUse;
        this.acCommercialUse = acCommercialUse;
    }

    /**
     * Leaves anPlanQty, acUM and the cost fields unset, so toHTMLString would fail on the quantity
     * line for an object built this way.
     */
    public Cycle(String acCostDrv, String acCycleStatus, String adDateStartPlan, String adDateEndPlan) {
        this.acCostDrv = acCostDrv;
        this.acCycleStatus = acCycleStatus;
        this.adDateStartPlan = adDateStartPlan;
        this.adDateEndPlan = adDateEndPlan;
    }

    public Cycle(String acCostDrv, String acCycleStatus) {
        this.acCostDrv = acCostDrv;
        this.acCycleStatus = acCycleStatus;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getAcCommercialUse() {
        return acCommercialUse;
    }

    public String getAcCostDrv() {
        return acCostDrv;
    }

    public String getAcCostDrvName() {
        return acCostDrvName;
    }

    public String getAcCycleStatus() {
        return acCycleStatus;
    }

    public String getAcEcoStatus() {
        return acEcoStatus;
    }

    public String getAcEcoStatusName() {
        return acEcoStatusName;
    }

    public String getAcIdent() {
        return acIdent;
    }

    public String getAcIndustryUse() {
        return acIndustryUse;
    }

    public String getAcIsPermCrop() {
        return acIsPermCrop;
    }

    public String getAcNote() {
        return acNote;
    }

    public String getAcUM() {
        return acUM;
    }

    public String getAcWOKey() {
        return acWOKey;
    }

    public String getAdDate() {
        return adDate;
    }

    public String getAdDateEndPlan() {
        return adDateEndPlan;
    }

    public String getAdDateStartPlan() {
        return adDateStartPlan;
    }

    public double getAnConsumerIncome() {
        return anConsumerIncome;
    }

    public double getAnCuttingCost() {
        return anCuttingCost;
    }

    public double getAnOtherCost() {
        return anOtherCost;
    }

    public double getAnPickingCost() {
        return anPickingCost;
    }

    /**
     * Auto-unboxes the Double field, which throws NullPointerException when anPlanQty was never
     * set.
     */
    public double getAnPlanQty() {
        return anPlanQty;
    }

    /**
     * Compares case-insensitively: "N" or "n" gives the open label, "D" gives in progress and "I"
     * gives completed. acCycleStatus must be non-null because equalsIgnoreCase is called on it.
     */
    public String getCycleStatusName(Context c) {

        //Open - zacetno stanje
        if (acCycleStatus.equalsIgnoreCase("N")) {
            return c.getResources().getString(R.string.open);
            //In Progress - v izdelavi
        } else if (acCycleStatus.equalsIgnoreCase("D")) {
            return c.getResources().getString(R.string.in_progress);
            //Completed - zakljuceno
        } else if (acCycleStatus.equalsIgnoreCase("I")) {
            return c.getResources().getString(R.string.completed);
        }

        // Any other code yields an empty label rather than an error.
        return "";
    }

    public void setAcCommercialUse(String acCommercialUse) {
        this.acCommercialUse = acCommercialUse;
    }

    public void setAcCostDrv(String acCostDrv) {
        this.acCostDrv = acCostDrv;
    }

    public void setAcCostDrvName(String acCostDrvName) {
        this.acCostDrvName = acCostDrvName;
    }

    public void setAcCycleStatus(String acCycleStatus) {
        this.acCycleStatus = acCycleStatus;
    }

    public void setAcEcoStatus(String acEcoStatus) {
        this.acEcoStatus = acEcoStatus;
    }

    public void setAcEcoStatusName(String acEcoStatusName) {
        this.acEcoStatusName = acEcoStatusName;
    }

    public void setAcIdent(String acIdent) {
        this.acIdent = acIdent;
    }

    public void setAcIndustryUse(String acIndustryUse) {
        this.acIndustryUse = acIndustryUse;
    }

    public void setAcIsPermCrop(String acIsPermCrop) {
        this.acIsPermCrop = acIsPermCrop;
    }

    public void setAcNote(String acNote) {
        this.acNote = acNote;
    }

    public void setAcUM(String acUM) {
        this.acUM = acUM;
    }

    public void setAcWOKey(String acWOKey) {
        this.acWOKey = acWOKey;
    }

    public void setAdDate(String adDate) {
        this.adDate = adDate;
    }

    public void setAdDateEndPlan(String adDateEndPlan) {
        this.adDateEndPlan = adDateEndPlan;
    }

    public void setAdDateStartPlan(String adDateStartPlan) {
        this.adDateStartPlan = adDateStartPlan;
    }

    public void setAnConsumerIncome(double anConsumerIncome) {
        this.anConsumerIncome = anConsumerIncome;
    }

    public void setAnCuttingCost(double anCuttingCost) {
        this.anCuttingCost = anCuttingCost;
    }

    public void setAnOtherCost(double anOtherCost) {
        this.anOtherCost = anOtherCost;
    }

    public void setAnPickingCost(double anPickingCost) {
        this.anPickingCost = anPickingCost;
    }

    /**
     * This overload autoboxes the primitive into the Double field; the one below stores the boxed
     * value as given, including null.
     */
    public void setAnPlanQty(double anPlanQty) {
        this.anPlanQty = anPlanQty;
    }

    public void setAnPlanQty(Double anPlanQty) {
        this.anPlanQty = anPlanQty;
    }

    /**
     * Labels are upper-cased with the device's default locale, and each value is appended after
     * its label.
     */
    public String toHTMLString(Context c) {

        StringBuilder b = new StringBuilder();
        DateUtil dateUtil = new DateUtil();

        // With a null context nothing is appended, and only the empty builder content reaches
        // replaceAllNull.
        if (c != null) {
            //Cycle details
            b.append("</big></b>" + c.getResources().getString(R.string.txt_cycle_description).toUpperCase(Locale.getDefault()) + "<b><br><big>");//Description
            // Each value sits between the "<b><br><big>" that ends its label and the "</big></b>"
            // that starts the next label.
            b.append(this.acCostDrvName);
            b.append("<br></big></b>" + c.getResources().getString(R.string.txt_cycle_plan_date_start).toUpperCase(Locale.getDefault()) + "<b><br><big>");//Start date
            // The date string must be non-null because trim is called on it. A value such as "
            // null " is skipped and leaves the date blank, while any other text is trimmed and
            // formatted.
            if (!adDateStartPlan.trim().equalsIgnoreCase("null")) {
                b.append(dateUtil.getFormattedDateForDocumentSQLFormat(adDateStartPlan.trim()));
            }

            b.append("<br></big></b>" + c.getResources().getString(R.string.txt_cycle_plan_date_end).toUpperCase(Locale.getDefault()) + "<b><br><big>");//End date
            if (!adDateEndPlan.trim().equalsIgnoreCase("null")) {
                b.append(dateUtil.getFormattedDateForDocumentSQLFormat(adDateEndPlan.trim()));
            }

            b.append("<br></big></b>" + c.getResources().getString(R.string.txt_cycle_planned_quantity).toUpperCase(Locale.getDefault()) + "<b><br><big> ");//Planned quantity
            // intValue truncates toward zero, so 12.7 with unit "kg" renders as "12 kg". A null
            // unit concatenates as the text null.
            b.append(this.anPlanQty.intValue() + " " + this.acUM);

            b.append("<br></big></b>" + c.getResources().getString(R.string.cycle_crop_eco_status).toUpperCase(Locale.getDefault()) + "<b><br><big> ");//Crop eco status
            // An eco status name that is null or empty is shown as "/" so the label never has a
            // blank value.
            if (this.acEcoStatusName != null && !this.acEcoStatusName.isEmpty()) {
                b.append(this.acEcoStatusName);
            } else {
                b.append("/");
            }
        }

        // The whole fragment, including any "null" text from unset name or unit fields, goes
        // through replaceAllNull before it is returned.
        return TextUtil.replaceAllNull(b.toString());
    }

    @Override
    public String toString() {
        // Cost, income, eco status and use fields are left out of this dump.
        return "Cycle [acWOKey=" + acWOKey + ", acIsPermCrop=" + acIsPermCrop + ", adDateStartPlan=" + adDateStartPlan
                + ", adDateEndPlan=" + adDateEndPlan + ", acCostDrv=" + acCostDrv + ", acIdent=" + acIdent
                + ", anPlanQty=" + anPlanQty + ", acUM=" + acUM + ", adDate=" + adDate + ", acNote=" + acNote
                + ", acCycleStatus=" + acCycleStatus + ", acCostDrvName=" + acCostDrvName + "]";
    }

}
