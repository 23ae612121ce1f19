/*
 * Holds one task row's views for an expandable recycler list. The constructor looks each view up
 * once, and the adapter then fills them through the getters without calling findViewById again.
 * The fields fall into a planned group, a realised group, the card root and two header layouts; as
 * a ParentViewHolder, this class is the parent row type of the expandable list library.
 */
package si.ralsaren.farming.manufacturing;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import si.ralsaren.farming.R;

public class TasksViewHolder extends ParentViewHolder {

    /**
     * tvTask, tvStartHour, tvPlanedHours and tvFinishedHour form the planned group.
     */
    private TextView tvTask;
    private TextView tvStartHour;
    private TextView tvPlanedHours;
    private TextView tvFinishedHour;
    /**
     * The realised group is bound to the row ids that end in _realised.
     */
    private TextView tvTaskRealised;
    private TextView tvStartHourR;
    private TextView tvFinishHourR;
    /**
     * Bound to row_task_planed_hour_realised, the realised counterpart of tvPlanedHours.
     */
    private TextView tvRealisedHour;
    /**
     * The card is found through the id lin_lay_dailytasks_root_layout.
     */
    private CardView cvRootLayout;
    private LinearLayout llTasksHeader;
    /**
     * Bound to lin_lay_tasks_header_realised, the realised counterpart of llTasksHeader.
     */
    private LinearLayout llTaskRealised;

    /**
     * Default constructor.
     *
     * @param itemView The {@link View} being hosted in this ViewHolder
     */
    public TasksViewHolder(View itemView) {
        super(itemView);

        // Each lookup assumes the row layout contains the id; if it does not, findViewById returns
        // null and that getter yields null.
        tvTask = (TextView) itemView.findViewById(R.id.row_task_work);
        tvStartHour = (TextView) itemView.findViewById(R.id.row_task_start_hour);
        tvPlanedHours = (TextView) itemView.findViewById(R.id.row_task_planed_hour);
        tvFinishedHour = (TextView) itemView.findViewById(R.id.row_task_finished_hour);
        tvStartHourR = (TextView) itemView.findViewById(R.id.row_task_start_hour_realised);
        tvFinishHourR = (TextView) itemView.findViewById(R.id.row_task_finished_hour_realised);
        tvTaskRealised = (TextView) itemView.findViewById(R.id.row_task_work_realised);
        tvRealisedHour = (TextView) itemView.findViewById(R.id.row_task_planed_hour_realised);
        cvRootLayout = (CardView) itemView.findViewById(R.id.lin_lay_dailytasks_root_layout);
        llTasksHeader = (LinearLayout) itemView.findViewById(R.id.lin_lay_tasks_header);
        llTaskRealised = (LinearLayout) itemView.findViewById(R.id.lin_lay_tasks_header_realised);

    }

    /**
     * The getters return the views found in the constructor, the same instance on every call.
     */
    public CardView getCvRootLayout(){
        return cvRootLayout;
    }

    public LinearLayout getLlTaskRealised() {
        return llTaskRealised;
    }

    public LinearLayout getLlTasksHeader() {
        return llTasksHeader;
    }

    public TextView getTvFinishHourR() {
        return tvFinishHourR;
    }

    public TextView getTvFinishedHour() {
        return tvFinishedHour;
    }

    public TextView getTvPlanedHours() {
        return tvPlanedHours;
    }

    public TextView getTvRealisedHour() {
        return tvRealisedHour;
    }

    public TextView getTvStartHour() {
        return tvStartHour;
    }

    public TextView getTvStartHourR() {
        return tvStartHourR;
    }

    public TextView getTvTask() {
        return tvTask;
    }

    public TextView getTvTaskRealised() {
        return tvTaskRealised;
    }

}
