/*
 * Carries one animal's arrival details as private Strings with plain getters and setters.
 * LivestockCard.addRegisterArrival reads every field, and Weight lands in the card's
 * anWeightArrival.
 */
package si.ralsaren.farming.livestock.register.model;

public class Temp_LivestockRegisterArrival {

    private String acGMIDArrival;
    private String acHasCalvesAtArrival;
    private String acTypeArrival;
    private String adDateArrival;
    private String adMoveDateArrival;
    private String adRegDateCRG;
    private String anMovePriceArrival;

    /**
     * LivestockCard.addRegisterArrival copies this into anWeightArrival through getWeight, so
     * renaming the getter means changing that call too.
     */
    private String Weight;

    public String getAcGMIDArrival() {
        return acGMIDArrival;
    }

    public String getAcHasCalvesAtArrival() {
        return acHasCalvesAtArrival;
    }

    public String getAcTypeArrival() {
        return acTypeArrival;
    }

    public String getAdDateArrival() {
        return adDateArrival;
    }

    public String getAdMoveDateArrival() {
        return adMoveDateArrival;
    }

    public String getAdRegDateCRG() {
        return adRegDateCRG;
    }

    public String getAnMovePriceArrival() {
        return anMovePriceArrival;
    }

    public String getWeight() {
        return Weight;
    }

    /**
     * Setters accept null or any text, and whatever is stored becomes the card's value once
     * addRegisterArrival runs.
     */
    public void setAcGMIDArrival(String acGMIDArrival) {
        this.acGMIDArrival = acGMIDArrival;
    }

    public void setAcHasCalvesAtArrival(String acHasCalvesAtArrival) {
        this.acHasCalvesAtArrival = acHasCalvesAtArrival;
    }

    public void setAcTypeArrival(String acTypeArrival) {
        this.acTypeArrival = acTypeArrival;
    }

    public void setAdDateArrival(String adDateArrival) {
        this.adDateArrival = adDateArrival;
    }

    public void setAdMoveDateArrival(String adMoveDateArrival) {
        this.adMoveDateArrival = adMoveDateArrival;
    }

    public void setAdRegDateCRG(String adRegDateCRG) {
        this.adRegDateCRG = adRegDateCRG;
    }

    public void setAnMovePriceArrival(String anMovePriceArrival) {
        this.anMovePriceArrival = anMovePriceArrival;
    }

    public void setWeight(String Weight) {
        this.Weight = Weight;
    }
}
