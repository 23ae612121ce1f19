/*
 * A date input widget: an EditText with calendar and delete icons and two titles, reporting each
 * chosen date as a Joda DateTime, with the view id, to a GetDateFromView listener. The constructor
 * derives a pattern from the device's short date format, widening a two-digit year to four digits,
 * and uses it both to format picked dates and to parse typed ones. Dates come from a
 * DatePickerDialog opened by the calendar icon or, outside development builds, by tapping the
 * field. In development builds, typed text is parsed through the TextWatcher callbacks. The
 * listener must be set before any date is picked, typed or deleted, since those paths call it
 * directly.
 */
package si.ralsaren.farming.misc.custom_widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ImageViewCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.constants.EnvironmentConstants;
import si.ralsaren.farming.misc.utils.DateUtil;

public class DateWithIcons extends RelativeLayout implements DatePickerDialog.OnDateSetListener, TextWatcher {

    protected FragmentManager fragmentManager;
    private EditText dateEditText;
    private ImageView calendarIcon;
    private ImageView deleteIcon;
    private GetDateFromView dateListener;
    private TextView titleTextView;
    private TextView smallTitleTextView;
    private RelativeLayout rootLayout;
    private int viewId;
    /**
     * Null means no date is selected; the picker then opens on today.
     */
    private DateTime selectedDate;
    private DateUtil dateUtil;
    private String datePattern;
    /**
     * Holds the id of the view that opened the picker and is reset to 0 after each onDateSet.
     */
    private int pendingFieldId;
    /**
     * Starts at -1 and counts text changes; onTextChanged only validates once it is above 0.
     */
    private int inputCounter;

    public DateWithIcons(Context context, AttributeSet attrs) {
        super(context, attrs);
        DateWithIcons v = (DateWithIcons) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.add_date_layout, this, true);
        viewId = v.getId();

        rootLayout = (RelativeLayout) v.findViewById(R.id.ll_custom_datetime_root_layout);
        titleTextView = (TextView) v.findViewById(R.id.tv_title_big);
        smallTitleTextView = (TextView) v.findViewById(R.id.tv_title_small);
        dateEditText = (EditText) v.findViewById(R.id.et_date);
        calendarIcon = (ImageView) v.findViewById(R.id.imageView_calendar);
        deleteIcon = (ImageView) v.findViewById(R.id.imageView_delete_calendar);

        // The cast requires the widget to be created with a FragmentActivity as its context.
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        dateUtil = new DateUtil();
        inputCounter = -1;
        // getDateFormat returns the device's short date format; the cast to SimpleDateFormat gives
        // access to its pattern string.
        datePattern = ((SimpleDateFormat) DateFormat.getDateFormat(getContext())).toLocalizedPattern();
        // count is the number of 'y' letters. For example, "M/d/yy" has count 2 and contains
        // "/yy", so it becomes "M/d/yyyy"; a pattern with "yyyy" has count 4 and is unchanged.
        int count = datePattern.length() - datePattern.replace("y", "").length();
        if (count < 3 && (datePattern.indexOf("/yy") > 0 || datePattern.indexOf(". yy") > 0 || datePattern.indexOf(".yy") > 0)) {
            datePattern = datePattern.replace("yy", "yyyy");
        }
        // Drops the space after dots, e.g. "d. MM. yyyy" becomes "d.MM.yyyy", so formatting and
        // parsing use the compact form.
        datePattern = datePattern.replace(". ", ".");

        calendarIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(calendarIcon.getId(), selectedDate);
            }
        });

        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting clears the selection and reports a null date to the listener.
                selectedDate = null;
                dateEditText.setText("");
                dateListener.onDateSelected(selectedDate, viewId);
            }
        });

        // Only development builds allow typing. In other builds the field is not focusable, and
        // tapping it opens the picker with the field's id.
        if(EnvironmentConstants.IS_DEVELOPMENT){
            dateEditText.addTextChangedListener(this);
        } else {
            dateEditText.setFocusable(false);
            dateEditText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDatePicker(dateEditText.getId(), selectedDate);
                }
            });
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomControllersAttributes, 0, 0);
        try {
            setTitle(a.getString(R.styleable.CustomControllersAttributes_title_text));
            setSmallTitle(a.getString(R.styleable.CustomControllersAttributes_small_title));
            if (a.getBoolean(R.styleable.CustomControllersAttributes_transparent_background, false)) {
                setBackgroundWhite();
            }
            if (a.getBoolean(R.styleable.CustomControllersAttributes_hide_delete, false)) {
                setDeleteGone();
            }
            if (a.getBoolean(R.styleable.CustomControllersAttributes_zero_margins, false)) {
                setMarginsToZero();
            }
            if (a.getBoolean(R.styleable.CustomControllersAttributes_hide_title, false)) {
                setTitleGone();
            }
        } finally {
            a.recycle();
        }
    }

    private String capitalize(String capString) {
        char[] chars = capString.toCharArray();
        chars[0] = Character.toTitleCase(chars[0]);
        return new String(chars);
    }

    /**
     * If the date is null, the picker opens on the current date.
     */
    private void showDatePicker(int id, DateTime date) {
        if (date == null) {
            date = DateTime.now();
        }
        // The pending id lets onDateSet accept only results from the calendar-icon or field picker.
        pendingFieldId = id;
        // Joda months run 1–12 while DatePickerDialog expects 0–11, so March (3) is passed as 2.
        new DatePickerDialog(getContext(), this, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth()).show();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The first change that leaves more than 3 characters while the counter is still -1 (such
        // as setting a whole date at once) sets the counter to 2 and validates through
        // dateChecker. Otherwise the counter rises by one per change. When typing one character at
        // a time, the counter goes -1, 0, 1, so onTextChanged, which runs before this, first
        // validates on the third keystroke.
        if (inputCounter == -1 && editable.toString().length() > 3) {
            inputCounter += 3;
            dateChecker(editable);
        } else {
            inputCounter++;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    public void dateChecker(Editable editable) {
        // Does nothing outside development builds or on empty text. A valid text is stored and
        // reported, and its error is cleared; an invalid one gets an error ending with the
        // expected pattern.
        if(EnvironmentConstants.IS_DEVELOPMENT) {
            if (!editable.toString().isEmpty()) {
                if (dateUtil.isValidDate(editable.toString(), datePattern)) {
                    selectedDate = dateUtil.getDateTimeFromString(editable.toString(), datePattern);
                    dateListener.onDateSelected(selectedDate, viewId);
                    dateEditText.setError(null);
                } else {

                    dateEditText.setError(getResources().getString(R.string.date_insert_error) + datePattern);

                }
            }
        }
    }

    public String getEtDateLayout() {
        return dateEditText.getText().toString();
    }

    public DateTime getmDate() {
        return selectedDate;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Only a dialog opened through showDatePicker from the icon or the field is accepted;
        // DatePickerDialog's month is 0-based, hence month + 1.
        if (pendingFieldId == calendarIcon.getId() || pendingFieldId == dateEditText.getId()) {
            // The time is set to the start of the day in the default zone.
            selectedDate = new LocalDate(year, month + 1, day).toDateTimeAtStartOfDay();
            // In development builds this setText also passes through the TextWatcher, which may
            // parse the same text and notify the listener before the call below.
            dateEditText.setText(dateUtil.getLocaleStringFromDateTime(selectedDate, datePattern));
            dateListener.onDateSelected(selectedDate, viewId);
        }
        // Resetting makes any further onDateSet ignored until showDatePicker runs again.
        pendingFieldId = 0;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text is parsed with the same datePattern used for formatting, so a picked date written
        // back into the field parses again.
        if (!charSequence.toString().isEmpty() && inputCounter > 0) {
            if (dateUtil.isValidDate(charSequence.toString(), datePattern)) {
                selectedDate = dateUtil.getDateTimeFromString(charSequence.toString(), datePattern);
                dateListener.onDateSelected(selectedDate, viewId);
                dateEditText.setError(null);
            } else {

                dateEditText.setError(getResources().getString(R.string.date_insert_error) + datePattern);

            }
        }
    }

    /**
     * Unlike the spinner's flag, this tints the icons, underline, titles and text immediately.
     */
    public void setBackgroundWhite() {
        ImageViewCompat.setImageTintList(calendarIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white)));
        ImageViewCompat.setImageTintList(deleteIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white)));
        ViewCompat.setBackgroundTintList(dateEditText, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white)));
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        smallTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        dateEditText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white)));
    }

    /**
     * Only sets the text; selectedDate changes only if the TextWatcher parses it in a development
     * build.
     */
    public void setDateWithString(String date) {
        dateEditText.setText(date);
    }

    public void setDeleteGone() {
        deleteIcon.setVisibility(GONE);
    }

    /**
     * A null date clears the text but keeps the previous selectedDate.
     */
    public void setEtDateLayout(DateTime dateTime) {


        if (dateTime != null) {
            selectedDate = dateTime;
            dateEditText.setText(dateUtil.getLocaleStringFromDateTime(dateTime, datePattern));
        } else {
            dateEditText.setText("");
        }
    }

    public void setEtLayoutEnable(boolean enable) {
        dateEditText.setEnabled(enable);
    }

    public void setGetDateFromView(GetDateFromView getDateFromView) {
        dateListener = getDateFromView;
    }

    public void setIvCalendarEnable(boolean enable) {
        calendarIcon.setEnabled(enable);
    }

    public void setMarginsToZero() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        rootLayout.setLayoutParams(params);
    }

    /**
     * Stores the date without updating the text or notifying the listener.
     */
    public void setMdate(DateTime date) {
        selectedDate = date;
    }

    public void setSmallTitle(String titleName) {
        if (titleName != null) {
            smallTitleTextView.setText(capitalize(titleName));
            smallTitleTextView.setVisibility(VISIBLE);
        }
    }

    public void setSmallTitleColor(int titleColor) {
        smallTitleTextView.setTextColor(ContextCompat.getColor(getContext(), titleColor));
    }

    public void setTitle(String titleName) {
        // A null title is ignored, so the title keeps its layout visibility.
        if (titleName != null) {
            titleTextView.setText(capitalize(titleName));
            titleTextView.setVisibility(VISIBLE);
        }
    }

    public void setTitleColor(int titleColor) {
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), titleColor));
    }

    public void setTitleGone() {
        smallTitleTextView.setVisibility(GONE);
        titleTextView.setVisibility(GONE);
    }

    /**
     * dateTime is null after the delete icon is used; id is the view id captured in the
     * constructor.
     */
    public interface GetDateFromView {
        void onDateSelected(DateTime dateTime, int id);
    }

}
