/*
 * A spinner that opens a multi-choice dialog of worker names when tapped and shows a summary of
 * the checked names as its only entry. setItemsWorker must run before the first tap: it fills
 * items and checkedItems from the workers and calls onCancel to draw the first summary. Row 0
 * controls the others: checking or unchecking it sets every row the same way, and unchecking
 * another row while row 0 is set leaves only that row checked. Both the OK button and cancelling
 * end in onCancel, which rebuilds the text and hands checkedItems to the listener.
 */
package si.ralsaren.farming.manufacturing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.farming.R;
import si.ralsaren.offline.model.book_coded.Worker;

public class MultiSpinner extends AppCompatSpinner implements
        DialogInterface.OnCancelListener, DialogInterface.OnMultiChoiceClickListener {
    private MultiSpinnerListener listener;
    private List<String> items;
    /**
     * Index-aligned with items; the listener receives this same array, not a copy.
     */
    private boolean[] checkedItems;
    /**
     * Shown only when there are no items at all.
     */
    private String defaultText = "Select Items";

    public MultiSpinner(Context context) {
        super(context);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        StringBuilder spinnerBuffer = new StringBuilder();
        // When row 0 is checked, its text alone is shown: items ["All","W1","W2"] with row 0
        // checked gives "All  ", which the trim below turns into "All".
        if (checkedItems.length > 0 && checkedItems[0]) {
            spinnerBuffer.append(items.get(0));
            spinnerBuffer.append("  ");
        } else {
            // Otherwise the checked names are joined: W1 and W2 checked give "W1, W2, ", which is
            // trimmed to "W1, W2".
            for (int i = 0; i < items.size(); i++) {
                if (checkedItems[i]) {
                    spinnerBuffer.append(items.get(i));
                    spinnerBuffer.append(", ");
                }
            }
        }

        String spinnerText = spinnerBuffer.toString();
        // Both separators are two characters long, so cutting two removes the trailing one; when
        // nothing was appended, row 0's text, or defaultText for an empty list, is shown.
        if (spinnerText.length() > 2)
            spinnerText = spinnerText
                    .substring(0, spinnerText.length() - 2);
        else {
            spinnerText = items.isEmpty() ? defaultText : items.get(0);
        }
        // An adapter with a single string makes the spinner display the summary instead of a
        // choice list.
        ArrayAdapter adapterSpinner = new ArrayAdapter(getContext(), R.layout.text_view_for_spinner_white, new String[]{spinnerText});
        setAdapter(adapterSpinner);
        // With no items the listener is not called.
        if (checkedItems.length > 0) {
            listener.onItemsSelected(checkedItems);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        checkedItems[which] = isChecked;
    }

    @Override
    public boolean performClick() {
        // Returns true without calling super, so the standard dropdown never opens and this dialog
        // is shown instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getContext());
        builder.setTitle(R.string.daily_task_select_workers);

        if (items != null) {
            builder.setMultiChoiceItems(
                    items.toArray(new CharSequence[items.size()]), checkedItems,
                    new DialogInterface.OnMultiChoiceClickListener() {
                        public void onClick(DialogInterface dialog, int which,
                                            boolean isChecked) {
                            if (which == 0 && isChecked) {
                                for (int i = 0; i < checkedItems.length; i++) {
                                    checkedItems[i] = true;
                                    ((AlertDialog) dialog).getListView().setItemChecked(i, true);
                                }
                            } else if (which == 0 && !isChecked) {
                                for (int i = 0; i < checkedItems.length; i++) {
                                    checkedItems[i] = false;
                                    ((AlertDialog) dialog).getListView().setItemChecked(i, false);
                                }
                            } else if (which != 0 && !isChecked && checkedItems[0]) {
                                // Example: [T,T,T] with row 2 unchecked becomes [F,F,T]; the
                                // tapped row is the one left checked.
                                for (int i = 0; i < checkedItems.length; i++) {
                                    checkedItems[i] = false;
                                    ((AlertDialog) dialog).getListView().setItemChecked(i, false);
                                }
                                checkedItems[which] = true;
                                ((AlertDialog) dialog).getListView().setItemChecked(which, true);
                            } else {
                                // Any other change to a row other than row 0 unchecks row 0, so it
                                // no longer reads as all selected.
                                checkedItems[0] = false;
                                ((AlertDialog) dialog).getListView().setItemChecked(0, false);
                            }
                        }
                    });
        }

        // OK calls cancel rather than dismiss so that onCancel, registered below, runs for OK as
        // well as for back or an outside tap.
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.setOnCancelListener(this);
        builder.show();

        return true;
    }

    /**
     * items and checkedItems are both built from the same workers, so they always have the same
     * length.
     */
    public void setItemsWorker(ArrayList<Worker> workers,
                               MultiSpinnerListener listener) {
        items = new ArrayList<>();
        for (Worker worker : workers) {
            items.add(worker.getAcWorker());
        }

        this.listener = listener;

        List<Boolean> selected = new ArrayList<>();
        for (Worker worker : workers) {
            selected.add(worker.isSelected());
        }

        checkedItems = new boolean[selected.size()];
        for (int i = 0; i < items.size(); i++)
            checkedItems[i] = selected.get(i);

        // The listener is set before this call because onCancel notifies it; the null dialog
        // argument is not used there.
        onCancel(null);
    }

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }
}
