/*
 * Shows one packing slip's document key and item list, with print and edit actions. The slip comes
 * from the "packingSlip" argument, and its items are loaded only when it is marked synced. Actions
 * are passed to the host activity through OnActionSelectedListener with the names "print" and
 * "isEdit". If the activity does not implement the interface, the cast failure is swallowed and
 * both actions do nothing.
 */
package si.ralsaren.farming.goods;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.model.tHE_Move;

public class PackingSlipOverviewDialog extends DialogFragment {
    private RecyclerView itemsRecyclerView;
    private RelativeLayout emptyItemsLayout;
    /**
     * Stays null when the host activity does not implement the interface.
     */
    private OnActionSelectedListener listener;

    @Override
    public void onAttach(Context context) {
        try {
            // The listener is taken from the activity, not from a target fragment.
            listener = (OnActionSelectedListener) getActivity();
        } catch (ClassCastException ignored) {
        }

        super.onAttach(context);
    }

    /**
     * A slip with items gets a vertical list; a null or empty item list shows the empty-state
     * layout and hides the list instead.
     */
    private void populateItems(tHE_Move move) {
        if (move.getMoveItems() != null && move.getMoveItems().size() > 0) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView.Adapter packingSlipItemsAdapter = new PackingSlipItemsAdapter(move.getMoveItems());
            itemsRecyclerView.setLayoutManager(layoutManager);
            // The items are fixed for the dialog's lifetime, so the recycler can skip re-measuring
            // when the adapter changes.
            itemsRecyclerView.setHasFixedSize(true);
            itemsRecyclerView.setAdapter(packingSlipItemsAdapter);
        } else {
            emptyItemsLayout.setVisibility(View.VISIBLE);
            itemsRecyclerView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_packing_slip_overview, null);

        TextView documentNumberView = rootView.findViewById(R.id.tv_document_number);
        emptyItemsLayout = rootView.findViewById(R.id.relative_layout_empty_items);
        // A blank move is the default, so a missing argument still renders the dialog, with an
        // empty key and the empty-state list.
        tHE_Move selectedMove = new tHE_Move();
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("packingSlip"))
                selectedMove = (tHE_Move) args.getSerializable("packingSlip");
        }

        itemsRecyclerView = rootView.findViewById(R.id.recyclerViewPackingSlipItems);

        if (selectedMove != null) {
            documentNumberView.setText(selectedMove.getAcKey());
            // Items are loaded here only for synced slips ("T"). A null sync flag counts as not synced.
            if ("T".equals(selectedMove.getAcPantheonSync()))
                selectedMove.setMoveItems();
        }

        populateItems(selectedMove);

        // A final copy is needed so that the click listeners below can capture the move.
        final tHE_Move actionMove = selectedMove;

        LinearLayout print = rootView.findViewById(R.id.linear_layout_print);
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only when the action was actually delivered.
                if (listener != null) {
                    listener.onActionSelected(actionMove, "print");
                    dismiss();
                }
            }
        });

        LinearLayout edit = rootView.findViewById(R.id.linear_layout_edit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onActionSelected(actionMove, "isEdit");
                    dismiss();
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        return builder.create();
    }

    /**
     * opName is either "print" or "isEdit".
     */
    interface OnActionSelectedListener {
        void onActionSelected(tHE_Move move, String opName);
    }
}
