/*
 * Computes the amounts for one item line: unit price, quantity, VAT percent and optional discount
 * and rebate percents, rounded to the given scale. The constructor runs calculate once, and the
 * getters read the stored results. For example, price 10, quantity 3, discount 10, VAT 22, rebate
 * 5 and scale 2 give a discounted value of 27, a discount of 3, VAT of 5.94 and a total of 27 +
 * 5.94 − 1.35 = 31.59.
 */
package si.ralsaren.farming.goods.calculations;

import java.math.BigDecimal;

public class PantheonTaxCalculator {

    private double vatPercent;
    private double unitPrice;
    private double quantity;

    private int scale;
    private Double discountPercent;
    private Double rebatePercent;

    private double roundedBase;
    private double netValue;
    private double rebateAmount;
    private double vat;
    private double grossValue;
    private double discountedValue;
    private double totalPrice;
    private double roundedGrossValue;
    private double netAfterRebate;
    private double discount;

    public PantheonTaxCalculator(
            double unitPrice,
            double vatPercent,
            double quantity,
            Double discountPercent,
            int scale,
            Double rebatePercent){

        this.scale = scale;
        this.quantity = quantity;
        this.unitPrice = unitPrice;

        this.discountPercent = discountPercent;
        this.rebatePercent = rebatePercent;

        this.vatPercent = vatPercent;
        calculate();
    }

    /**
     * BigDecimal.valueOf goes through the double's shortest decimal text, so 2.675 rounds half-up
     * to 2.68 rather than falling below.
     */
    public static double round(double value, int amountOfDigits) {
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(amountOfDigits, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    public void calculate(){
        // A null percent is replaced by 0.0 in the field itself, so calling calculate again gives
        // the same result.
        if(discountPercent == null) {
            discountPercent = 0.0;
        }

        discountedValue = unitPrice * quantity * (1 - discountPercent / 100.0);
        if(rebatePercent == null) {
            rebatePercent = 0.0;
        }
        if(rebatePercent>0){
            // The rebate is taken from the rounded discounted value, not from the raw product.
            rebateAmount = round(discountedValue, scale) * (rebatePercent/100.0);
        } else{
            rebateAmount = 0;
        }
        netValue = discountedValue;

        roundedBase = round(netValue, scale);

        grossValue = unitPrice * quantity;
        roundedGrossValue = round(grossValue, scale);

        // The discount is the rounded gross minus the rounded discounted value, so each side is
        // rounded before the subtraction.
        discount = roundedGrossValue - round(discountedValue, scale);
        if(rebatePercent>0){
            netAfterRebate = round(discountedValue, scale) - round(rebateAmount, scale);
        } else{
            // Without a rebate this field is 0, not the discounted value.
            netAfterRebate = 0;
        }
        // VAT is based on the unrounded discounted value before the rebate, so the rebate does not
        // lower the VAT.
        vat = netValue * vatPercent / 100.0;
        vat = round(vat, scale);

        totalPrice = roundedBase + vat;
        totalPrice = round(totalPrice, scale);
        // With a rebate, the rounded rebate amount is subtracted from the total; with no rebate
        // nothing is subtracted.
        totalPrice = totalPrice - round(rebateAmount, scale);
    }

    public double davek() {
        return vat;
    }

    public double getNaRabat() {
        return discount;
    }

    public double getNaVredBruto() {
        return totalPrice;
    }
}
