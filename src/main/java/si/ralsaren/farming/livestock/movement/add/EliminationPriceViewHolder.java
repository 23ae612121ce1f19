/*
 * Row holder for the elimination/price list. For each inflated row, the constructor looks up the
 * checkbox, the name, internal name and birth date labels, the price and weight fields, and the
 * expandable container by their layout IDs, and the getters hand these cached views to the adapter
 * for binding. Because it extends ParentViewHolder, it is also a RecyclerView view holder.
 */
package si.ralsaren.farming.livestock.movement.add;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import si.ralsaren.farming.R;

class EliminationPriceViewHolder extends ParentViewHolder {

    private LinearLayout container;

    private TextView nameView, internalNameView, birthDateView, priceView, weightView;
    private CheckBox checkBox;

    /**
     * The view must come from a layout that holds all seven IDs; findViewById gives null for any
     * missing one, and its getter then returns null.
     */
    EliminationPriceViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.linear_layout_elimination_price);
        nameView = view.findViewById(R.id.row_elimination_name_tv);
        internalNameView = view.findViewById(R.id.row_elimination_internal_name_tv);
        birthDateView = view.findViewById(R.id.row_elimination_birth_date_tv);
        priceView = view.findViewById(R.id.row_elimination_price_tv);
        weightView = view.findViewById(R.id.row_elimination_weight_tv);
        checkBox = view.findViewById(R.id.row_elimination_cb);
    }

    LinearLayout getContainer() {
        return container;
    }

    TextView getNameView() {
        return nameView;
    }

    TextView getInternalNameView() {
        return internalNameView;
    }

    TextView getBirthDateView() {
        return birthDateView;
    }

    TextView getPriceView() {
        return priceView;
    }

    TextView getWeightView() {
        return weightView;
    }

    CheckBox getCheckBox() {
        return checkBox;
    }

}
