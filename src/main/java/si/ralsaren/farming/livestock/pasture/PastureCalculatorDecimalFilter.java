package si.ralsaren.farming.livestock.pasture;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * A filter class for limiting the EditText input field to a given number of decimal places.
 */
public class PastureCalculatorDecimalFilter implements InputFilter {

    private final int decimalPlaces;

    public PastureCalculatorDecimalFilter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // search for a dot or a comma
        int dotIndex = -1;
        // Only the existing text is scanned; the first dot or comma counts as the separator.
        int len = dest.length();
        for (int charIndex = 0; charIndex < len; charIndex++) {
            char character = dest.charAt(charIndex);
            if (character == '.' || character == ',') {
                dotIndex = charIndex;
                break;
            }
        }

        // if there is a dot
        if (dotIndex >= 0) {

            // if typed value is comma or a dot, disallow
            if (source.equals(".") || source.equals(",")) {
                return "";
            }

            // if typed value is on whole part, allow
            if (dend <= dotIndex) {
                // Edits ending at or before the separator change only the whole part and are
                // always allowed.
                return null;
            }

            // if typed value is on decimal places
            int decimalPart = len - dotIndex;
            if (decimalPart > decimalPlaces) {
                return "";
            }
        }
        return null;
    }
}
