/*
 * Binds a list of cycles to card rows that show the cycle's code, status and name, and handles two
 * row actions. Tapping the card hands the cycle, the analysis flag and the task type to the host
 * activity through IGetDetails. The work-item button starts WorkItemSwipeActivity for that cycle.
 * On tablets the adapter also tracks one selected row, highlights it, and opens the initial
 * selection's details once when that row is first bound. setPosition moves the selection by
 * notifying the old and the new row so both rebind.
 */
package si.ralsaren.farming.agriculture.cycle.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.agriculture.workitem.list.WorkItemSwipeActivity;
import si.ralsaren.farming.fabric.FabricEvent;
import si.ralsaren.farming.livestock.model.IGetDetails;
import si.ralsaren.farming.misc.utils.ReboundUtil;

public class CycleListAdapter extends RecyclerView.Adapter<CycleListAdapter.CycleViewHolder> {

    private Context context;
    private ArrayList<Cycle> cycles;
    private String taskType;
    /**
     * awaitingAutoOpen starts true and is cleared after the first automatic detail opening, so
     * later rebinds of the selected row do not reopen details.
     */
    private boolean analysisMode, awaitingAutoOpen = true;
    /**
     * Index of the highlighted row on tablets. It starts at 0, so the first row is selected and
     * its details open when it is first bound.
     */
    private int selectedPosition;

    public CycleListAdapter(Context context, ArrayList<Cycle> cycles, String taskType, boolean analysisMode) {
        this.context = context;
        this.taskType = taskType;
        this.cycles = cycles;
        this.analysisMode = analysisMode;
    }

    private void showCycleDetails(Cycle cycle){
        Bundle args = new Bundle();
        args.putSerializable("cycle", cycle);
        args.putBoolean("isAnalysis", analysisMode);
        args.putString("taskType", taskType);
        // The host Context must implement IGetDetails, or this cast throws ClassCastException.
        // Both activities here implement it: one starts a detail activity, and the other fills its
        // side detail fragment.
        IGetDetails parentListener = (IGetDetails) context;
        parentListener.getDetails(args);
    }

    @Override
    public CycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        //Create a new view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cycle, parent, false);

        //Creates a ViewHolder and initializes it with the newly created view.
        return new CycleViewHolder(view);
    }

    public class CycleViewHolder extends RecyclerView.ViewHolder
    {
        public TextView tvCycleName;
        public TextView tvCycleDescription;
        public ImageButton imgBtnWorkItem;
        public CardView cardViewCycleRow;

        public CycleViewHolder(View itemView)
        {
            super(itemView);

            tvCycleName = (TextView) itemView.findViewById(R.id.row_cycle_name);
            tvCycleDescription = (TextView) itemView.findViewById(R.id.row_cycle_description);
            imgBtnWorkItem = (ImageButton) itemView.findViewById(R.id.btn_work_item);
            cardViewCycleRow = (CardView) itemView.findViewById(R.id.card_view_layout_cycle_row);
        }
    }

    public Cycle getItem(int position){
        // Returns null instead of throwing when the position is at or past the end; for example,
        // position 5 with 5 cycles gives null.
        if (position < getItemCount())
            return cycles.get(position);
        return null;
    }

    @Override
    public void onBindViewHolder(final CycleViewHolder holder, int position) {
        // The click listeners below capture this cycle and holder, so each rebind replaces them
        // with listeners for the row's current cycle.
        final Cycle cycle = cycles.get(holder.getAdapterPosition());
        //On tablets highlight the selected row and open its details once
        if (context.getResources().getBoolean(R.bool.isTablet)){
            holder.cardViewCycleRow.setSelected(selectedPosition == holder.getAdapterPosition());
            if (selectedPosition == holder.getAdapterPosition() && awaitingAutoOpen){
                showCycleDetails(cycle);
                awaitingAutoOpen = false;
            }
        }
        // The title is built as "code (status)" from the cost driver code and the status text
        // resolved with the context.
        String name = cycle.getAcCostDrv() + " (" + cycle.getCycleStatusName(context) + ")";
        holder.tvCycleName.setText(name);
        String description = cycle.getAcCostDrvName();
        holder.tvCycleDescription.setText(description);

        holder.imgBtnWorkItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only task type "A" logs the agriculture tasks event. The cycle and the task type
                // travel to the work item screen as intent extras.
                if (taskType.equals("A"))
                    setCrashlyiticsEvent(FabricEvent.AGRICULTURE_TASKS);
                Intent oIntent = new Intent(context, WorkItemSwipeActivity.class);
                oIntent.putExtra("cycle", cycle);
                oIntent.putExtra("taskType", taskType);
                context.startActivity(oIntent);
            }
        });
        ReboundUtil reboundUtil = new ReboundUtil(holder.imgBtnWorkItem);

        //CycleRowClick
        holder.cardViewCycleRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On tablets the selection moves before details open, so the highlight follows the
                // tap. On phones no selection change is made and details simply open.
                if (context.getResources().getBoolean(R.bool.isTablet))  //on tablets change selection
                    setPosition(holder.getAdapterPosition());
                showCycleDetails(cycle);
            }
        });

        //Work item button colour depends on cycle status
        if (cycle.getAcCycleStatus().equalsIgnoreCase("I"))
            holder.imgBtnWorkItem.setBackgroundColor(ContextCompat.getColor(context, R.color.light_red));
        else
            holder.imgBtnWorkItem.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
    }

    /**
     * Logs a custom Answers event named by the enum constant's toString value.
     */
    protected void setCrashlyiticsEvent(FabricEvent eventName) {
        Answers.getInstance().logCustom(new CustomEvent(eventName.toString()));
    }

    @Override
    public int getItemCount() {
        return cycles.size();
    }


    public void setPosition(int position){
        // The old index is notified before it changes and the new one after, so both rows rebind:
        // the old row loses the selected state and the new row gains it. Choosing the current
        // position again just notifies that one row twice.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }
}
