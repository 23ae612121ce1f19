/*
 * Shows a dialog for choosing a tracking search filter (a day, an optional hour range, a set of
 * workers and a GPS-only flag) and hands the result to the host activity through
 * TrackingSearchListener. The day and any picked hour live in selectedDate, which the date and
 * time widgets update through their callbacks. Worker choices go out to a TrackingWorkerDialog as
 * copies and come back through onWorkersSelected. Saving needs a filled date field and a listener,
 * then builds a TrackingFilterObject and closes the dialog.
 */
package si.ralsaren.farming.map;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.ButtonWithTitle;
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons;
import si.ralsaren.farming.misc.custom_widgets.TimeWithIcons;
import si.ralsaren.farming.misc.utils.ConnectionUtil;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.tracking.TrackingWorkerDialog;
import si.ralsaren.farming.tracking.model.TrackingFilterObject;
import si.ralsaren.offline.model.book_coded.Worker;

public class TrackingSearchDialog extends DialogFragment implements View.OnClickListener, DateWithIcons.GetDateFromView, TimeWithIcons.GetTimeFromView, TrackingWorkerDialog.TrackingWorkersListener {

    public interface TrackingSearchListener {
        void onDateAndWorkerSelected(TrackingFilterObject trackingFilterObject);
    }

    /**
     * Set from the host activity in onAttach; while it is null the save button neither submits nor
     * closes the dialog.
     */
    private TrackingSearchListener listener;

    /**
     * Workers that carry a user id, loaded once; each Worker's selected flag is the current
     * choice, and the whole list is replaced when the worker dialog returns.
     */
    private ArrayList<Worker> workers;

    /**
     * Day being searched, held as wall-clock values labelled UTC; time pickers write their hour
     * and minute into this same object.
     */
    private DateTime selectedDate;
    private DateUtil dateUtil;
    private DateWithIcons trackingDate;
    private ButtonWithTitle workersButton;
    private CheckBox onlyGpsCheckBox;
    private TimeWithIcons timeFrom;
    private TimeWithIcons timeTo;
    private ImageView hoursFilterImage;
    private LinearLayout filterHoursLayout; // Linear layout zato ker bomo v primeru view.GONE zaprl tudi zadevi iz hourFrom/hourTo

    public TrackingSearchDialog() {
        // Current time in local time zone
        long localNowMillis = DateTimeZone.getDefault().convertUTCToLocal(DateTime.now().getMillis());
        // Labelling local wall-clock millis as UTC makes the fields read as local time: at UTC+2,
        // 10:00 UTC gives millis for 12:00, so selectedDate reads 12:00 in UTC.
        selectedDate = new DateTime(localNowMillis).withZone(DateTimeZone.UTC);
    }


    @Override
    public void onAttach(Context context) {
        // Verify that the host activity implements the callback interface
        try {

            // The cast uses getActivity(), not the context argument; if the host does not
            // implement the interface the exception is dropped and listener stays null.
            listener = (TrackingSearchListener) getActivity();

        } catch (ClassCastException e) {
        }

        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == hoursFilterImage.getId()) {
            if (filterHoursLayout.getVisibility() == View.VISIBLE) {
                // Hiding the hour row first resets both time widgets to null before collapsing it.
                timeFrom.setEtDateLayout(null);
                timeTo.setEtDateLayout(null);

                filterHoursLayout.setVisibility(View.GONE);
            } else {
                filterHoursLayout.setVisibility(View.VISIBLE);
            }
        }
        // Not chained to the hour-filter check above, so every click is compared against these ids
        // as well.
        if (v.getId() == workersButton.getButton().getId()) {
            showWorkersDialog();

        } else if (v.getId() == workersButton.getDeleteButton().getId()) {
            // Clears the flag on every worker, so none counts as selected when the filter is
            // built.
            for (Worker worker : workers) {
                if (worker.isSelected()) {
                    worker.setSelected(false);
                }
            }

            workersButton.setTxtTitle("");
            workersButton.setTxtTitleGone();

        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Tags crash reports with this dialog's class name as the current screen.
        Crashlytics.setString("screen", this.getClass().getSimpleName());

        // Inflated with no parent because the AlertDialog built below hosts the view.
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_tracking_search, null);
        Bundle args = getArguments();
        dateUtil = new DateUtil();

