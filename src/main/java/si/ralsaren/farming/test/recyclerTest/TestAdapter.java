/*
 * Supplies tHE_Move parent rows and tHE_MoveItem child rows to an ExpandableRecyclerAdapter, which
 * decides from the given ParentListItem list where parents and children sit and calls the create
 * and bind methods here. New holders are inflated from the same two row layouts
 * PackingSlipReviewAdapter uses, and child rows are filled the same way.
 */
package si.ralsaren.farming.test.recyclerTest;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.goods.model.tHE_MoveItem;

public class TestAdapter extends ExpandableRecyclerAdapter<TestParentViewHolder, TestChildViewHolder> {

    private LayoutInflater inflater;

    private Context context;

    public TestAdapter(Context context, @NonNull List<? extends ParentListItem> parentItemList) {
        super(parentItemList);
        this.context = context;
        // The inflater is built once from the context and reused for every new holder.
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindChildViewHolder(TestChildViewHolder childViewHolder, int position, Object childListItem) {
        // The cast assumes every child object is a tHE_MoveItem; any other type throws
        // ClassCastException.
        tHE_MoveItem moveItem = (tHE_MoveItem) childListItem;

        if (moveItem != null) {
            if (moveItem.getAcName() != null) {
                String itemName = moveItem.getAcName();
                // Same rule as the expandable list adapter: names over 20 characters become the
                // first 20 plus "...".
                itemName = itemName.length() > 20 ? itemName.substring(0, 20) + "..." : itemName;
                childViewHolder.getTvItemName().setText(itemName);
                itemName = context.getString(R.string.quantity) + ": " + moveItem.getAnQty();
                childViewHolder.getTvItemQuantity().setText(itemName);
            }
        }
    }

    @Override
    public void onBindParentViewHolder(TestParentViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // The cast requires each parent item to be a tHE_Move, otherwise ClassCastException is
        // thrown here.
        tHE_Move crate = (tHE_Move) parentListItem;
    }

    @Override
    public TestChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        // attachToRoot is false because RecyclerView attaches holder views itself.
        View view = inflater.inflate(R.layout.row_list_packing_slip_child, childViewGroup, false);
        return new TestChildViewHolder(view);
    }

    @Override
    public TestParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View view = inflater.inflate(R.layout.row_list_packing_slip_review, parentViewGroup, false);
        return new TestParentViewHolder(view);
    }
}
