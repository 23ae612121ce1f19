/*
 * A spinner adapter for wine sorts. In the drop-down, position 0 shows a header layout and the
 * other rows show the sort name and serial number. The closed spinner shows the selected sort's
 * name in a title layout.
 */
package si.ralsaren.farming.winery.wine_tasks.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.WineSort;

public class WineSortAdapter extends ArrayAdapter<WineSort> {


    /*Description of presentations item in spinner and their headers.
    * Item: acName (wine sort name), acSerialNo
    * Header: first row of the drop-down list*/

    private LayoutInflater inflater;

    public WineSortAdapter(Context context, int resource, ArrayList<WineSort> objects) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        WineSort wineSort = this.getItem(position);
        View row;

        // Position 0 is always drawn as the header, so its item is not listed in the drop-down,
        // though getView still shows its name when it is selected.
        if (position == 0) {
            row = inflater.inflate(R.layout.row_wine_header, parent, false);
        } else {
            // A fresh row is inflated for every drop-down position.
            row = inflater.inflate(R.layout.row_wine_item, parent, false);
            ((TextView) row.findViewById(R.id.row_wine_item_tv)).setText(wineSort.getAcName());
            ((TextView) row.findViewById(R.id.row_wine_serial_number_tv)).setText(wineSort.getAcSerialNo());
        }
        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WineSort wineSort = this.getItem(position);

        // The closed view reuses convertView and inflates simple_spinner_title only when
        // convertView is null.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_spinner_title, parent, false);
        }

        ((TextView) convertView.findViewById(R.id.tv_text_title)).setText(wineSort.getAcName());

        return convertView;
    }
}
