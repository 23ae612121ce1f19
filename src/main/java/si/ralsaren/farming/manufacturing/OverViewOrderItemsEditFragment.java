package si.ralsaren.farming.manufacturing;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.model.WoExItemResourcesRoom;
import si.ralsaren.db_room.view_model.ResourcesByWoExItemAcKeyAndAnNoViewModel;
import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;

/**
 * The resources overview page of a work order item being edited: each resource with its times
 * and area as they stand in the temporary table (arguments "acKey", "anNo").
 */
public class OverViewOrderItemsEditFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_order_materials_agriculture, container, false);
        final ListView listView = view.findViewById(R.id.list_view_work_order_materials_agriculture);
        listView.setEmptyView(view.findViewById(R.id.tv_empty_work_order_materials_agriculture));
        Bundle args = getArguments();
        ResourcesByWoExItemAcKeyAndAnNoViewModel viewModel = ViewModelProviders.of(this).get(ResourcesByWoExItemAcKeyAndAnNoViewModel.class);
        viewModel.getResourcesTemporary(args.getString("acKey"), args.getInt("anNo"));
        viewModel.getResourcesTemp().observe(this, new Observer<List<WoExItemResourcesRoom>>() {
            @Override
            public void onChanged(@Nullable List<WoExItemResourcesRoom> resources) {
                ArrayList<String> rows = new ArrayList<>();
                if (resources != null) {
                    for (WoExItemResourcesRoom resource : resources) {
                        rows.add((resource.getAcName() != null ? resource.getAcName() : resource.getAcResursID())
                                + "\n" + time(resource.getAdStartDate(), resource.getAdSchedStartDate())
                                + " - " + time(resource.getAdEndDate(), resource.getAdSchedEndDate())
                                + (resource.getAnArea() != null ? "\n" + resource.getAnArea() + " ha" : "")
                                + (resource.getAcNote() != null && !resource.getAcNote().isEmpty() ? "\n" + resource.getAcNote() : ""));
                    }
                }
                if (getActivity() != null) {
                    listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.row_one_text_view, R.id.tv_row, rows));
                }
            }
        });
        return view;
    }

    private static String time(String done, String planned) {
        String value = done != null && !done.isEmpty() ? done : planned;
        return value != null ? value : "/";
    }
}
