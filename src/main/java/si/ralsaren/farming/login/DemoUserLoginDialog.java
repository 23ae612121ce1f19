/*
 * Dialog fragment that lists country names passed under the "dialogData" argument, shown through
 * DemoUserDialogAdapter in a single-choice list. Tapping an entry hands that string to the host
 * activity through CountryDialogListener and closes the dialog. Tapping outside the dialog also
 * closes it.
 */
package si.ralsaren.farming.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.farming.R;

/** Helper dialog for choosing the demo user country. */
public class DemoUserLoginDialog extends DialogFragment {

    /**
     * Starts empty, so the list shows no rows when the arguments lack "dialogData".
     */
    private ArrayList<String> countries = new ArrayList<>();

    public interface CountryDialogListener {
        void onCountrySelected(String item);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Records which screen is open so crash reports carry it.
        Crashlytics.setString("screen", this.getClass().getSimpleName());

        Bundle arguments = getArguments();
        if(arguments != null && arguments.containsKey("dialogData")) {
            countries = arguments.getStringArrayList("dialogData");
        }

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The root is null because the view becomes the AlertDialog's content through setView, not
        // a child of an existing parent.
        View view = inflater.inflate(R.layout.dialog_multi_choice, null);

        final TextView textView = (TextView) view.findViewById(R.id.dialog_multi_choice_title);
        // The title is upper-cased using the device's default locale.
        textView.setText(getString(R.string.select_dialog_country).toUpperCase(Locale.getDefault()));

        DemoUserDialogAdapter adapter = new DemoUserDialogAdapter(getActivity(),
                R.layout.row_single_choice, countries);

        ListView listView = (ListView) view.findViewById(R.id.dialog_multi_choice_listview);
        listView.setAdapter(adapter);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = countries.get(position);
                // The host activity must implement CountryDialogListener, otherwise this cast
                // throws ClassCastException on the first tap.
                CountryDialogListener listener = (CountryDialogListener) getActivity();
                listener.onCountrySelected(item);
                dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // DialogFragment creates its dialog before onCreateView, so getDialog here returns the
        // dialog built in onCreateDialog.
        getDialog().setCanceledOnTouchOutside(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }


}
