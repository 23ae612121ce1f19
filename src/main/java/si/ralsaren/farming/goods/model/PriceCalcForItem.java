/*
 * Holds four strings and a quantity, set once through the five-argument constructor. No getters or
 * setters exist, and the no-argument constructor leaves the strings null and nQty at 0.
 */
package si.ralsaren.farming.goods.model;

public class PriceCalcForItem {
    private String cSubject;
    private String cPriceRate;
    private String cWarehouse;
    private String cIdent;
    private double nQty;


    public PriceCalcForItem() {
    }

    public PriceCalcForItem(String cSubject, String cPriceRate, String cWarehouse, String cIdent, double nQty) {
        this.cSubject = cSubject;
        this.cPriceRate = cPriceRate;
        this.cWarehouse = cWarehouse;
        this.cIdent = cIdent;
        this.nQty = nQty;
    }
}
