/*
 * Binds packing slips (tHE_Move) to recycler rows. Each row shows the amount to pay, document key,
 * formatted date, buyer, an optional recipient line and a sync icon. Row clicks go to a single
 * OnItemClickListener, which must be set through setOnItemClickListener before any row is tapped,
 * because onClick calls it without a null check.
 */
package si.ralsaren.farming.goods;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.calculations.PriceFormatUtil;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.misc.utils.DateUtil;

public class PackingSlipAdapter extends RecyclerView.Adapter<PackingSlipAdapter.ViewHolder> {
    /**
     * Held by reference; changes to this list show up only after the caller notifies the adapter.
     */
    private ArrayList<tHE_Move> moves;
    private OnItemClickListener itemClickListener;


    public PackingSlipAdapter(ArrayList<tHE_Move> moves) {
        this.moves = moves;
    }

    @Override
    public int getItemCount() {
        return moves.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_list_packing_slip_review, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        tHE_Move packingSlipData = moves.get(position);
        if (packingSlipData != null) {

            // Uses the shared price format, so totals look the same as item prices elsewhere.
            holder.totalPriceView.setText(PriceFormatUtil.getNumberFormat().format(packingSlipData.getAnForPay()));

            if (packingSlipData.getAcKey() != null)
                holder.documentNumberView.setText(packingSlipData.getAcKey());

            // The raw SQL-style date is reformatted by DateUtil. A null or empty result leaves the
            // view as it was.
            String dateString = packingSlipData.getAdDate();
            DateUtil dateUtil = new DateUtil();
            String formattedDate = dateUtil.getFormattedDateForDocumentSQLFormat(dateString);
            if (formattedDate != null && !formattedDate.isEmpty())
                holder.dateTimeView.setText(formattedDate);

            // The buyer is reset to empty when missing, so a recycled row does not keep an earlier
            // buyer.
            if (packingSlipData.getAcReceiver() != null)
                holder.buyerView.setText(packingSlipData.getAcReceiver());
            else holder.buyerView.setText("");

            // The recipient line is shown only when AcPrsn3 is non-null, even if it is an empty
            // string.
            if (packingSlipData.getAcPrsn3() != null) {
                holder.recipientLayout.setVisibility(View.VISIBLE);
                holder.receiverView.setText(packingSlipData.getAcPrsn3());
            } else holder.recipientLayout.setVisibility(View.GONE);

            // Only the exact flag "T" counts as synced; null or any other value shows the
            // not-synced icon.
            if (packingSlipData.getAcPantheonSync() != null && packingSlipData.getAcPantheonSync().equals("T"))
                holder.pantheonIcon.setImageResource(R.drawable.ic_pantheon_sync);
            else holder.pantheonIcon.setImageResource(R.drawable.ic_no_pantheon_sync);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Gets the adapter position and the clicked row view.
     */
    interface OnItemClickListener {
        void onItemClick(int position, View view);
    }


    /**
     * The whole row view is the click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView dateTimeView, receiverView, buyerView, totalPriceView, documentNumberView;
        LinearLayout recipientLayout;
        ImageView pantheonIcon;

        public ViewHolder(View view) {
            super(view);
            documentNumberView = view.findViewById(R.id.row_cycle_document_number);
            dateTimeView = view.findViewById(R.id.row_cycle_date_time_invoice);
            receiverView = view.findViewById(R.id.row_cycle_receiver);
            buyerView = view.findViewById(R.id.row_cycle_buyer);
            recipientLayout = view.findViewById(R.id.linear_layout_recipient);
            totalPriceView = view.findViewById(R.id.row_cycle_total_price);
            pantheonIcon = view.findViewById(R.id.iv_to_pantheon);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reports the row's current place in the adapter, which can differ
            // from the position used when it was bound.
            itemClickListener.onItemClick(getAdapterPosition(), view);
        }
    }
}
