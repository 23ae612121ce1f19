/*
 * Carries the inputs of a pasture calculation: dry matter, grazing and residue amounts, area size,
 * days on pasture, animal count, per-animal dry matter, and an int choosing what to calculate. It
 * only stores and returns these values.
 */
package si.ralsaren.farming.agriculture.model;

import java.io.Serializable;

public class PastureCalculator implements Serializable {

    private static final long serialVersionUID = 5230141193988607306L;
    /**
     * These are boxed types, so each may be null; unboxing a null one throws, so callers must
     * check first.
     */
    private Integer dryMatter, grazingAmount, residueAmount, nrOfAnimals, daysOnPasture;
    private Double CASize, dmAnimal;
    /**
     * This field is a primitive, so it always has a value, 0 unless set.
     */
    private int CAToCalculate;

    /**
     * The parameter order differs from the field order: sizeCA comes fourth, before daysOnPasture
     * and nrOfAnimals, so positional calls must follow this signature.
     */
    public PastureCalculator(Integer dryMatter, Integer grazingAmount, Integer residueAmount, Double sizeCA, Integer daysOnPasture, Integer nrOfAnimals, Double dmAnimal, int CAToCalculate) {
        this.dryMatter = dryMatter;
        this.grazingAmount = grazingAmount;
        this.residueAmount = residueAmount;
        this.nrOfAnimals = nrOfAnimals;
        this.daysOnPasture = daysOnPasture;
        this.CASize = sizeCA;
        this.dmAnimal = dmAnimal;
        this.CAToCalculate = CAToCalculate;
    }

    public Double getCASize() {
        return CASize;
    }

    public int getCAToCalculate() {
        return CAToCalculate;
    }

    public Integer getDaysOnPasture() {
        return daysOnPasture;
    }

    public Double getDmAnimal() {
        return dmAnimal;
    }

    public Integer getDryMatter() {
        return dryMatter;
    }

    public Integer getGrazingAmount() {
        return grazingAmount;
    }

    public Integer getNrOfAnimals() {
        return nrOfAnimals;
    }

    public Integer getResidueAmount() {
        return residueAmount;
    }

    public void setCASize(Double CASize) {
        this.CASize = CASize;
    }

    public void setCAToCalculate(int CAToCalculate) {
        this.CAToCalculate = CAToCalculate;
    }

    public void setDaysOnPasture(Integer daysOnPasture) {
        this.daysOnPasture = daysOnPasture;
    }

    public void setDmAnimal(Double dmAnimal) {
        this.dmAnimal = dmAnimal;
    }

    public void setDryMatter(Integer dryMatter) {
        this.dryMatter = dryMatter;
    }

    public void setGrazingAmount(Integer grazingAmount) {
        this.grazingAmount = grazingAmount;
    }

    public void setNrOfAnimals(Integer nrOfAnimals) {
        this.nrOfAnimals = nrOfAnimals;
    }

    public void setResidueAmount(Integer residueAmount) {
        this.residueAmount = residueAmount;
    }
}
