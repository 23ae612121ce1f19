package si.ralsaren.farming.winery.wine_tasks.info;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Filter used to determine whether the value entered in EditText is within input PH range.
 */
public class PhEditTextFilter implements InputFilter
{
    private double minValue;
    private double maxValue;

    /**
     * The bounds can be given in either order, since isInRange accepts the value between them
     * whichever is larger.
     */
    public PhEditTextFilter(double minValue, double maxValue)
    {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    private boolean isInRange(double min, double max, double inputValue)
    {
        if(max>min) //Using this if statement, so it doesn't matter which value is set to minValue and which one to maxValue, during instantiating this class.
            return inputValue >= min && inputValue <= max;
        else
            return inputValue >= max && inputValue <= min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The candidate text is the existing text with the selected span replaced by the new
        // characters at the insertion position.
        String inputText = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString();

        try
        {
            // Returning null keeps the edit, and returning "" drops the new characters. Text that
            // does not parse, such as a lone "." or "-", is also dropped, so values cannot be
            // typed through a partial form.
            double inputValue = Double.parseDouble(inputText);
            if(isInRange(this.minValue, this.maxValue, inputValue))
                return null;
            else
                return "";
        }
        catch (NumberFormatException nfe)
        {
            return "";
        }
    }
}
