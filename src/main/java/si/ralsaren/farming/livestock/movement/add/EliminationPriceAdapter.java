/*
 * Binds livestock rooms to checkable rows and keeps each row's price and weight for selling or
 * eliminating animals. A row's checkbox writes the room's selected flag. When showElimination is
 * on, checking a row expands a price/weight container, and clicking that container opens
 * EliminationSelectDialog for the selected rooms. setTotalPrice splits a total evenly over the
 * checked rooms, bindHolder writes that share into each checked row, its room and the prices
 * array, and sumValues later totals it. Rooms are changed in place, and the prices and weights
 * arrays are indexed like livestockList, so the list must not grow after construction.
 */
package si.ralsaren.farming.livestock.movement.add;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.dialogs.EliminationSelectDialog;
import si.ralsaren.farming.misc.utils.DateUtil;

class EliminationPriceAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * showElimination enables the expandable container, showPrice enables the even split of
     * totalPrice, and showPricePerKilo makes the price field read-only; isBinding is true only
     * while bindHolder runs.
     */
    private boolean showElimination, showPrice, showPricePerKilo, isBinding;
    private ArrayList<LiveStockRoom> livestockList;
    private ArrayList<EliminationPriceViewHolder> holders = new ArrayList<>();
    /**
     * animalPrice is totalPrice divided by the number of checked rooms and rounded to two
     * decimals; pricePerKilo is only forwarded to the dialog.
     */
    private double pricePerKilo, totalPrice, animalPrice;
    /**
     * Text copies of each room's price and weight, at the same index as in livestockList; entries
     * for null rooms stay null.
     */
    private String prices[], weights[];

    EliminationPriceAdapter(Context context, ArrayList<LiveStockRoom> livestockList, boolean showElimination, boolean showPrice, boolean showPricePerKilo) {
        this.context = context;
        prices = new String[livestockList.size()];
        weights = new String[livestockList.size()];
        this.showElimination = showElimination;
        this.showPrice = showPrice;
        this.showPricePerKilo = showPricePerKilo;
        this.livestockList = livestockList;
        for (int i = 0; i < livestockList.size(); i++) {
            LiveStockRoom livestock = livestockList.get(i);
            if (livestock != null) {
                // The conditional yields either "" or the Double, so a missing price becomes an
                // empty string and a price of 12.5 becomes "12.5".
                prices[i] = String.valueOf(livestock.getPrice() == null ? "" : livestock.getPrice());
                weights[i] = String.valueOf(livestock.getLivestockWeight() == null ? "" : livestock.getLivestockWeight());
            }
        }
    }

    /**
     * Builds a new list of the non-null selected rooms in list order; the dialog's
     * eliminatedPosition is an index into this list.
     */
    private ArrayList<LiveStockRoom> getSelectedRooms() {
        ArrayList<LiveStockRoom> selectedRooms = new ArrayList<>();
        for (LiveStockRoom room : livestockList) {
            if (room != null && room.getSelected()) {
                selectedRooms.add(room);
            }
        }
        return selectedRooms;
    }

    /**
     * Skipped while binding, because setChecked inside bindHolder can fire the checkbox listener,
     * and a notifyDataSetChanged from within a bind would start binding again. Example: a
     * totalPrice of 100 over 3 checked rooms is 33.333..., which rounds half up to 33.33. With no
     * checked rooms or a zero total, the previous animalPrice is kept.
     */
    private void recalculateAnimalPrice() {
        int checkedRooms = getCheckedRooms().size();
        if (totalPrice > 0 && checkedRooms > 0 && !isBinding) {
            animalPrice = new BigDecimal(totalPrice).divide(new BigDecimal(checkedRooms), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            notifyDataSetChanged();
        }
    }

    public ArrayList<LiveStockRoom> getCheckedRooms() {
        ArrayList<LiveStockRoom> checkedRooms = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            LiveStockRoom room = livestockList.get(i);
            if (room != null && room.getSelected()) {
                checkedRooms.add(room);
            }
        }
        return checkedRooms;
    }

    public EliminationPriceViewHolder createHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_livestock_elimination_price, parent, false);

        // Keep a reference to the created holder
        holders.add(new EliminationPriceViewHolder(view));
        return new EliminationPriceViewHolder(view);
    }

    /**
     * Recalculates at once, so a total set while no room is checked leaves animalPrice unchanged
     * until a box is ticked with showPrice on.
     */
    void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        recalculateAnimalPrice();
    }

    /**
     * Rooms are matched with indexOf, so each incoming room must equal an entry of livestockList
     * for its values to be copied.
     */
    void updateRooms(ArrayList<LiveStockRoom> newRooms) {
        LiveStockRoom existing;
        for (LiveStockRoom room : newRooms) {
            // Copy the price and weight of each changed room onto the matching room in the list
            existing = livestockList.get(livestockList.indexOf(room));
            if (existing != null && room != null) {
                existing.setPrice(room.getPrice());
                existing.setLivestockWeight(room.getLivestockWeight());
            }
        }

        // Rebuilds the text arrays from the rooms; a room whose price or weight is null keeps its
        // previous text entry.
        for (int i = 0; i < livestockList.size(); i++) {
            if (livestockList.get(i) != null && livestockList.get(i).getPrice() != null) {
                prices[i] = String.valueOf(livestockList.get(i).getPrice());
            }
            if (livestockList.get(i) != null && livestockList.get(i).getLivestockWeight() != null) {
                weights[i] = String.valueOf(livestockList.get(i).getLivestockWeight());
            }
        }
        notifyDataSetChanged();
    }

    public void bindHolder(EliminationPriceViewHolder holder, int position) {
        final LiveStockRoom room = livestockList.get(position);
        isBinding = true;
        // Alternate row background colours
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_background));
        }

        if (room != null) {
            // Row title is the animal identifier followed by the breed in parentheses, e.g. "SI123
            // (Breed)".
            String name = room.getAcAnimal() + " (" + room.getAcBreed() + ")";
            holder.getNameView().setText(name);
            holder.getInternalNameView().setText(room.getAcName());
            holder.getBirthDateView().setText(DateUtil.getLocalStringFromObjectNew(room.getAdDateBirth(), context));
            // Internal name and birth date are only shown for animals identified by an AutoID
            if (room.getAcAnimal().toUpperCase(Locale.getDefault()).startsWith("AUTOID")) {
                holder.getInternalNameView().setVisibility(View.VISIBLE);
                holder.getBirthDateView().setVisibility(View.VISIBLE);
            } else {
                // The problem with the INVISIBLE visibility is that it doesn't collapse the adjacent view
                holder.getInternalNameView().setVisibility(View.INVISIBLE);
                holder.getBirthDateView().setVisibility(View.INVISIBLE);
            }
            // The listener is attached before the setChecked call below. A recycled checkbox whose
            // state differs from this room's therefore fires it for this room and updates this
            // row's container.
            holder.getCheckBox().setOnCheckedChangeListener((buttonView, isChecked) -> {
                room.setSelected(isChecked);
                if (showElimination) {
                    // Only show elimination / selling of animals if it's specified...
                    if (isChecked) {
                        // EXPAND Child View / show Elimination info
                        holder.getContainer().setVisibility(View.VISIBLE);
                        // Disable price view if showPricePerKilo is specified
                        if (showPricePerKilo) {
                            // In price-per-kilo mode the price is not typed in, and the stored
                            // weight is shown instead.
                            holder.getPriceView().setEnabled(false);
                            if (room.getLivestockWeight() != null) {
                                holder.getWeightView().setText(String.valueOf(room.getLivestockWeight()));
                            }
                        }
                    } else {
                        // COLLAPSE Child View
                        holder.getContainer().setVisibility(View.GONE);
                        // Clear values when holder is collapsed and reset prices and weights
                        holder.getPriceView().setText("");
                        holder.getWeightView().setText("");
                        // Unchecking also clears the room's stored price and weight, so checking
                        // the row again starts empty.
                        room.setPrice(null);
                        room.setLivestockWeight(null);
                    }

                    if (showPrice) {
                        // Redistributes totalPrice when the checked count changes, e.g. 90 over 2
                        // rooms gives an animalPrice of 45.0, and a third checked room drops it to
                        // 30.0.
                        recalculateAnimalPrice();
                    }
                }
            });

            // Set checked based on the previously set variable
            holder.getCheckBox().setChecked(room.getSelected());

            if (showElimination) {
                // Clicking the expanded container opens the elimination dialog for the selected rooms
                holder.getContainer().setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("dialogId", "dialogEliminationSelect");
                    bundle.putBoolean("isShowPrice", showPrice);
                    bundle.putBoolean("isShowPricePerKilo", showPricePerKilo);
                    bundle.putDouble("pricePerKilo", pricePerKilo);
                    // The position counts only selected rooms, not the whole list;
                    // getSelectedRooms gives a fresh ArrayList, which is Serializable, for the
                    // bundle.
                    bundle.putInt("eliminatedPosition", getSelectedRooms().indexOf(room));
                    bundle.putDouble("animalPrice", animalPrice);
                    bundle.putSerializable("LivestockList", getSelectedRooms());
                    EliminationSelectDialog dialog = new EliminationSelectDialog();
                    dialog.setArguments(bundle);
                    // Requires the adapter's context to be an AppCompatActivity; any other context
                    // makes this cast throw ClassCastException.
                    dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "dialogEliminationSelect");
                });
                // Now display the already / previously set prices or weights
                if (room.getPrice() != null && room.getPrice() > 0.0) {
                    holder.getPriceView().setText(String.valueOf(room.getPrice()));
                } else {
                    holder.getPriceView().setText("");
                }
                if (room.getLivestockWeight() != null && room.getLivestockWeight() > 0.0) {
                    holder.getWeightView().setText(String.valueOf(room.getLivestockWeight()));
                } else {
                    holder.getWeightView().setText("");
                }
                // A positive split price replaces whatever was stored: with an animalPrice of
                // 33.33, every checked row shows 33.33 and prices[position] becomes "33.33", so
                // sumValues(true) over three rows gives about 99.99.
                if (animalPrice > 0 && holder.getCheckBox().isChecked() && showPrice) {
                    holder.getPriceView().setText(String.valueOf(animalPrice));
                    room.setPrice(animalPrice);
                    prices[position] = String.valueOf(animalPrice);
                }
            }
        }

        isBinding = false;
    }

    /**
     * Takes effect from the next bind or checkbox change, because nothing is refreshed here.
     */
    void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * Clears the total-price split and every room's selection, price and weight; pricePerKilo,
     * showPricePerKilo and the weights array stay as they are.
     */
    void reset() {
        totalPrice = 0;
        animalPrice = 0;
        showPrice = false;
        Arrays.fill(prices, "");
        // Make sure we reset all of the rooms that we've selected to reset the CheckBox element
        for (int i = 0; i < getItemCount(); i++) {
            LiveStockRoom room = livestockList.get(i);
            if (room != null) {
                room.setSelected(false);
                room.setPrice(null);
                room.setLivestockWeight(null);
            }
        }
        notifyDataSetChanged();
    }

    void setPricePerKilo(double pricePerKilo) {
        this.pricePerKilo = pricePerKilo;
        // Make sure all holders are adjusted to reflect the changes made
        notifyDataSetChanged();
    }

    /**
     * Like setShowPrice, this applies only from the next bind or checkbox change.
     */
    void setShowPricePerKilo(boolean showPricePerKilo) {
        this.showPricePerKilo = showPricePerKilo;
    }

    /**
     * true sums prices and false sums weights, counting only selected non-null rooms. Blank text
     * and a lone "." from an unfinished decimal entry add nothing, e.g. selected prices "12.5",
     * "." and "" sum to 12.5.
     */
    double sumValues(boolean priceOrWeight) {
        double value = 0;
        for (int i = 0; i < getItemCount(); i++) {
            LiveStockRoom room = livestockList.get(i);
            if (room != null && room.getSelected()) {
                // Is it prices or weights???
                String text = priceOrWeight ? prices[i] : weights[i];
                // Don't sum up empty values
                if (text != null && !text.isEmpty() && !(text.length() == 1 && text.startsWith("."))) {
                    value += Double.valueOf(text);
                }
            }
        }
        return value;
    }

    /**
     * Resets price-per-kilo mode: clears pricePerKilo, the split price, the per-kilo flag, and
     * each room's selection, per-kilo price, price and weight, while totalPrice and showPrice
     * remain.
     */
    void clearAll() {
        pricePerKilo = 0;
        animalPrice = 0;
        showPricePerKilo = false;
        Arrays.fill(prices, "");

        // Make sure we reset all of the rooms that we've selected to reset the CheckBox element
        for (int i = 0; i < getItemCount(); i++) {
            LiveStockRoom room = livestockList.get(i);
            if (room != null) {
                room.setSelected(false);
                room.setPricePerKG(null);
                room.setPrice(null);
                room.setLivestockWeight(null);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return livestockList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns EliminationPriceViewHolder
        // instances.
        bindHolder((EliminationPriceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
