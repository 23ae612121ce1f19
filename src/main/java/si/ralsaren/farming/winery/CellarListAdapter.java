package si.ralsaren.farming.winery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.WineContainer;
import si.ralsaren.farming.winery.model.WineContainerDocument;

/**
 * Expandable list of a cellar's containers (parents) and their documents (children). A tap on a
 * container expands it; its edit button hands the container to the host.
 */
public class CellarListAdapter extends ExpandableRecyclerAdapter<WineContainerViewHolder, WineDocumentViewHolder> {

    public interface GetDataFromAdapter {
        void onCurrentWineContainer(WineContainer wineContainer);
    }

    private final LayoutInflater inflater;
    private final GetDataFromAdapter listener;

    public CellarListAdapter(Context context, ArrayList<ParentListItem> parentItemList, GetDataFromAdapter listener) {
        super(parentItemList);
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public WineContainerViewHolder onCreateParentViewHolder(ViewGroup parent) {
        return new WineContainerViewHolder(inflater.inflate(R.layout.row_wine_container, parent, false));
    }

    @Override
    public WineDocumentViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new WineDocumentViewHolder(inflater.inflate(R.layout.row_wine_container_document, parent, false));
    }

    @Override
    public void onBindParentViewHolder(WineContainerViewHolder holder, int position, ParentListItem parentListItem) {
        final WineContainer container = (WineContainer) parentListItem;
        int capacity = container.getAnWarehouseCapacity();
        int percent = capacity > 0 ? container.getAnStock() * 100 / capacity : 0;
        holder.tvContainerName.setText(container.getAcName1());
        holder.tvContainerType.setText(container.getAcWineContainerType());
        holder.tvContainerSerialNumber.setText(container.getAcSerialNo());
        holder.tvWineType.setText(container.getAcName());
        holder.tvContainerPercent.setText(percent + " %");
        holder.tvContainerFill.setText(container.getAnStock() + " / " + capacity + " " + container.getAcWarehouseCapacityUM());
        holder.tvTemperature.setText(container.getAnTemp() + " °C");
        holder.progressBar.setProgress(percent);
        holder.ivExpand.setImageResource(holder.isExpanded() ? R.drawable.ic_expand : R.drawable.ic_collapse);
        holder.ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCurrentWineContainer(container);
            }
        });
    }

    @Override
    public void onBindChildViewHolder(WineDocumentViewHolder holder, int position, Object childListItem) {
        WineContainerDocument document = (WineContainerDocument) childListItem;
        holder.tvContainerTask.setText(document.getAcIdent());
        holder.tvContainerTaskDate.setText(document.getAdDate());
    }
}
