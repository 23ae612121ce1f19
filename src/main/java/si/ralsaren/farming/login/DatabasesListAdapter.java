/*
 * Fills list rows with a database's name and numeric ID. Each newly inflated row stores a
 * RowHolder in its view tag, so the child views are looked up only once per row view and recycled
 * rows reuse them.
 */
package si.ralsaren.farming.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.userprefs.Database;

public class DatabasesListAdapter extends ArrayAdapter<Database> {

    public DatabasesListAdapter(Context ctx, ArrayList<Database> databases) {
        // Resource 0 is passed because getView inflates its own row layout and never uses the
        // superclass default.
        super(ctx, 0, databases);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Database database = getItem(position);
        RowHolder row = null;

        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.row_list_databases, parent, false);
            row = new RowHolder();
            row.nameView = (TextView) view.findViewById(R.id.row_cycle_database_name);
            row.idView = (TextView) view.findViewById(R.id.row_cycle_database_id);
            view.setTag(row);
        } else {
            row = (RowHolder) view.getTag();
        }

        if (database != null) {
            // A null name leaves whatever text a recycled row already held.
            if (database.getName() != null) {
                row.nameView.setText(database.getName());
            }
            // The ID is turned into a String first, because setText with an int would treat it as
            // a string resource ID.
            row.idView.setText(String.valueOf(database.getDbId()));
        }
        return view;
    }

    static class RowHolder {

        TextView nameView;
        TextView idView;
    }
}