        trackingDate = (DateWithIcons) rootView.findViewById(R.id.et_tracking_date);
        trackingDate.setGetDateFromView(this);
        filterHoursLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout_filter_hours);
        hoursFilterImage = (ImageView) rootView.findViewById(R.id.iv_hours_filter);
        hoursFilterImage.setOnClickListener(this);
        timeFrom = (TimeWithIcons) rootView.findViewById(R.id.et_tracking_hour_from);
        timeFrom.setGetTimeFromView(this);
        timeFrom.setBothTitlesVisible();
        timeTo = (TimeWithIcons) rootView.findViewById(R.id.et_tracking_hour_to);
        timeTo.setGetTimeFromView(this);
        onlyGpsCheckBox = (CheckBox) rootView.findViewById(R.id.cb_only_gps_provider);

        // A list already held by this instance, for example from onWorkersSelected, is kept when
        // the dialog is rebuilt instead of being reloaded.
        if(workers == null){
            workers = Worker.getAllWithAnUserId();
        }
        workersButton = (ButtonWithTitle) rootView.findViewById(R.id.btn_workers_list_custom);

        // Worker filtering is offered only when online; offline the button is hidden and the list
        // keeps whatever selection it already has.
        if (new ConnectionUtil(getContext()).isOnline()) {
            workersButton.setButtonTitle(R.string.workers_list);
            workersButton.setTextStyle(android.R.style.TextAppearance_Small);
            workersButton.setItalicText();
            // Fixed ids on the inner buttons let onClick tell the list button and the delete
            // button apart.
            workersButton.setDeleteButtonCustomId(R.id.btn_delete_worker_list);
            workersButton.setButtonCustomId(R.id.btn_workers_list);
            workersButton.getButton().setOnClickListener(this);
            workersButton.getDeleteButton().setOnClickListener(this);
            workersButton.setTxtTitleGone();
        } else {
            workersButton.setVisibility(View.GONE);
        }

        // Without this key applyFilter is not called, so neither the date field nor the hour row
        // is set here.
        if (args != null && args.containsKey("TrackingFilter")) {
            applyFilter((TrackingFilterObject) args.getSerializable("TrackingFilter"));
        }

        TextView save = (TextView) rootView.findViewById(R.id.tv_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty date field blocks submission and turns the date title red instead.
                if (!trackingDate.getEtDateLayout().isEmpty()) {
                    //submit
                    if (listener != null) {
                        // Sends selectedDate both as an object and as its ISO string from
                        // DateTime.toString(), along with the raw time widget values and the ids
                        // of the selected workers.
                        listener.onDateAndWorkerSelected(new TrackingFilterObject(selectedDate, selectedDate.toString(), timeFrom.getEtDateLayout(), timeTo.getEtDateLayout(),
                                Worker.getSelectedWorkerID(workers),onlyGpsCheckBox.isChecked()));
                        // Dismissal happens only inside the listener check.
                        dismiss();
                    }
                } else {
                    trackingDate.setTitleColor(R.color.light_red);
                }
            }
        });

        LinearLayout cancel = (LinearLayout) rootView.findViewById(R.id.linear_layout_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        return builder.create();
    }

    @Override
    public void onDateSelected(DateTime selectedDate, int currentViewId) {
        // Only the main date widget counts; the widget's DateTime replaces selectedDate, including
        // any hour and minute written earlier by a time picker.
        if (currentViewId == trackingDate.getId()) {
            this.selectedDate = selectedDate;

        }
    }

    @Override
    public void onTimeSelected(DateTime timeSelected, int currentViewId) {
        // Both branches overwrite selectedDate with the chosen hour and minute. Clearing a time
        // (null) keeps selectedDate, so the day is still searched.
        if (currentViewId == timeFrom.getId()) {
            // Both bounds share one field, so the later pick wins: choosing 08:00 as the start and
            // then 16:30 as the end leaves selectedDate at 16:30 of that day.
            DateTime dateTime = selectedDate;
            if (timeSelected != null) {
                dateTime = this.selectedDate.withHourOfDay(timeSelected.getHourOfDay()).withMinuteOfHour(timeSelected.getMinuteOfHour());
            }
            selectedDate = dateTime;

        } else if (currentViewId == this.timeTo.getId()) {
            DateTime dateTime = selectedDate;
            if (timeSelected != null) {
                dateTime = this.selectedDate.withHourOfDay(timeSelected.getHourOfDay()).withMinuteOfHour(timeSelected.getMinuteOfHour());
            }
            selectedDate = dateTime;

        }
    }

    @Override
    public void onWorkersSelected(ArrayList<Worker> workersList) {
        // Takes the child dialog's list of copies as the new working list in place of the
        // originals.
        this.workers = workersList;
        updateWorkersTitle();
    }

    private void applyFilter(TrackingFilterObject trackingFilterObject) {
        if (trackingFilterObject != null) {
            // dateFilter is transient, so a filter restored from saved state has only its date
            // string; the day is rebuilt from that, with the same UTC label.
            selectedDate = trackingFilterObject.getDateFilter() != null ? trackingFilterObject.getDateFilter() : new DateTime(trackingFilterObject.getDate(), DateTimeZone.UTC);
            // Stored time strings are parsed back into DateTime values so the widgets can show
            // them.
            timeFrom.setEtDateLayout(dateUtil.getDateTimeObjectFromTimeString(trackingFilterObject.getTimeFrom()));
            timeTo.setEtDateLayout(dateUtil.getDateTimeObjectFromTimeString(trackingFilterObject.getTimeTo()));
            // The hour row opens if either bound string is non-empty; with both null or empty it
            // is hidden.
            if((trackingFilterObject.getTimeTo()!=null&&!trackingFilterObject.getTimeTo().isEmpty())||(trackingFilterObject.getTimeFrom()!=null&&!trackingFilterObject.getTimeFrom().isEmpty())){
                filterHoursLayout.setVisibility(View.VISIBLE);
            }else{
                filterHoursLayout.setVisibility(View.GONE);
            }
            trackingDate.setEtDateLayout(selectedDate);
            onlyGpsCheckBox.setChecked(trackingFilterObject.isOnlyGpsProvider());

        } else {
            // A null filter shows the current local day set by the constructor.
            trackingDate.setEtDateLayout(selectedDate); // now
        }

    }

    private void updateWorkersTitle() {
        // Joins the names of selected workers with ", ": for A, B and C with A and C selected, the
        // title becomes "A, C".
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirst = true;
        for (Worker worker : workers) {
            if (worker.isSelected()) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(worker.getAcWorker());
            }
        }
        // With nothing selected the title is left as it was, neither cleared nor hidden.
        if (stringBuilder.toString().length() > 0) {
            workersButton.setTxtTitleVisible();
            workersButton.setTxtTitleColor();
            workersButton.setTxtTitle(stringBuilder.toString());
        }
    }

    private void showWorkersDialog() {
        if (workers != null && !workers.isEmpty()) {
            // Copies only the selection flag, name and user id, so edits in the child dialog leave
            // this list untouched until a list comes back through onWorkersSelected.
            ArrayList<Worker> workersArray = new ArrayList<>();
            for (Worker worker : workers) {
                Worker workerCopy = new Worker();
                workerCopy.setSelected(worker.isSelected());
                workerCopy.setAcWorker(worker.getAcWorker());
                workerCopy.setAnUserId(worker.getAnUserId());
                workersArray.add(workerCopy);
            }
            Bundle args = new Bundle();
            args.putSerializable("workersList", workersArray);

            TrackingWorkerDialog dialog = new TrackingWorkerDialog();
            dialog.setArguments(args);
            // Sets this fragment as the target, which the child can reach through
            // getTargetFragment().
            dialog.setTargetFragment(this, 0);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss commits even after the activity has saved its state, where
            // commit() would throw; the dialog can then be missing after a restore.
            transaction.add(dialog, "dialogWorkers").commitAllowingStateLoss();
        }
    }
}
