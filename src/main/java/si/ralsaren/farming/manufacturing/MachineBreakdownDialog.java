package si.ralsaren.farming.manufacturing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.crashlytics.android.Crashlytics;

import org.joda.time.DateTime;

import si.ralsaren.farming.R;
import si.ralsaren.farming.manufacturing.model.MachineBreakdown;
import si.ralsaren.farming.manufacturing.model.SetHoldUp;
import si.ralsaren.farming.misc.custom_widgets.TimeWithIcons;
import si.ralsaren.farming.misc.utils.DateUtil;

/**
 * A breakdown of the machine in argument "anQIdResource": its hold-up state (the states the sync
 * downloads) and the period from and to, handed to the host activity.
 */
public class MachineBreakdownDialog extends DialogFragment implements TimeWithIcons.GetTimeFromView {

    private OnMachineBreakdownListener breakdownListener;
    private TimeWithIcons fromView;
    private DateTime from = DateTime.now();
    private DateTime to = DateTime.now();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            breakdownListener = ((OnMachineBreakdownListener) context);
        } catch (ClassCastException e) {
            Log.d("MachineBreakdownDialog", "Activity doesn't implement the OnMachineBreakdownListener interface");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Crashlytics.setString("screen", getClass().getSimpleName());

        final long anQIdResource = getArguments().getLong("anQIdResource");

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_machine_breakdown, null);

        final Spinner stateSpinner = rootView.findViewById(R.id.spinner_machine_breakdown_state);
        stateSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, new SetHoldUp().getAll()));
        fromView = rootView.findViewById(R.id.time_machine_breakdown_from);
        fromView.setEtDateLayout(from);
        fromView.setGetTimeFromView(this);
        TimeWithIcons toView = rootView.findViewById(R.id.time_machine_breakdown_to);
        toView.setEtDateLayout(to);
        toView.setGetTimeFromView(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.machine_breakdowns);
        builder.setView(rootView);
        builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SetHoldUp state = (SetHoldUp) stateSpinner.getSelectedItem();
                if (state != null) {
                    DateUtil dateUtil = new DateUtil();
                    breakdownListener.onMachineBreakdown(new MachineBreakdown(anQIdResource, String.valueOf(state.getAnQId()),
                            dateUtil.getDateTimeWithoutMilliseconds(from), dateUtil.getDateTimeWithoutMilliseconds(to)));
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });

        return builder.create();
    }

    @Override
    public void onTimeSelected(DateTime selectedDate, int layoutId) {
        if (layoutId == fromView.getId()) {
            from = selectedDate;
        } else {
            to = selectedDate;
        }
    }

    public interface OnMachineBreakdownListener {
        void onMachineBreakdown(MachineBreakdown machineBreakdown);
    }
}
