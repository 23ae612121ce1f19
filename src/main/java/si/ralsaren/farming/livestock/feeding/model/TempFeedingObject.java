/*
 * Gathers the parts of one feeding entry: acGmid, meals per day, the selected animals, the
 * selected diet and the feeding resources. It is a plain mutable container. Every setter stores
 * the given reference, so later changes to the passed list or objects show through the getters.
 */
package si.ralsaren.farming.livestock.feeding.model;

import java.util.ArrayList;

public class TempFeedingObject {
    private String acGmid;
    /**
     * Defaults to 0 until set; nothing here checks that the value is positive.
     */
    private int anNoOfMealsPerDay;
    private ArrayList<TempSelectedAnimal> selectedAnimals;
    private TempSelectedDiet tempSelectedDiet;
    private TempFeedingResources feedingResources;

    public TempFeedingObject() {
    }

    public String getAcGmid() {
        return acGmid;
    }

    public int getAnNoOfMealsPerDay() {
        return anNoOfMealsPerDay;
    }

    public TempFeedingResources getFeedingResources() {
        return feedingResources;
    }

    public ArrayList<TempSelectedAnimal> getSelectedAnimals() {
        return selectedAnimals;
    }

    public TempSelectedDiet getTempSelectedDiet() {
        return tempSelectedDiet;
    }

    public void setAcGmid(String acGmid) {
        this.acGmid = acGmid;
    }

    public void setAnNoOfMealsPerDay(int anNoOfMealsPerDay) {
        this.anNoOfMealsPerDay = anNoOfMealsPerDay;
    }

    public void setFeedingResources(TempFeedingResources feedingResources) {
        this.feedingResources = feedingResources;
    }

    public void setSelectedAnimals(ArrayList<TempSelectedAnimal> selectedAnimals) {
        this.selectedAnimals = selectedAnimals;
    }

    public void setTempSelectedDiet(TempSelectedDiet tempSelectedDiet) {
        this.tempSelectedDiet = tempSelectedDiet;
    }
}
