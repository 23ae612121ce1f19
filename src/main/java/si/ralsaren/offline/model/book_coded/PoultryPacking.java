/*
 * Carries one poultry packing record: header strings, an egg-collecting flag and the list of
 * packed items. Callers read and set the values through plain getters and setters, which do no
 * checks or conversion.
 */
package si.ralsaren.offline.model.book_coded;

import java.util.ArrayList;

import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom;

public class PoultryPacking {

    private String acName;
    private String acSubject;
    private String acGmid;
    private String acType;
    private String acDriver;
    /**
     * Both dates are kept as strings, and this class neither parses them nor checks their format.
     */
    private String packingDate;
    private String hatchDate;
    /**
     * The field is named isEggCollecting, but its accessors are isEggCollecting() and
     * setEggCollecting(), so the bean property is eggCollecting.
     */
    private boolean isEggCollecting;
    /**
     * The getter hands out this same list object, so adding or removing items through it changes
     * this record.
     */
    private ArrayList<PoultryPackingItemRoom> packingItemsList;

    public String getAcDriver() {
        return acDriver;
    }

    public String getAcGmid() {
        return acGmid;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcSubject() {
        return acSubject;
    }

    public String getAcType() {
        return acType;
    }

    public String getHatchDate() {
        return hatchDate;
    }

    public String getPackingDate() {
        return packingDate;
    }

    public ArrayList<PoultryPackingItemRoom> getPackingItemsList() {
        return packingItemsList;
    }


    public boolean isEggCollecting() {
        return isEggCollecting;
    }

    public void setAcDriver(String acDriver) {
        this.acDriver = acDriver;
    }

    public void setAcGmid(String acGmid) {
        this.acGmid = acGmid;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcSubject(String acSubject) {
        this.acSubject = acSubject;
    }

    public void setAcType(String acType) {
        this.acType = acType;
    }

    public void setEggCollecting(boolean eggCollecting) {
        isEggCollecting = eggCollecting;
    }

    public void setHatchDate(String hatchDate) {
        this.hatchDate = hatchDate;
    }

    public void setPackingDate(String packingDate) {
        this.packingDate = packingDate;
    }

    /**
     * The passed reference is kept as is, so later changes the caller makes to that list show up
     * here; passing null leaves the record with no list.
     */
    public void setPackingItemsList(ArrayList<PoultryPackingItemRoom> packingItemsList) {
        this.packingItemsList = packingItemsList;
    }


}
