/*
 * Caches the subviews of one parent row from row_list_packing_slip_review, found once in the
 * constructor by the same ids the expandable list adapter's GroupViewHolder uses, and exposes them
 * through getters and setters. The setters only replace the stored reference; the row's view
 * hierarchy is not changed. The fields are package-private, so classes in this package can also
 * read them directly.
 */
package si.ralsaren.farming.test.recyclerTest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import si.ralsaren.farming.R;

public class TestParentViewHolder extends ParentViewHolder {

    TextView tvInvoiceNumber;
    TextView tvDateTimeInvoice;
    TextView tvReceiver;
    TextView tvBuyer;
    TextView tvTotalPrice;

    ImageView ivToPantheon;
    ImageView imageExpandCollapse;

    LinearLayout linearLayoutRecipient;

    /**
     * itemView must be inflated from the parent row layout; an id missing from it leaves that
     * field null, and later use of it throws NullPointerException.
     */
    public TestParentViewHolder(View itemView) {
        super(itemView);

        tvInvoiceNumber = (TextView) itemView.findViewById(R.id.row_cycle_document_number);
        tvDateTimeInvoice = (TextView) itemView.findViewById(R.id.row_cycle_date_time_invoice);
        tvReceiver = (TextView) itemView.findViewById(R.id.row_cycle_receiver);
        tvBuyer = (TextView) itemView.findViewById(R.id.row_cycle_buyer);
        // The cast requires the view with this id to be a LinearLayout, otherwise construction
        // fails with ClassCastException.
        linearLayoutRecipient = (LinearLayout) itemView.findViewById(R.id.linear_layout_recipient);
        tvTotalPrice = (TextView) itemView.findViewById(R.id.row_cycle_total_price);

        ivToPantheon = (ImageView) itemView.findViewById(R.id.iv_to_pantheon);
        imageExpandCollapse = (ImageView) itemView.findViewById(R.id.image_expand_collapse);
    }

    public ImageView getImageExpandCollapse() {
        return imageExpandCollapse;
    }

    public ImageView getIvToPantheon() {
        return ivToPantheon;
    }

    public LinearLayout getLinearLayoutRecipient() {
        return linearLayoutRecipient;
    }

    public TextView getTvBuyer() {
        return tvBuyer;
    }

    public TextView getTvDateTimeInvoice() {
        return tvDateTimeInvoice;
    }

    public TextView getTvInvoiceNumber() {
        return tvInvoiceNumber;
    }

    public TextView getTvReceiver() {
        return tvReceiver;
    }

    public TextView getTvTotalPrice() {
        return tvTotalPrice;
    }

    public void setImageExpandCollapse(ImageView imageExpandCollapse) {
        this.imageExpandCollapse = imageExpandCollapse;
    }

    public void setIvToPantheon(ImageView ivToPantheon) {
        this.ivToPantheon = ivToPantheon;
    }

    public void setLinearLayoutRecipient(LinearLayout linearLayoutRecipient) {
        this.linearLayoutRecipient = linearLayoutRecipient;
    }

    public void setTvBuyer(TextView tvBuyer) {
        this.tvBuyer = tvBuyer;
    }

    public void setTvDateTimeInvoice(TextView tvDateTimeInvoice) {
        this.tvDateTimeInvoice = tvDateTimeInvoice;
    }

    public void setTvInvoiceNumber(TextView tvInvoiceNumber) {
        this.tvInvoiceNumber = tvInvoiceNumber;
    }

    public void setTvReceiver(TextView tvReceiver) {
        this.tvReceiver = tvReceiver;
    }

    public void setTvTotalPrice(TextView tvTotalPrice) {
        this.tvTotalPrice = tvTotalPrice;
    }
}
