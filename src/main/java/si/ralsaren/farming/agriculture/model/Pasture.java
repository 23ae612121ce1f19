/*
 * Holds one pasture entry: start and end dates, animal type and classification, a note and
 * livestock figures, all set and read through plain accessors. getDetailsString turns the entry
 * into an HTML fragment of label and value pairs for display.
 */
package si.ralsaren.farming.agriculture.model;

import android.content.Context;

import java.io.Serializable;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.DateUtil;

public class Pasture implements Serializable {

    private static final long serialVersionUID = -7441655726135023144L;
    /**
     * Both dates are passed to dateUtil.getFormattedDate in getDetailsString.
     */
    private long adDate, adDateEnd;
    private String acCAList, acNote, acName, acSetOfAnimalType, acAnimalClassif;
    private int anNo, anLStockUnits;

    public int getAnLStockUnits() {
        return anLStockUnits;
    }

    public String getAcAnimalClassif() {
        return acAnimalClassif;
    }

    public String getAcCAList() {
        return acCAList;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcNote() {
        return acNote;
    }

    public String getAcSetOfAnimalType() {
        return acSetOfAnimalType;
    }

    public long getAdDate() {
        return adDate;
    }

    public long getAdDateEnd() {
        return adDateEnd;
    }

    public int getAnNo() {
        return anNo;
    }

    /**
     * Labels come from string resources, and each value is wrapped in bold, enlarged text with
     * blank lines between pairs. A null or empty name or note shows as '/'. The number-of-animals
     * label is followed by anLStockUnits, not anNo, and the animal-type label by acName.
     */
    public String getDetailsString(DateUtil dateUtil, Context ctx) {
        return ctx.getString(R.string.date_start) + "<br><b><big>" + dateUtil.getFormattedDate(getAdDate()) + "</big></b><br><br>"
                + ctx.getString(R.string.date_end) + "<br><b><big>" + dateUtil.getFormattedDate(getAdDateEnd()) + "</big></b><br><br>"
                + ctx.getString(R.string.type_of_animal) + "<br><b><big>" + ((getAcName() != null && !getAcName().isEmpty()) ? getAcName() : "/") + "</big></b><br><br>"
                + ctx.getString(R.string.agriculture_pasture_nr_of_animals) + "<br><b><big>" + getAnLStockUnits() + "</big></b><br><br>"
                + ctx.getString(R.string.note) + "<br><b><big>" + ((getAcNote() != null && !getAcNote().isEmpty()) ? getAcNote() : "/") + "</big></b><br><br>";
    }

    public void setAcAnimalClassif(String acAnimalClassif) {
        this.acAnimalClassif = acAnimalClassif;
    }

    public void setAcCAList(String acCAList) {
        this.acCAList = acCAList;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcNote(String acNote) {
        this.acNote = acNote;
    }

    public void setAcSetOfAnimalType(String acSetOfAnimalType) {
        this.acSetOfAnimalType = acSetOfAnimalType;
    }

    public void setAdDate(long adStartDate) {
        this.adDate = adStartDate;
    }

    public void setAdDateEnd(long adEndDate) {
        this.adDateEnd = adEndDate;
    }

    public void setAnNo(int anNo) {
        this.anNo = anNo;
    }

    public void setAnLStockUnits(int anLStockUnits) {
        this.anLStockUnits = anLStockUnits;
    }
}
