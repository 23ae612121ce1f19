/*
 * A dialog that edits the quantity, rebate and price of one move item passed in through its
 * arguments. On save it validates the input and then returns the values in an Intent through the
 * target fragment's onActivityResult. The price comes either from the manual price field or, when
 * contract prices are not ignored, from an asynchronous REST call that keeps the dialog open until
 * it answers. A target fragment and the "packingSlipIdent" argument are needed: the item's name is
 * read without a null check when the view is built.
 */
package si.ralsaren.farming.goods;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.model.ContractPrice;
import si.ralsaren.farming.goods.model.PackingSlipWarehouses;
import si.ralsaren.farming.goods.model.PriceCalcForItem;
import si.ralsaren.farming.goods.model.Subject;
import si.ralsaren.farming.goods.model.tHE_MoveItem;
import si.ralsaren.farming.misc.utils.ConnectionUtil;
import si.ralsaren.farming.winery.wine_tasks.info.PhEditTextFilter;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

public class IdentEditDialog extends DialogFragment implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Deserialized from the arguments; its name, unit, stock and ident drive the labels, the stock
     * check and the price request.
     */
    private tHE_MoveItem selectedIdent;
    private TextView saveButton, cancelButton, rebateLabel, quantityLabel;
    private EditText quantityInput, priceInput, rebateInput;
    private CheckBox ignorePricesCheckBox;
    private TextView errorMessage;
    private LinearLayout errorLayout;
    private LinearLayout contractPriceLayout;
    private Subject buyer;
    private String documentType;
    private PackingSlipWarehouses warehouse;

    public IdentEditDialog() {
    }

    /**
     * Shows the message area; nothing in this class hides it again, so an earlier error stays
     * visible until the dialog closes.
     */
    private void showError(String errorLabel) {
        errorLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(errorLabel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_ident_edit, null);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("packingSlipIdent"))
                selectedIdent = (tHE_MoveItem) args.getSerializable("packingSlipIdent");
            if (args.containsKey("selectedWarehouse"))
                warehouse = (PackingSlipWarehouses) args.getSerializable("selectedWarehouse");
            if (args.containsKey("buyer"))
                buyer = (Subject) args.getSerializable("buyer");
            if (args.containsKey("documentType"))
                documentType = args.getString("documentType");
        }

        TextView title = rootView.findViewById(R.id.tv_ident_name);
        title.setText(selectedIdent.getAcName());

        contractPriceLayout = rootView.findViewById(R.id.linear_layout_contract_price_download);
        ignorePricesCheckBox = rootView.findViewById(R.id.cb_ignore_contract_prices);
        ignorePricesCheckBox.setOnCheckedChangeListener(this);
        // A contract price lookup needs a buyer with a non-empty subject code and a connection.
        // Without them the box is forced on and locked, so saving always uses the manually entered
        // price.
        if (buyer == null || (buyer.getAcSubject() == null || buyer.getAcSubject().isEmpty())
                || !new ConnectionUtil(getContext()).isOnline()) {
            ignorePricesCheckBox.setChecked(true);
            ignorePricesCheckBox.setEnabled(false);
        }

        saveButton = rootView.findViewById(R.id.tv_save);
        saveButton.setOnClickListener(this);

        cancelButton = rootView.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this);

        rebateLabel = rootView.findViewById(R.id.tv_ident_rebate);
        TextView priceLabel = rootView.findViewById(R.id.tv_ident_price);
        // With unit "kg" the label reads price text + "/kg"; with a null or empty unit only the
        // plain price text is shown.
        String priceLabelText = (selectedIdent.getAcUM() != null && !selectedIdent.getAcUM().isEmpty()) ? getResources().getString(R.string.price) + '/' + selectedIdent.getAcUM() : getResources().getString(R.string.price);
        priceLabel.setText(priceLabelText);

        quantityLabel = rootView.findViewById(R.id.tv_ident_quantity);
        priceInput = rootView.findViewById(R.id.et_ident_price);
        // A stored value of zero leaves the field blank instead of filling it with "0.0"; the same
        // applies to quantity and rebate below.
        if (selectedIdent.getAnPrice() != 0)
            priceInput.setText(String.valueOf(selectedIdent.getAnPrice()));

        quantityInput = rootView.findViewById(R.id.et_ident_quantity);
        if (selectedIdent.getAnQty() != 0)
            quantityInput.setText(String.valueOf(selectedIdent.getAnQty()));

        rebateInput = rootView.findViewById(R.id.et_ident_rebate);
        if (selectedIdent.getAnRebate() != 0)
            rebateInput.setText(String.valueOf(selectedIdent.getAnRebate()));
        // The filter is built with bounds 0 and 100; onClick separately rejects a rebate above
        // 100.
        rebateInput.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 100.0)});

        errorMessage = rootView.findViewById(R.id.tv_ident_error_message);
        errorLayout = rootView.findViewById(R.id.linear_layout_dialog_ident_error_message);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);

        return builder.create();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onClick(View v) {
        // Save checks run in this order and stop at the first failure: empty quantity, then stock,
        // then rebate. For a failure only the offending label turns red, and the dialog stays
        // open.
        if (v.getId() == saveButton.getId()) {
            if (quantityInput.getText() == null || quantityInput.getText().toString().isEmpty()) {
                quantityLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                return;
            } else if (Double.parseDouble(quantityInput.getText().toString()) > selectedIdent.getAnStock() && "3500".equals(documentType) && warehouse != null && "F".equals(warehouse.getAcStockInMinus())) {
                quantityLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                showError(getResources().getString(R.string.stock_cannot_negative));
                return;
            } else if (!rebateInput.getText().toString().isEmpty() && Double.parseDouble(rebateInput.getText().toString()) > 100) {
                rebateLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                return;
            } else {
                // Result extras: "packingSlipQuantity", "packingSlipRebate" and
                // "packingSlipPrice". Each is added only when a value is available.
                final Intent intent = new Intent();
                String quantity = quantityInput.getText().toString();
                if (!quantity.isEmpty())
                    intent.putExtra("packingSlipQuantity", Double.parseDouble(quantity));

                String rebate = rebateInput.getText().toString();
                if (!rebate.isEmpty())
                    intent.putExtra("packingSlipRebate", Double.valueOf(rebate));

                // Contract price path: the progress layout is shown and the price is requested for
                // the buyer, price rate, warehouse subject, ident and quantity. The result is
                // delivered only from the callback.
                if (!ignorePricesCheckBox.isChecked()) {
                    contractPriceLayout.setVisibility(View.VISIBLE);
                    PriceCalcForItem priceCalcForItem = new PriceCalcForItem(
                            buyer.getAcSubject(),
                            buyer.getAcPriceRate(),
                            warehouse != null ? warehouse.getAcSubject() : null,
                            selectedIdent.getAcIdent(),
                            Double.parseDouble(quantity)
                    );
                    // Retrofit runs this callback after the network call. The dialog may already
                    // be detached by then, which is why isAdded is checked before touching
                    // resources or the target.
                    RestClient.getApiService().getContractPrice(priceCalcForItem, new Callback<ContractPrice>() {
                        @Override
                        public void success(ContractPrice contractPrice, Response response) {
                            contractPriceLayout.setVisibility(View.GONE);
                            // The user may have cancelled or left the dialog while the price was on its way.
                            if (!isAdded())
                                return;
                            ResponseHelper rh = new ResponseHelper(response);
                            if (rh.isSuccess()) {
                                // The contract rebate replaces any rebate the user typed, because
                                // it overwrites the same extra key.
                                intent.putExtra("packingSlipPrice", contractPrice.getnVrniCena());
                                intent.putExtra("packingSlipRebate", contractPrice.getnVrniRabat());
                                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                                // dismissAllowingStateLoss does not throw if the response arrives
                                // after the fragment's state has been saved, which a plain dismiss
                                // would.
                                IdentEditDialog.this.dismissAllowingStateLoss();
                            } else
                                showError(getResources().getString(R.string.error_getting_price_contract));
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On a transport failure nothing is sent to the target; the dialog
                            // stays open with an error so the user can retry or cancel.
                            contractPriceLayout.setVisibility(View.GONE);
                            if (!isAdded())
                                return;
                            showError(getResources().getString(R.string.error_getting_price_contract));
                        }
                    });
                    // Returning here skips the dismiss below, so the dialog closes only inside the
                    // success callback.
                    return;
                } else {
                    // Manual path: the typed price is sent, or no price extra at all when the
                    // field is empty.
                    String price = priceInput.getText().toString();
                    if (!price.isEmpty())
                        intent.putExtra("packingSlipPrice", Double.parseDouble(price));
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                }
            }
        } else if (v.getId() != cancelButton.getId())
            return;

        dismiss();
    }
}
