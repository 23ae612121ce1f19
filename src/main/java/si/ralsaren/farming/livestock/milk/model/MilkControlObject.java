/*
 * Holds one animal's milk control entry and turns a measured milk amount into a recorded quantity.
 * Fields marked @Expose are the ones Gson keeps when it is set to include only exposed fields. The
 * others hold the animal's name, previous quantity, raw input, birth date and a sent flag for
 * local use. calculate reads the raw amount from the given item and writes the result back to that
 * item's anMilkKG. The formula constants, however, are stored on the object calculate is called
 * on.
 */
package si.ralsaren.farming.livestock.milk.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import si.ralsaren.farming.misc.constants.Constants;

/**
 * Project: Farming
 */

public class MilkControlObject implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible while the field layout is unchanged.
     */
    private static final long serialVersionUID = -706842501187576687L;

    @Expose
    private String acSetOfAnimalType;
    @Expose
    private String acAnimal;
    @Expose
    private String anNo;
    @Expose
    private String adDate;
    @Expose
    private String adDateDry;
    @Expose
    private String anMilkKG;

    private String acName;
    private String previousAnMilkKG;
    private String adMilkKGTemp;
    private String adDateBirth;
    /**
     * A boxed Boolean that starts as false, so isSend returns false until setSend is called.
     */
    private Boolean send = false;
    private double milkConstantA;
    private double milkConstantB;

    public MilkControlObject() {}

    public MilkControlObject(String acSetOfAnimalType, String acAnimal, String anNo, String adDate, String adDateDry, String anMilkKG) {
        this.acSetOfAnimalType = acSetOfAnimalType;
        this.acAnimal = acAnimal;
        this.anNo = anNo;
        this.adDate = adDate;
        this.adDateDry = adDateDry;
        this.anMilkKG = anMilkKG;
    }

    /**
     * Picks one of the two constant pairs used by the cow formula. calculate calls it before the
     * constants are read.
     */
    private void setRightConstant(boolean isMad){

        if(isMad){
            milkConstantA = 0.08842;
            milkConstantB = 0.0005683;
        }else {
            milkConstantA = 0.1081;
            milkConstantB = 0.0005503;
        }
    }

    public void calculate(final DateTime previousTime, final DateTime currentTime,
                          final MilkControlObject item, boolean isMad, final String animalType){

        // The time span is taken in whole minutes, so seconds are dropped. It is negative if
        // currentTime comes before previousTime.
        Duration newDuration = new Duration(previousTime, currentTime);
        double duration = Double.parseDouble(String.valueOf(newDuration.getStandardMinutes()));

        String anMilkKG = "";

        if(animalType.equalsIgnoreCase(Constants.getLivestockTypeCow())) {

            setRightConstant(isMad);

            //M = milkQuantity / ((constantA+(constantB*T)));
            double calculatedmilk = milkConstantA + (milkConstantB*duration);
            // adMilkKGTemp must hold a parseable number, otherwise Double.valueOf throws.
            anMilkKG = String.valueOf(((Double.valueOf(item.getAdMilkKGTemp())) / calculatedmilk));

        //Milk control for sheeps and goats
        }else if(animalType.equalsIgnoreCase(Constants.getLivestockTypeSheepAndGoats())){
           // For sheep and goats the raw amount is copied unchanged, with no time correction.
           anMilkKG = String.valueOf(item.getAdMilkKGTemp());
        }else {
            // For all other animal types do not set milk
            return;
        }

        item.setAnMilkKG(anMilkKG);

    }

    public String getAcAnimal() {
        return acAnimal;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcSetOfAnimalType() {
        return acSetOfAnimalType;
    }

    public String getAdDate() {
        return adDate;
    }

    public String getAdDateBirth() {
        return adDateBirth;
    }

    public String getAdDateDry() {
        return adDateDry;
    }

    public String getAdMilkKGTemp() {
        return adMilkKGTemp;
    }

    public String getAnMilkKG() {
        return anMilkKG;
    }

    public String getAnNo() {
        return anNo;
    }

    public String getPreviousAnMilkKG() {
        return previousAnMilkKG;
    }

    public boolean isDateDryValid() {
        // Rejects null, the empty string and a lone ".", which can be left over from partial
        // typing.
        return adDateDry != null && !adDateDry.isEmpty() && (adDateDry.length() != 1 || !adDateDry.startsWith("."));
    }

    public boolean isMilkKgTempValid() {
        // Applies the same checks as isDateDryValid and also rejects the exact string "0".
        return adMilkKGTemp != null && !adMilkKGTemp.isEmpty() && !adMilkKGTemp.equals("0") && (adMilkKGTemp.length() != 1 || !adMilkKGTemp.startsWith("."));
    }

    public Boolean isSend() {
        return send;
    }

    public void setAcAnimal(String acAnimal) {
        this.acAnimal = acAnimal;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcSetOfAnimalType(String acSetOfAnimalType) {
        this.acSetOfAnimalType = acSetOfAnimalType;
    }

    public void setAdDate(String adDate) {
        this.adDate = adDate;
    }

    public void setAdDateBirth(String adDateBirth) {
        this.adDateBirth = adDateBirth;
    }

    public void setAdDateDry(String adDateDry) {
        this.adDateDry = adDateDry;
    }

    public void setAdMilkKGTemp(String adMilkKGTemp) {
        this.adMilkKGTemp = adMilkKGTemp;
    }

    public void setAnMilkKG(String anMilkKG) {
        this.anMilkKG = anMilkKG;
    }

    public void setAnNo(String anNo) {
        this.anNo = anNo;
    }

    public void setPreviousAnMilkKG(String previousAnMilkKG) {
        this.previousAnMilkKG = previousAnMilkKG;
    }

    public void setSend(Boolean send) {
        this.send = send;
    }
}
