/*
 * Holds the item-name and quantity TextViews of one child row, looked up once from
 * row_list_packing_slip_child when the holder is made, so TestAdapter can set their text on every
 * bind without searching the view again; the setters only replace the stored references.
 */
package si.ralsaren.farming.test.recyclerTest;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

import si.ralsaren.farming.R;

public class TestChildViewHolder extends ChildViewHolder {

    TextView tvItemName;
    TextView tvItemQuantity;

    public TestChildViewHolder(View itemView) {
        super(itemView);
        tvItemName = (TextView) itemView.findViewById(R.id.tv_move_item);
        tvItemQuantity = (TextView) itemView.findViewById(R.id.tv_move_item_quantity);
    }

    public TextView getTvItemName() {
        return tvItemName;
    }

    public TextView getTvItemQuantity() {
        return tvItemQuantity;
    }

    public void setTvItemName(TextView tvItemName) {
        this.tvItemName = tvItemName;
    }

    public void setTvItemQuantity(TextView tvItemQuantity) {
        this.tvItemQuantity = tvItemQuantity;
    }
}
