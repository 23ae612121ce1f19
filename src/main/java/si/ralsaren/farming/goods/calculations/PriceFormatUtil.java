/*
 * Hands out one shared default-locale number formatter, set on every call to show at least one
 * integer digit and two decimals.
 */
package si.ralsaren.farming.goods.calculations;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceFormatUtil {

    private static NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());

    public static DecimalFormat getNumberFormat() {
        numberFormat.setMinimumIntegerDigits(1);
        numberFormat.setMinimumFractionDigits(2);
        return (DecimalFormat) numberFormat;
    }
}
