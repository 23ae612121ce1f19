/*
 * Binds each WineAnalysisItem to a recycled row with its name, cellar text, selection and sort
 * check boxes, and a year field for container type "B". The check boxes and the year field write
 * straight into the item objects, which the fragment later reads back through getItem. Typed year
 * text is also kept per position in the vintages array so it survives view recycling. The array is
 * sized once from the list given to the constructor.
 */
package si.ralsaren.farming.winery.wine_analysis;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.CellarSwipeActivity.WineIdent;
import si.ralsaren.farming.winery.model.WineAnalysisItem;

public class AnalyzedWineListAdapter extends ArrayAdapter<WineAnalysisItem> {

    private LayoutInflater inflater;
    /**
     * Raw year text per row position. It is all null at first, so the field starts blank.
     */
    private String[] vintages;
    private WineIdent wineIdent;

    public AnalyzedWineListAdapter(Context context, int textViewResourceId, ArrayList<WineAnalysisItem> analysisItems, WineIdent wineIdent) {
        super(context, textViewResourceId, analysisItems);
        inflater = LayoutInflater.from(context);
        this.vintages = new String[analysisItems.size()];
        this.wineIdent = wineIdent;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final WineAnalysisItem item = getItem(position);

        // Views are looked up once per inflated row and cached in the tag, and recycled rows reuse
        // them.
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_analysis_item, parent, false);
            holder = new ViewHolder();
            holder.identText = (TextView) convertView.findViewById(R.id.analysis_item_ident);
            holder.cellarText = (TextView) convertView.findViewById(R.id.analysis_item_cellar_and_container);
            holder.yearEditText = (EditText) convertView.findViewById(R.id.analysis_item_edit_text_year);
            holder.selectedCheckBox = (CheckBox) convertView.findViewById(R.id.analysis_item_check_box_selected);
            holder.sortCheckBox = (CheckBox) convertView.findViewById(R.id.analysis_item_check_box_sort);
            holder.sortText = (TextView) convertView.findViewById(R.id.analysis_item_sort);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Updated on every bind, so the year watcher writes its text into the slot of the row
        // currently shown.
        holder.position = position;

        // assign values
        holder.identText.setText(item.getAcName());
        holder.cellarText.setText(item.getWineCellarAndSubject());
        // Each listener is replaced before setChecked, so the programmatic check only writes the
        // item's own value back to it. Setting the state first would fire the listener left on a
        // recycled row, writing into the previous item.
        holder.selectedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIsSelected(isChecked);
            }
        });
        holder.selectedCheckBox.setChecked(item.isSelected());
        holder.sortCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIsSort(isChecked);
            }
        });
        holder.sortCheckBox.setChecked(item.isSort());

        // equals is called on wineIdent, so the adapter needs a non-null ident.
        if(wineIdent.equals(WineIdent.acClassifOliveOil)) {
            holder.sortText.setText(R.string.sort_oil);
        }
        else {
            holder.sortText.setText(R.string.sort_wine);
        }

        // Only container type "B" shows a year field; other rows skip the watcher entirely.
        if(item.getAcContainerType().equals("B")){
            holder.yearEditText.setVisibility(View.VISIBLE);
            if(holder.yearWatcher != null) {
                holder.yearEditText.removeTextChangedListener(holder.yearWatcher);
            }
            holder.yearEditText.setText(vintages[holder.position]);

            final ViewHolder viewHolder = holder;
            // The watcher from the previous bind is removed before setText, so a recycled EditText
            // only writes into the item it currently shows.
            holder.yearWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text leaves the item's vintage unchanged but still caches the empty
                    // text. Typing "2019" sets the vintage to 2019 and stores "2019" for this
                    // position.
                    if(!s.toString().isEmpty()){
                        item.setAnVintage(Integer.parseInt(s.toString()));
                    }
                    vintages[viewHolder.position] = s.toString();
                }
            };
            holder.yearEditText.addTextChangedListener(holder.yearWatcher);
        }
        else{
            // The field is hidden here and shown again for a "B" row that reuses this view.
            holder.yearEditText.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Per-row cache. yearWatcher is kept so the next bind can detach it before reusing the
     * EditText.
     */
    private static class ViewHolder {
        private int position;
        private TextView identText;
        private TextView cellarText;
        private EditText yearEditText;
        private TextWatcher yearWatcher;
        private CheckBox selectedCheckBox;
        private CheckBox sortCheckBox;
        private TextView sortText;
    }
}
