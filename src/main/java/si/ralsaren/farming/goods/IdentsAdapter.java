/*
 * Builds the list rows for the move items of a packing slip, reusing row views through a
 * tag-stored holder. Each row shows quantity, ident, formatted price, a price-per-unit label, VAT
 * and rebate. Stock is shown only for the issue document type. When the item's stock is zero, the
 * row falls back to the stock of the matching set item for the slip's issuer. The delete button
 * removes the item from the shared list and asks the hosting GoodsSwipeActivity to recompute the
 * total, so the adapter's context must be that activity.
 */
package si.ralsaren.farming.goods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.calculations.PriceFormatUtil;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.goods.model.tHE_MoveItem;
import si.ralsaren.farming.goods.model.tHE_SetItem;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.utils.ConnectionUtil;
import si.ralsaren.offline.model.request.OfflineRequest;

public class IdentsAdapter extends ArrayAdapter<tHE_MoveItem> {
    /**
     * The same list handed to ArrayAdapter, so removing from it changes both the adapter's data
     * and the caller's list.
     */
    private final ArrayList<tHE_MoveItem> items;
    private ConnectionUtil connectionUtil;
    private String documentType;

    IdentsAdapter(Context context, ArrayList<tHE_MoveItem> items, String documentType) {
        super(context, 0, items);
        this.items = items;
        this.documentType = documentType;
        // The application context is kept so that the connectivity helper does not hold on to the
        // activity.
        connectionUtil = new ConnectionUtil(context.getApplicationContext());
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final tHE_MoveItem tHE_MoveItem = getItem(position);
        IdentRowHolder identRowHolder;
        // A new row view is inflated only when there is none to recycle; its child views are
        // looked up once and stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_list_ident_listview, parent, false);
            identRowHolder = new IdentRowHolder();
            identRowHolder.taxTypeView = convertView.findViewById(R.id.row_cycle_tax_type);
            identRowHolder.quantityView = convertView.findViewById(R.id.row_cycle_quantity);
            identRowHolder.identView = convertView.findViewById(R.id.tv_row_ident_name);
            identRowHolder.priceView = convertView.findViewById(R.id.tv_row_cycle_price);
            identRowHolder.pricePerView = convertView.findViewById(R.id.tv_price_per);
            identRowHolder.rebateView = convertView.findViewById(R.id.row_cycle_rebate);
            identRowHolder.deleteButton = convertView.findViewById(R.id.delete_ident);
            identRowHolder.stockIcon = convertView.findViewById(R.id.iv_ident_stock);
            identRowHolder.stockView = convertView.findViewById(R.id.tv_row_ident_stock);
            convertView.setTag(identRowHolder);
        } else {
            identRowHolder = (IdentRowHolder) convertView.getTag();
        }

        if (tHE_MoveItem != null) {
            identRowHolder.quantityView.setText(String.valueOf(tHE_MoveItem.getAnQty()));
            identRowHolder.quantityView.setMovementMethod(LinkMovementMethod.getInstance());

            identRowHolder.identView.setText(tHE_MoveItem.getAcIdent());

            identRowHolder.priceView.setText(PriceFormatUtil.getNumberFormat().format(tHE_MoveItem.getAnPrice()));

            String pricePerMeasureUnit;
            if (tHE_MoveItem.getAcUM() != null && !tHE_MoveItem.getAcUM().isEmpty()) {
                // The unit is lower-cased for display, so unit "KG" gives price text + "/kg".
                pricePerMeasureUnit = getContext().getResources().getString(R.string.price) + '/' + tHE_MoveItem.getAcUM().toLowerCase(Locale.getDefault());
                identRowHolder.pricePerView.setText(pricePerMeasureUnit);
            } else
                identRowHolder.pricePerView.setText(getContext().getResources().getString(R.string.price));

            // For example, VAT code "A" with rate 22.0 is shown as "A (22.0)".
            String tax = tHE_MoveItem.getAcVATCode() + " (" + tHE_MoveItem.getAnVAT() + ")";
            identRowHolder.taxTypeView.setText(tax);
            identRowHolder.rebateView.setText(String.valueOf(tHE_MoveItem.getAnRebate()));

            // The plain warehouse icon is used while offline packing slip inserts are queued or
            // the device is offline; the green icon is used otherwise.
            if (OfflineRequest.getAllFromRequestOperationName("insertOfflinePackingSlip").size() > 0 || !connectionUtil.isOnline()) {
                identRowHolder.stockIcon.setImageResource(R.drawable.ic_warehouse);
            } else identRowHolder.stockIcon.setImageResource(R.drawable.ic_warehouse_green);

            if (documentType.equals(Constants.PACKING_SLIP_ISSUE_DOC_TYPE)) {
                identRowHolder.stockView.setText(String.valueOf(tHE_MoveItem.getAnStock()));
                identRowHolder.stockView.setVisibility(View.VISIBLE);
                identRowHolder.stockIcon.setVisibility(View.VISIBLE);
            } else {
                identRowHolder.stockView.setVisibility(View.GONE);
                identRowHolder.stockIcon.setVisibility(View.GONE);
            }

            identRowHolder.stockView.setText(String.valueOf(tHE_MoveItem.getAnStock()));
            // A zero stock triggers a lookup of the slip by the item's key and then of the set
            // item by ident and issuer. The displayed stock is replaced only when both are found.
            if (tHE_MoveItem.getAnStock() == 0) {

                tHE_Move packingSlip = new tHE_Move().getByAcKey(tHE_MoveItem.getAcKey());
                if (packingSlip != null) {
                    tHE_SetItem tHE_setItem = tHE_SetItem.getIdent(tHE_MoveItem.getAcIdent(), packingSlip.getAcIssuer());
                    if (tHE_setItem != null)
                        identRowHolder.stockView.setText(String.valueOf(tHE_setItem.getAnStock()));
                }
            }
        }

        // The listener is set again on every bind, so a recycled row removes the position it
        // currently shows rather than the one it was created for.
        identRowHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.remove(position);
                notifyDataSetChanged();
                ((GoodsSwipeActivity) getContext()).notifyChangeForTotalSum();
            }
        });

        return convertView;
    }

    private static class IdentRowHolder {
        TextView quantityView, identView, priceView, pricePerView, taxTypeView, rebateView, stockView;
        ImageView deleteButton, stockIcon;
    }
}
