/*
 * Plain mutable bean with only the default constructor and a getter and setter for every field, so
 * each value is set one by one after construction. It pairs an old and a new animal identifier
 * with a key, an orientation, an animal type set, a marking date and a number. All fields are
 * strings except anNo, which reads as 0 until set.
 */
package si.ralsaren.farming.livestock.model;

public class LivestockCreateRecordJson {
    private String acAnimal_new;
    private String acAnimal_old;
    private String acKey;
    private String acOrientation;
    private String acSetOfAnimalType;
    /**
     * Date is kept as text; no format is parsed or checked here.
     */
    private String adDateMarking;
    private int anNo;

    public String getAcAnimal_new() {
        return acAnimal_new;
    }

    public String getAcAnimal_old() {
        return acAnimal_old;
    }

    public String getAcKey() {
        return acKey;
    }

    public String getAcOrientation() {
        return acOrientation;
    }

    public String getAcSetOfAnimalType() {
        return acSetOfAnimalType;
    }

    public String getAdDateMarking() {
        return adDateMarking;
    }

    public int getAnNo() {
        return anNo;
    }

    public void setAcAnimal_new(String acAnimal_new) {
        this.acAnimal_new = acAnimal_new;
    }

    public void setAcAnimal_old(String acAnimal_old) {
        this.acAnimal_old = acAnimal_old;
    }

    public void setAcKey(String acKey) {
        this.acKey = acKey;
    }

    public void setAcOrientation(String acOrientation) {
        this.acOrientation = acOrientation;
    }

    public void setAcSetOfAnimalType(String acSetOfAnimalType) {
        this.acSetOfAnimalType = acSetOfAnimalType;
    }

    public void setAdDateMarking(String adDateMarking) {
        this.adDateMarking = adDateMarking;
    }

    public void setAnNo(int anNo) {
        this.anNo = anNo;
    }
}
