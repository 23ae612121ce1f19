/*
 * Binds the move items of one packing slip to read-only rows showing the item name and the
 * quantity with its unit. PackingSlipOverviewDialog uses it for the slip's item list.
 */
package si.ralsaren.farming.goods;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.model.tHE_MoveItem;

public class PackingSlipItemsAdapter extends RecyclerView.Adapter<PackingSlipItemsAdapter.ViewHolder> {
    private ArrayList<tHE_MoveItem> items;

    public PackingSlipItemsAdapter(ArrayList<tHE_MoveItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_list_packing_slip_child, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        tHE_MoveItem packingSlipItem = items.get(position);
        if (packingSlipItem != null) {

            // A null name leaves the text view unchanged.
            if (packingSlipItem.getAcName() != null)
                holder.tvIdent.setText(packingSlipItem.getAcName());

            // For example, quantity 2.5 with unit "kg" is shown as "2.5 kg".
            String quantity = String.valueOf(packingSlipItem.getAnQty()) + ' ' + packingSlipItem.getAcUM();
            holder.tvIdentQuantity.setText(quantity);

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvIdent, tvIdentQuantity;

        public ViewHolder(View view) {
            super(view);
            tvIdent = view.findViewById(R.id.tv_move_item);
            tvIdentQuantity = view.findViewById(R.id.tv_move_item_quantity);
        }
    }
}
