/*
 * Shows the wine or olive-oil items that can be sent for analysis and turns the user's choices
 * into request objects. A caller passes JSON text to getWineAnalysisItems, which parses it into
 * items and rebuilds the list through refreshListView. Rows are edited through
 * AnalyzedWineListAdapter, which writes selection, sort and vintage straight into the same item
 * objects. validateBeforeSubmit then checks the selection, and getRequestObject or
 * getOilRequestObject reads the selected items back out of the adapter. The wineIdent argument
 * chooses oil or wine texts throughout.
 */
package si.ralsaren.farming.winery.wine_analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.oil_production.model.OilAnalysisJson;
import si.ralsaren.farming.winery.CellarSwipeActivity.WineIdent;
import si.ralsaren.farming.winery.model.WineAnalysisItem;
import si.ralsaren.farming.winery.model.WineAnalysisJson;
import si.ralsaren.offline.model.book_coded.Tfa_Param;

public class AnalyzedWineFragment extends BaseFragment {

    /**
     * The list shows this whenever it has no rows. Its text starts as a prompt and becomes a
     * "nothing to analyze" message once an empty item list arrives.
     */
    private TextView emptyView;
    private ListView listView;

    private AnalyzedWineListAdapter adapter;
    /**
     * Parsed items, kept across recreation through onSaveInstanceState. Null means no data has
     * been loaded yet, which refreshListView treats differently from an empty list.
     */
    private ArrayList<WineAnalysisItem> items;
    private WineIdent wineIdent;

    public AnalyzedWineFragment() { }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Items are restored before refreshListView runs, so the list reappears after the fragment
        // is recreated without reloading the JSON.
        if (savedInstanceState != null) {
            items = (ArrayList<WineAnalysisItem>) savedInstanceState.getSerializable("arrayListAnalysisItems");
        }

        Bundle bundle = getArguments();
        // wineIdent must be read before the empty text is set and before refreshListView, because
        // both branch on it. Without the argument it stays null and the wine texts are used.
        if (bundle != null && bundle.containsKey("acIdentEnum")) {
            wineIdent = (WineIdent) bundle.getSerializable("acIdentEnum");
        }

        View view = inflater.inflate(R.layout.fragment_analyzed_wine, container, false);
        emptyView = (TextView) view.findViewById(R.id.analyzed_wine_empty_listview);

        if(wineIdent == WineIdent.acClassifOliveOil) {
            emptyView.setText(R.string.select_bulk_or_bottled_oil);
        }
        else {
            emptyView.setText(R.string.select_bulk_or_bottled_wine);
        }

        listView = (ListView) view.findViewById(R.id.analyzed_wine_listview);
        listView.setEmptyView(emptyView);

        refreshListView();

        return view;
    }

    /**
     * Null items leave the list untouched. An empty list clears the old rows and swaps in the "no
     * items" text. Any other list gets a fresh adapter, so the adapter's per-position vintage
     * cache always matches the current list size.
     */
    private void refreshListView() {
        if (items != null) {
            if (items.isEmpty()) {
                if (adapter != null) {
                    adapter.clear();
                }

                if (wineIdent == WineIdent.acClassifOliveOil) {
                    emptyView.setText(R.string.no_oil_to_analyze);
                }
                else {
                    emptyView.setText(R.string.no_wine_to_analyze);
                }

                return;
            }

            adapter = new AnalyzedWineListAdapter(getActivity(), R.layout.row_analysis_item, items, wineIdent);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("arrayListAnalysisItems", items);
        super.onSaveInstanceState(outState);
    }

    // transform selected items to request object for wine analysis form
    public WineAnalysisJson getRequestObject(String wineType, String originOil) {
        // Besides building the request, this stamps wineType and originOil onto each selected
        // item. Selected items are appended in adapter order: with rows 0 and 2 of three selected,
        // the list is row 0's delimited string followed by row 2's, and the count is 2. With no
        // adapter the list stays empty and the count zero.
        WineAnalysisJson jsonRequestObject = new WineAnalysisJson();

        String anItemsList = "";
        int anItemsCount = 0;
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                WineAnalysisItem analysisItem = adapter.getItem(i);
                if (analysisItem == null) {
                    continue;
                }
                if (analysisItem.isSelected()) {
                    analysisItem.setAnWineType(wineType);
                    analysisItem.setAcOriginCode(originOil);
                    anItemsList += analysisItem.toStringWithDelimiter();
                    anItemsCount += 1;
                }
            }
        }

        jsonRequestObject.setAcItemsList(anItemsList);
        jsonRequestObject.setAnItemsCount(anItemsCount);
        return jsonRequestObject;
    }

    /**
     * Same walk as getRequestObject, but it fills the caller's object, setting only the item list
     * and count, and it does not change the items themselves.
     */
    public OilAnalysisJson getOilRequestObject(OilAnalysisJson jsonRequestObject) {
        String anItemsList = "";
        int anItemsCount = 0;
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                WineAnalysisItem analysisItem = adapter.getItem(i);
                if (analysisItem == null) {
                    continue;
                }
                if (analysisItem.isSelected()) {
                    anItemsList += analysisItem.toStringWithDelimiter();
                    anItemsCount += 1;
                }
            }
        }

        jsonRequestObject.setAcItemsList(anItemsList);
        jsonRequestObject.setAnItemsCount(anItemsCount);
        return jsonRequestObject;
    }

    /**
     * Two passes: the first requires at least one selected row, and the second requires every
     * selected row to have a nonzero vintage. Each failure shows its own snackbar and returns
     * false. With no adapter it fails without a message.
     */
    public boolean validateBeforeSubmit() {
        if (adapter == null) {
            return false;
        }

        boolean selected = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            WineAnalysisItem analysisItem = adapter.getItem(i);
            if (analysisItem == null) {
                continue;
            }
            if (analysisItem.isSelected()) {
                selected = true;
            }
        }

        if (!selected) {
            SnackBarUtil.showSimpleSnackBar(listView, getString(R.string.select_analyzed_wine));
            return false;
        }

        selected = true;
        for (int i = 0; i < adapter.getCount(); i++) {
            WineAnalysisItem analysisItem = adapter.getItem(i);
            if (analysisItem == null) {
                continue;
            }
            if (analysisItem.isSelected() && analysisItem.getAnVintage() == 0) {
                selected = false;
            }
        }

        if (!selected) {
            SnackBarUtil.showSimpleSnackBar(listView, getString(R.string.set_analyzed_wine_vintage));
        }

        return selected;
    }

    /**
     * Null JSON only clears the shown rows. Otherwise any ident other than olive oil, including
     * null, is parsed as wine.
     */
    public void getWineAnalysisItems(String acJsonObject) {
        if (acJsonObject == null) {
            if (adapter != null) {
                adapter.clear();
            }
        }
        else {
            items = WineAnalysisItem.getAllWineOilAnalysisItems(acJsonObject, Tfa_Param.getWineIdent(wineIdent == WineIdent.acClassifOliveOil ? WineIdent.acClassifOliveOil : WineIdent.acClassifWine));
            refreshListView();
        }
    }
}
