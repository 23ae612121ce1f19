/*
 * Shows long-duration snackbars with an OK action that dismisses them, a chosen background colour
 * and action-text colour, and messages of up to three lines. The public entry points skip a null
 * root view. All of them go through showSnackBar, which stores the new snackbar in one static
 * field. dismissSnackBar and getSnackBarInstance therefore act on the snackbar shown most
 * recently.
 */
package si.ralsaren.farming.misc.utils;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import si.ralsaren.farming.R;

public class SnackBarUtil {

    /**
     * Holds only the latest snackbar; each show replaces it, and it stays null until the first
     * show.
     */
    private static Snackbar snackbar;

    /**
     * `textColor` is applied only to the action button text; the message text keeps its theme
     * colour.
     */
    private static void showSnackBar(View rootView, String message, int backgroundColor, int textColor) {
        snackbar = Snackbar.make(rootView, message,
                Snackbar.LENGTH_LONG);

        snackbar.setAction(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.setActionTextColor(textColor);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(backgroundColor);
        // `snackbar_text` is the message TextView inside the design library's snackbar layout;
        // three lines let longer messages wrap.
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(3);
        snackbar.show();
    }

    /**
     * Does nothing if no snackbar has been shown yet. Otherwise it dismisses the last one, even if
     * that one is already gone.
     */
    public static void dismissSnackBar() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public static Snackbar getSnackBarInstance() {
        return snackbar;
    }

    /**
     * Displaying snackbar with custom colors.
     *
     * @param rootView        The view on which snackbar is displayed
     * @param message         Text of snackbar
     * @param backgroundColor Color of snackbar
     * @param actionColor     Color of action button
     */
    public static void showCustomSnackBar(final View rootView, String message, final int backgroundColor, final int actionColor) {
        if (rootView != null) {
            showSnackBar(rootView, message, backgroundColor, actionColor);
        }
    }

    /**
     * Warning style: orange background with white action text.
     */
    public static void showSimpleSnackBar(final View rootView, String message) {
        if (rootView != null) {
            showSnackBar(rootView, message, ContextCompat.getColor(rootView.getContext(), R.color.orange_warning),
                    ContextCompat.getColor(rootView.getContext(), R.color.white));
        }
    }

    /**
     * Success style: green background with white action text.
     */
    public static void showSimpleSnackBarGreen(final View rootView, String message) {
        if (rootView != null) {
            showSnackBar(rootView, message, ContextCompat.getColor(rootView.getContext(), R.color.green),
                    ContextCompat.getColor(rootView.getContext(), R.color.white));
        }
    }
}
