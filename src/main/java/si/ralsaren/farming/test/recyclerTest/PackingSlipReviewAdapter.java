/*
 * Feeds an expandable list with one group row per tHE_Move in the given list and one child row per
 * entry of that move's getMoveItems(). Group and child rows are inflated only when no recycled
 * view is offered; each new row gets a holder of its looked-up subviews stored as its tag, and
 * recycled rows reuse that holder instead of searching the layout again. The list reference is
 * stored as given, so counts and rows follow any change the caller makes to it. Positions serve as
 * ids, which is why hasStableIds reports false.
 */
package si.ralsaren.farming.test.recyclerTest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.calculations.PriceFormatUtil;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.goods.model.tHE_MoveItem;
import si.ralsaren.farming.misc.utils.DateUtil;

public class PackingSlipReviewAdapter extends BaseExpandableListAdapter {

    private Context context;

    private ArrayList<tHE_Move> moves;

    public PackingSlipReviewAdapter(Context context, ArrayList<tHE_Move> moves) {
        this.context = context;
        this.moves = moves;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Both positions must be in range; an out-of-range group position makes the ArrayList
        // lookup throw IndexOutOfBoundsException.
        tHE_Move move = moves.get(groupPosition);
        return move.getMoveItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position, so it shifts when items are inserted or removed before it.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        tHE_Move move = moves.get(groupPosition);
        final tHE_MoveItem moveItem = move.getMoveItems().get(childPosition);
        // A null convertView means there is no recycled row to reuse; the row is inflated with
        // attachToRoot false because the list view attaches it itself, and the holder is kept in
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_list_packing_slip_child, parent, false);
            holder = new ChildViewHolder();

            holder.itemName = (TextView) convertView.findViewById(R.id.tv_move_item);
            holder.itemQuantity = (TextView) convertView.findViewById(R.id.tv_move_item_quantity);

            convertView.setTag(holder);
        } else {
            // The tag cast is valid because every view this method inflates gets a ChildViewHolder
            // tag above.
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Nothing is written when the item or its name is null, so a recycled row keeps the texts
        // it showed before.
        if (moveItem != null) {
            if (moveItem.getAcName() != null) {
                String itemName = moveItem.getAcName();
                // Names over 20 characters are cut to their first 20 plus "...": a 25-character
                // name becomes 23 characters, while a name of exactly 20 stays as it is.
                itemName = itemName.length() > 20 ? itemName.substring(0, 20) + "..." : itemName;
                holder.itemName.setText(itemName);
                // The same variable is reused for the quantity label: the quantity string
                // resource, ": ", then getAnQty() joined by string concatenation.
                itemName = context.getString(R.string.quantity) + ": " + moveItem.getAnQty();
                holder.itemQuantity.setText(itemName);
            }
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        tHE_Move move = moves.get(groupPosition);
        return move.getMoveItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return moves.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return moves.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        tHE_Move move = moves.get(groupPosition);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_list_packing_slip_review, parent, false);
            holder = new GroupViewHolder();
            holder.documentNumber = (TextView) convertView.findViewById(R.id.row_cycle_document_number);
            holder.dateTimeInvoice = (TextView) convertView.findViewById(R.id.row_cycle_date_time_invoice);
            holder.receiver = (TextView) convertView.findViewById(R.id.row_cycle_receiver);
            holder.buyer = (TextView) convertView.findViewById(R.id.row_cycle_buyer);
            holder.recipientLayout = (LinearLayout) convertView.findViewById(R.id.linear_layout_recipient);
            holder.totalPrice = (TextView) convertView.findViewById(R.id.row_cycle_total_price);

            holder.ivToPantheon = (ImageView) convertView.findViewById(R.id.iv_to_pantheon);
            holder.imageExpandCollapse = (ImageView) convertView.findViewById(R.id.image_expand_collapse);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Set before the null check on the move so the icon always matches the current expanded
        // state.
        holder.imageExpandCollapse.setImageResource(isExpanded ? R.drawable.ic_collapse : R.drawable.ic_expand);

        if (move != null) {
            // The amount to pay is formatted with the shared NumberFormat from PriceFormatUtil.
            holder.totalPrice.setText(PriceFormatUtil.getNumberFormat().format(move.getAnForPay()));
            if (move.getAcKey() != null) {
                holder.documentNumber.setText(move.getAcKey());
            }

            String dateTimeInvoice = move.getAdDate();
            // The raw date string is reformatted by DateUtil; the text is only replaced when the
            // result is neither null nor empty.
            dateTimeInvoice = new DateUtil().getFormattedDateForDocumentSQLFormat(dateTimeInvoice);
            if (dateTimeInvoice != null && !dateTimeInvoice.isEmpty()) {
                holder.dateTimeInvoice.setText(dateTimeInvoice);

            }

            // The buyer text is cleared explicitly on null so a recycled row does not show the
            // previous move's buyer.
            if (move.getAcReceiver() != null) {
                holder.buyer.setText(move.getAcReceiver());
            } else {
                holder.buyer.setText("");
            }

            String recipient = move.getAcPrsn3();

            // A null recipient hides the whole recipient layout instead of showing an empty label.
            if (recipient != null) {
                holder.recipientLayout.setVisibility(View.VISIBLE);
                holder.receiver.setText(recipient);
            } else {
                holder.recipientLayout.setVisibility(View.GONE);
            }

            // Only the exact string "T" selects the synced icon; null or any other value selects
            // the not-synced icon, and the null check comes first so equals is never called on
            // null.
            if (move.getAcPantheonSync() != null && move.getAcPantheonSync().equals("T")) {
                holder.ivToPantheon.setImageResource(R.drawable.ic_pantheon_sync);
            } else {
                holder.ivToPantheon.setImageResource(R.drawable.ic_no_pantheon_sync);
            }

        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so item rows are shown only and not treated as
        // selectable entries.
        return false;
    }

    /**
     * Caches the group row's subviews so findViewById runs only when a row is inflated, not on
     * every rebind.
     */
    static class GroupViewHolder {

        ImageView ivToPantheon;
        ImageView imageExpandCollapse;
        TextView documentNumber;
        TextView dateTimeInvoice;
        TextView receiver;
        TextView buyer;
        TextView totalPrice;

        LinearLayout recipientLayout;
    }

    /**
     * Caches the two child row text views for the same reuse as the group holder.
     */
    static class ChildViewHolder {

        TextView itemName;
        TextView itemQuantity;

    }
}
