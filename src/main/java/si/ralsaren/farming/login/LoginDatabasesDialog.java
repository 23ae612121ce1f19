/*
 * Dialog fragment that lists databases received as a serialized list under "dialogData", shown by
 * a stock ArrayAdapter, so each row's text comes from Database.toString. A tap passes the chosen
 * Database to the host activity through DatabaseDialogListener and then closes the dialog. The
 * fragment also reads a "demo_account" flag into a field.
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.userprefs.Database;

/** Helper dialog for choosing database. */
public class LoginDatabasesDialog extends DialogFragment {

    private ArrayList<Database> databases = new ArrayList<>();
    private boolean demoAccount;

    public interface DatabaseDialogListener {
        void onDatabaseSelected(Database item);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Crashlytics.setString("screen", this.getClass().getSimpleName());

        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("dialogData")) {
            // This is an unchecked raw cast: if the stored value is not a list of Database, the
            // error appears later when an element is read.
            databases = (ArrayList) arguments.getSerializable("dialogData");
        }

        if (arguments != null && arguments.containsKey("demo_account")) {
            // The field stays false when the key is absent.
            demoAccount = arguments.getBoolean("demo_account");
        }

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_multi_choice, null);

        final TextView textView = (TextView) view.findViewById(R.id.dialog_multi_choice_title);
        textView.setText(R.string.dialog_select_database);

        // The single-resource ArrayAdapter constructor needs row_single_choice's root to be a
        // TextView, which it fills with each item's toString.
        ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(),
                R.layout.row_single_choice, databases);

        ListView listView = (ListView) view.findViewById(R.id.dialog_multi_choice_listview);
        listView.setAdapter(dataAdapter);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Database database = databases.get(pos);
                // The null check covers only a fragment with no activity. A host activity that
                // does not implement the interface still makes this cast throw.
                DatabaseDialogListener listener = (DatabaseDialogListener) getActivity();
                if (listener != null) {
                    // Select database
                    listener.onDatabaseSelected(database);
                }
                // The dialog closes even when no listener received the choice.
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

        // By this point onCreateDialog has already built the dialog, so getDialog returns it.
        getDialog().setCanceledOnTouchOutside(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
