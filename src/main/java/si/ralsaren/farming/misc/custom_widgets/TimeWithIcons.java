/*
 * A compound time field: it inflates a layout with titles, a time text box, a clock icon and a
 * delete icon, and reports each chosen time to a GetTimeFromView listener together with this
 * widget's id. Tapping the icon opens a TimePickerDialog seeded from selectedDateTime or the
 * current time. Outside development builds, tapping the non-focusable text box does the same.
 * onTimeSet merges the picked hour and minute into the stored date, writes it back to the text box
 * and notifies the listener. In development builds the text box takes typed input instead, and
 * onTextChanged validates it as HH:mm. The picker and delete paths call the listener without a
 * null check, so setGetTimeFromView must run before either is used.
 */
package si.ralsaren.farming.misc.custom_widgets;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import org.joda.time.DateTime;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.constants.EnvironmentConstants;
import si.ralsaren.farming.misc.utils.DateUtil;

public class TimeWithIcons extends RelativeLayout implements TimePickerDialog.OnTimeSetListener, TextWatcher {

    /**
     * Receiver of time changes; stays null until setGetTimeFromView is called.
     */
    private GetTimeFromView timeListener;
    private EditText dateEditText;
    private int textChangeCount;
    private DateUtil dateUtil;
    private ImageView calendarIcon;
    private ImageView deleteIcon;
    private TextView titleView;
    private RelativeLayout rootLayout;
    private TextView smallTitleView;
    protected FragmentManager fragmentManager;
    /**
     * Current value of the field; null means no time is chosen. The picker keeps its date part and
     * replaces only the hour and minute.
     */
    private DateTime selectedDateTime;
    /**
     * The widget's own XML id, passed with every callback so one listener can tell several
     * instances apart.
     */
    private int layoutId;
    /**
     * Id of the view that opened the picker; onTimeSet acts only when it matches the clock icon or
     * the text box.
     */
    private int pendingPickerViewId;

    public interface GetTimeFromView {

        /**
         * selectedDate is null when the user cleared the field with the delete icon.
         */
        void onTimeSelected(DateTime selectedDate, int layoutId);

    }

