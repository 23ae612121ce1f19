/*
 * Shows an animal's details as rows, each with a title and a data text taken from a
 * LivestockDetailsObject. Each holder records its views' layout styles when it is created. Every
 * bind first restores those styles and then applies header styling or italics, so a recycled row
 * never keeps the look of a row bound earlier. The tablet flag, fixed at construction, picks the
 * row layout.
 */
package si.ralsaren.farming.livestock.details;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.model.LivestockDetailsObject;

public class LivestockDetailsRecyclerAdapter extends RecyclerView.Adapter<LivestockDetailsRecyclerAdapter.DetailsViewHolder> {
    private ArrayList<LivestockDetailsObject> items;
    private Context context;
    /**
     * Chooses between the tablet and phone row layouts in onCreateViewHolder.
     */
    private boolean tablet;

    LivestockDetailsRecyclerAdapter(Context context, ArrayList<LivestockDetailsObject> items,
                                    boolean tablet) {
        this.context = context;
        this.items = items;
        this.tablet = tablet;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DetailsViewHolder holder, int position) {
        LivestockDetailsObject livestockDetailsObject = items.get(position);
        holder.getTitleView().setText(livestockDetailsObject.getTitle());
        holder.getDataView().setText(livestockDetailsObject.getData());

        // Restores the styles the holder recorded from the inflated layout, before any header or
        // italic styling is applied.
        holder.getTitleView().setAllCaps(false);
        holder.getTitleView().setTextColor(holder.defaultTitleColors);
        ViewCompat.setBackground(holder.itemView, holder.defaultBackground);
        holder.getDataView().setGravity(holder.defaultDataGravity);
        holder.getDataView().setTextColor(holder.defaultDataColors);
        holder.getDataView().setTypeface(holder.defaultDataTypeface);
        holder.getDataView().setVisibility(View.VISIBLE);

        if (livestockDetailsObject.getHeader()) {
            // Every row is reset to its layout styles above, so recycled views drop these styles.
            holder.getTitleView().setAllCaps(true);
            holder.getTitleView().setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_background));
            // On a header, the data text is shown only when both health and elimination are known;
            // otherwise it is hidden.
            if (livestockDetailsObject.getHealth() != null && livestockDetailsObject.isEliminated() != null) {
                holder.getDataView().setGravity(Gravity.START);
                // Green only for health "H" on an animal not eliminated; for example "H" with
                // eliminated true, or any other health code, gives red.
                if (livestockDetailsObject.getHealth().equals("H") &&
                        !livestockDetailsObject.isEliminated()) {
                    holder.getDataView().setTextColor(ContextCompat.getColor(context, R.color.light_green));
                } else {
                    holder.getDataView().setTextColor(ContextCompat.getColor(context, R.color.light_red));
                }
            } else {
                holder.getDataView().setVisibility(View.GONE);
            }
        }

        // Rows whose data text equals the no_data string are set in italics; this check runs on
        // the text after it is set, so it covers header and plain rows alike.
        if (holder.getDataView().getText().toString().equals(context.getString(R.string.no_data)))
            setItalic(holder.getDataView());
    }

    @Override
    public DetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row;
        if (tablet) {
            row = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_livestock_all_details_tablet, parent, false);
        } else {
            row = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_livestock_all_details, parent, false);
        }
        return new DetailsViewHolder(row);
    }

    @SuppressWarnings("deprecation")
    private void setItalic(TextView textView) {
        // Below API 23 only the older overload that takes a Context exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(context, R.style.italicText);
        } else {
            textView.setTextAppearance(R.style.italicText);
        }
    }

    /**
     * Records the data view's colours, gravity and typeface, the title's colours and the row
     * background as they come from the layout, before any bind changes them, so that
     * onBindViewHolder can restore them.
     */
    class DetailsViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView dataView;
        private ColorStateList defaultTitleColors;
        private ColorStateList defaultDataColors;
        private int defaultDataGravity;
        private Drawable defaultBackground;
        private Typeface defaultDataTypeface;

        DetailsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.row_details_title);
            dataView = itemView.findViewById(R.id.row_details_data);
            defaultTitleColors = titleView.getTextColors();
            defaultDataColors = dataView.getTextColors();
            defaultDataGravity = dataView.getGravity();
            defaultBackground = itemView.getBackground();
            defaultDataTypeface = dataView.getTypeface();
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDataView() {
            return dataView;
        }
    }
}
