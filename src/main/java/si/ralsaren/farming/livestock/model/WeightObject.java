/*
 * Bean for one weight reading: animal identifier, animal type set, date and weight, all stored as
 * strings. The weight is therefore neither parsed nor range-checked, and each field has a plain
 * getter and setter.
 */
package si.ralsaren.farming.livestock.model;

public class WeightObject {

    private String acAnimal;
    private String acSetOfAnimalType;
    private String adDate;
    private String anWeight;

    public String getAcAnimal() {
        return acAnimal;
    }

    public String getAcSetOfAnimalType() {
        return acSetOfAnimalType;
    }

    public String getAdDate() {
        return adDate;
    }

    public String getAnWeight() {
        return anWeight;
    }

    public void setAcAnimal(String acAnimal) {
        this.acAnimal = acAnimal;
    }

    public void setAcSetOfAnimalType(String acSetOfAnimalType) {
        this.acSetOfAnimalType = acSetOfAnimalType;
    }

    public void setAdDate(String adDate) {
        this.adDate = adDate;
    }

    public void setAnWeight(String anWeight) {
        this.anWeight = anWeight;
    }

}