    public TimeWithIcons(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root it was given, which is this view. The
        // cast therefore holds, and getId() below reads this widget's id from the XML.
        TimeWithIcons inflatedView = (TimeWithIcons) inflater.inflate(R.layout.add_date_layout, this, true);


        //Set layoutId to identify this view in listener callbacks
        layoutId = inflatedView.getId();

        rootLayout = (RelativeLayout) inflatedView.findViewById(R.id.ll_custom_datetime_root_layout);
        titleView = (TextView) inflatedView.findViewById(R.id.tv_title_big);
        smallTitleView = (TextView) inflatedView.findViewById(R.id.tv_title_small);
        dateEditText = (EditText) inflatedView.findViewById(R.id.et_date);
        calendarIcon = (ImageView) inflatedView.findViewById(R.id.imageView_calendar);
        deleteIcon = (ImageView) inflatedView.findViewById(R.id.imageView_delete_calendar);

        // The hosting context must be a FragmentActivity, otherwise this cast throws during
        // construction.
        fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        dateUtil = new DateUtil();

        textChangeCount = -1;

        calendarIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_time));

        calendarIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the icon's id so onTimeSet recognises the request; the current selection
                // seeds the dialog's hour and minute.
                showTimePicker(calendarIcon.getId(), selectedDateTime);
            }
        });

        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is cleared before notifying, so the listener receives null for an
                // emptied field.
                selectedDateTime = null;
                dateEditText.setText("");
                timeListener.onTimeSelected(selectedDateTime, layoutId);
            }
        });

        // Development builds allow typing a time, watched by this class's TextWatcher methods.
        // Otherwise the box cannot take focus, so no keyboard opens and a tap opens the picker.
        if (EnvironmentConstants.IS_DEVELOPMENT) {
            dateEditText.setInputType(InputType.TYPE_CLASS_DATETIME);
            dateEditText.addTextChangedListener(this);
        }
        else {
            dateEditText.setFocusable(false);
            dateEditText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTimePicker(dateEditText.getId(), selectedDateTime);
                }
            });
        }

        // The custom attributes are recycled in finally, so the TypedArray is released even if one
        // of the setters throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomControllersAttributes, 0, 0);

        try {
            setTitle(typedArray.getString(R.styleable.CustomControllersAttributes_title_text));

            setSmallTitle(typedArray.getString(R.styleable.CustomControllersAttributes_small_title));

            // Each flag defaults to false, so the delete icon, margins and titles stay as laid out
            // unless the XML sets the attribute.
            if (typedArray.getBoolean(R.styleable.CustomControllersAttributes_hide_delete, false)) {
                setDeleteGone();
            }

            if (typedArray.getBoolean(R.styleable.CustomControllersAttributes_zero_margins, false)) {
                setMarginsToZero();
            }

            if (typedArray.getBoolean(R.styleable.CustomControllersAttributes_hide_title, false)) {
                setTitleGone();
            }
        } finally {
            typedArray.recycle();
        }

    }

    /**
     * Title-cases only the first character, e.g. "harvest time" becomes "Harvest time". Indexing
     * arr[0] requires a non-empty string.
     */
    private String capitalizeFirst(String title) {
        char[] arr = title.toCharArray();
        arr[0] = Character.toTitleCase(arr[0]);
        return new String(arr);
    }

    private void showTimePicker(int pendingPickerId, DateTime selectedDate) {

        // Reassigning the parameter only seeds the dialog; selectedDateTime itself stays null
        // until a time is set.
        if (selectedDate == null)
            selectedDate = DateTime.now();

        // Stored before the dialog is shown so the later onTimeSet callback can check which view
        // asked for it.
        pendingPickerViewId = pendingPickerId;
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                getContext(), this,
                selectedDate.getHourOfDay(),
                selectedDate.getMinuteOfHour(),
                DateFormat.is24HourFormat(getContext()));

        // Twelve- or 24-hour mode follows the device setting read just above.
        timePickerDialog.show();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        textChangeCount += 1;

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    public String getEtDateLayout() {
        return dateEditText.getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String time = dateEditText.getText().toString();
        // Typed slashes count as separators, so "14/30" is checked as "14:30".
        time = time.replace("/", ":");

        // Validate
        if (dateUtil.isValidTime(time)) {

            //only parse the typed time when no date is set yet
            if (selectedDateTime == null)
                selectedDateTime = dateUtil.getDateTimeObjectFromTimeString(time);

            // Once a value exists, new valid text is not re-parsed, and the listener receives the
            // existing selectedDateTime. Without a listener the method returns before the error is
            // cleared.
            if (timeListener == null)
                return;

            timeListener.onTimeSelected(selectedDateTime, layoutId);
            dateEditText.setError(null);

        } else {
            // Invalid text marks the box with the localized error message followed by the expected
            // pattern " HH:mm".
            dateEditText.setError(getResources().getString(R.string.date_insert_error) + " HH:mm");
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Callbacks from any other request id are ignored.
        if (pendingPickerViewId == calendarIcon.getId() || pendingPickerViewId == dateEditText.getId()) {


            if (selectedDateTime == null)
                selectedDateTime = DateTime.now();

            // Keeps year, month and day and zeroes seconds and millis. For example, a stored
            // 08:15:40 with 17:05 picked becomes 17:05:00 on the same day.
            selectedDateTime = new DateTime(
                    selectedDateTime.getYear(),
                    selectedDateTime.getMonthOfYear(),
                    selectedDateTime.getDayOfMonth(),
                    hour,
                    minute
            );

            // In development builds this setText also runs onTextChanged through the attached
            // watcher.
            dateEditText.setText(dateUtil.getTimeFromDateObject(selectedDateTime));

            timeListener.onTimeSelected(selectedDateTime, layoutId);

        }
    }

    public void setBothTitlesVisible() {
        titleView.setVisibility(VISIBLE);
        smallTitleView.setVisibility(VISIBLE);
    }

    public void setDeleteGone() {
        deleteIcon.setVisibility(GONE);
    }

    /**
     * Unlike setMdate, this also updates the visible text from the given value.
     */
    public void setEtDateLayout(DateTime selectedDate) {
        this.selectedDateTime = selectedDate;
        dateEditText.setText(dateUtil.getTimeFromDateObject(selectedDate));
    }

    public void setEtHint(int resourceId) { dateEditText.setHint(resourceId);}

    public void setEtLayoutEnable(boolean isEnabled) {
        dateEditText.setEnabled(isEnabled);
    }

    public void setGetTimeFromView(GetTimeFromView getTimeFromView) {
        timeListener = getTimeFromView;
    }

    /**
     * The cast assumes the root's parent is a RelativeLayout, so its params are
     * RelativeLayout.LayoutParams.
     */
    public void setMarginsToZero() {
        RelativeLayout.LayoutParams lp =  (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        rootLayout.setLayoutParams(lp);
    }

    /**
     * Stores the value only; the text box keeps its current contents.
     */
    public void setMdate(DateTime date) {
        this.selectedDateTime = date;
    }

    /**
     * A null title leaves the view untouched; a non-null one is capitalized and made visible.
     */
    public void setSmallTitle(String smallTitle) {
        if (smallTitle != null) {
            smallTitleView.setText(capitalizeFirst(smallTitle));
            smallTitleView.setVisibility(VISIBLE);
        }
    }

    /**
     * color is a colour resource id resolved through ContextCompat, not a raw ARGB value.
     */
    public void setSmallTitleColor(int color) {
        smallTitleView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Sets the text as given, without capitalizing it or changing visibility.
     */
    public void setSmallTitleWithMainTitle(String smallTitle) {
        smallTitleView.setText(smallTitle);
    }

    public void setTitle(String title) {
        if (title != null) {
            titleView.setText(capitalizeFirst(title));
            titleView.setVisibility(VISIBLE);
        }
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setTitleGone() {
        smallTitleView.setVisibility(GONE);
        titleView.setVisibility(GONE);
    }
}
