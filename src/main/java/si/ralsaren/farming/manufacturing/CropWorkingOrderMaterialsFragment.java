package si.ralsaren.farming.manufacturing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.manufacturing.adapters.ViewPagerWorkOrderDetailAdapter;
import si.ralsaren.farming.manufacturing.model.WOExItemResourcesMaterialRead;
import si.ralsaren.farming.manufacturing.model.WoExItem;
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesWithName;

/**
 * A work order item's material or fuel (argument "Type of resource": "Type of resource materials"
 * or "Type of resource fuel"), of the whole item or of one machine (argument under
 * WoExItemResourcesWithName's simple name): article, quantity planned and warehouse.
 */
public class CropWorkingOrderMaterialsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_order_materials_agriculture, container, false);
        Bundle args = getArguments();
        WoExItem woExItem = (WoExItem) args.getSerializable("woExItem");
        WoExItemResourcesWithName resource = (WoExItemResourcesWithName) args.getSerializable(WoExItemResourcesWithName.class.getSimpleName());
        boolean fuel = "Type of resource fuel".equals(args.getString("Type of resource"));

        ArrayList<WOExItemResourcesMaterialRead> materials;
        if (fuel) {
            materials = woExItem.getAllResourcesFuelOnSelfPropeled(woExItem.getAnNo(), woExItem.getAcKey(), resource != null ? resource.getAnQId() : null);
        } else if (resource != null && args.getBoolean(ViewPagerWorkOrderDetailAdapter.Companion.getSHOW_DETAILS_BUTTON())) {
            materials = woExItem.getAllResourcesMaterialOnSelfPropeled(woExItem.getAnNo(), woExItem.getAcKey(), resource.getAnQId());
        } else {
            materials = woExItem.getAllResourcesMaterial(woExItem.getAnNo(), woExItem.getAcKey());
        }
        ArrayList<String> rows = new ArrayList<>();
        if (materials != null) {
            for (WOExItemResourcesMaterialRead material : materials) {
                rows.add(material.getAcIdent() + " " + (material.getAcDescr() != null ? material.getAcDescr() : "")
                        + "\n" + (material.getAnPlanQtyCalc() != null ? material.getAnPlanQtyCalc() : material.getAnPlanQty())
                        + " " + (material.getAcUM() != null ? material.getAcUM() : "")
                        + (material.getAcSubject() != null && !material.getAcSubject().isEmpty() ? " (" + material.getAcSubject() + ")" : ""));
            }
        }
        ListView listView = view.findViewById(R.id.list_view_work_order_materials_agriculture);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.row_one_text_view, R.id.tv_row, rows));
        TextView emptyView = view.findViewById(R.id.tv_empty_work_order_materials_agriculture);
        listView.setEmptyView(emptyView);
        return view;
    }
}
