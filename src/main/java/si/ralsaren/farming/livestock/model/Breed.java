/*
 * Holds a breed name with a selected flag; both are nullable reference values that setters can
 * change after construction.
 */
package si.ralsaren.farming.livestock.model;

public class Breed {
    private String breed;
    private Boolean selected;

    public Breed(String breed, Boolean selected) {
        this.breed = breed;
        this.selected = selected;
    }

    public String getBreed() {
        return breed;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

}
