/*
 * Inflates a layout with a big title, a small title and a Spinner, and acts as the spinner's
 * selection listener. setSpinner wraps a list in the inner MyArrayAdapter, which shows
 * GenericAdapterObject descriptions or toString text. setSpinnerCustomAdapter accepts any adapter
 * and keeps a parallel items list. Each selection looks up its item in items, stores it with its
 * position and forwards both, with the view id, to a GetDataFromView listener. setBackgroundWhite
 * only sets a flag, so it must be called before setSpinner to take effect.
 */
package si.ralsaren.farming.misc.custom_widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.farming.R;

/**
 * Use this component for dropwdown menu that have spinnner adapter as an argument without as array or other list that compounded from
 * objects that have only string representation
 */

public class CustomSpinnerWithTitle<T> extends RelativeLayout implements AdapterView.OnItemSelectedListener {

    private TextView titleTextView;
    private TextView smallTitleTextView;
    private Spinner spinner;
    private RelativeLayout rootLayout;

    /**
     * Assigned only by setSpinner with a non-null list; a custom adapter never goes here.
     */
    private CustomSpinnerWithTitle<T>.MyArrayAdapter spinnerAdapter;
    private GetDataFromView dataListener;
    /**
     * Captured once in the constructor, so a later setId on this view is not reflected in the id
     * sent to the listener.
     */
    private int viewId;
    private Context context;
    /**
     * onItemSelected indexes this list by spinner position, so it must hold the same objects in
     * the same order as the adapter's rows.
     */
    private ArrayList<Object> items;
    /**
     * Read by setSpinner and by MyArrayAdapter.getView, so it has to be set before the adapter is
     * built and its rows drawn.
     */
    private boolean whiteBackground = false;
    /**
     * Stays null and 0 until a selection arrives while both a listener and items are present.
     */
    private Object selectedItem;
    private int selectedPosition;

    public CustomSpinnerWithTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        CustomSpinnerWithTitle spinnerWithTitle = (CustomSpinnerWithTitle) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.text_spinner_layout, this, true);
        // The id comes from the XML attributes handled by the super constructor.
        viewId = spinnerWithTitle.getId();
        rootLayout = (RelativeLayout) spinnerWithTitle.findViewById(R.id.ll_custom_spinner_root_layout);
        titleTextView = (TextView) spinnerWithTitle.findViewById(R.id.tv_title_big);
        smallTitleTextView = (TextView) spinnerWithTitle.findViewById(R.id.tv_title_small);
        spinner = (Spinner) spinnerWithTitle.findViewById(R.id.spinner);
        // Registered before any adapter exists, so every later adapter's selections pass through
        // onItemSelected.
        spinner.setOnItemSelectedListener(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomControllersAttributes, 0, 0);
        try {
            if (a.getBoolean(R.styleable.CustomControllersAttributes_transparent_background, false)) {
                setBackgroundWhite();
            }

            setTitle(a.getString(R.styleable.CustomControllersAttributes_title_text));
            // When title_color is absent, the default material light text color resource is used.
            setTitleColor(a.getResourceId(R.styleable.CustomControllersAttributes_title_color, R.color.primary_text_default_material_light));

            setSmallTitle(a.getString(R.styleable.CustomControllersAttributes_small_title));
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

    /**
     * Title-cases only the first character, e.g. "field" becomes "Field"; an empty string makes
     * chars[0] throw ArrayIndexOutOfBoundsException.
     */
    private String capitalize(String capString) {
        char[] chars = capString.toCharArray();
        chars[0] = Character.toTitleCase(chars[0]);
        return new String(chars);
    }

    public ArrayList<Object> getArray() {
        return items;
    }

    /**
     * items is null before any setSpinner or setSpinnerCustomAdapter call and after
     * setSpinnerNull, and then this throws NullPointerException.
     */
    public int getArraySize() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public Object getItemSelected() {
        return selectedItem;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A selection made while no listener is set, or while items is null, is neither recorded
        // nor forwarded.
        if ((dataListener != null) && (items != null)) {
            selectedItem = items.get(position);
            selectedPosition = position;
            dataListener.onItemSelected(items.get(position), viewId, position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Only records the flag; the white tint and text are applied later by setSpinner and getView.
     */
    public void setBackgroundWhite() {
        whiteBackground = true;
    }

    public void setBothTitlesVisible() {
        titleTextView.setVisibility(VISIBLE);
        smallTitleTextView.setVisibility(VISIBLE);
    }

    public void setGetDataFromView(GetDataFromView dataFromView) {
        this.dataListener = dataFromView;
    }

    public void setMarginsToZero() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        rootLayout.setLayoutParams(params);
    }

    /**
     * Throws NullPointerException if setSpinner was never given a non-null list, or if only a
     * custom adapter was set.
     */
    public void setNotifyDataSetChanged() {
        spinnerAdapter.notifyDataSetChanged();
    }

    public void setSelected(int position) {
        spinner.setSelection(position);
    }

    public void setSelected(int position, boolean animate) {
        spinner.setSelection(position, animate);
    }

    public void setSmallTitle(String titleName) {
        // A null title is ignored, so the small title keeps the visibility it already had.
        if (titleName != null) {
            smallTitleTextView.setText(capitalize(titleName));
            smallTitleTextView.setVisibility(VISIBLE);
        }
    }

    public void setSmallTitleColor(int titleColor) {
        smallTitleTextView.setTextColor(ContextCompat.getColor(getContext(), titleColor));
    }

    public void setSmallTitleGone() {
        smallTitleTextView.setVisibility(GONE);
        titleTextView.setVisibility(VISIBLE);
    }

    public void setSmallTitleTextOnly(String smallTitle) {
        smallTitleTextView.setText(smallTitle);
    }

    /**
     * Use this method if items that compose spinner are extended from {@link GenericAdapterObject} interface and  {@link GenericAdapterObject#getDescription()} should be used for
     * spinner description
     */
    public void setSpinner(Activity activity, ArrayList<Object> objectList) {
        // items is replaced even when null, but spinnerAdapter is then left as it was, so any
        // earlier MyArrayAdapter is set on the spinner again.
        items = objectList;
        if (whiteBackground) {
            if (items != null) {
                spinnerAdapter = new MyArrayAdapter(activity, android.R.layout.simple_spinner_item, android.R.id.text1, items);
            }
            // The spinner's background tint and both titles turn white only when
            // setBackgroundWhite ran before this call.
            ViewCompat.setBackgroundTintList(spinner, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            smallTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            if (items != null) {
                spinnerAdapter = new MyArrayAdapter(activity, android.R.layout.simple_spinner_item, android.R.id.text1, items);
            }
        }

        spinner.setAdapter(spinnerAdapter);
    }

    /**
     * Use thismethod if you are setting custom spinner adapter
     */
    public void setSpinnerCustomAdapter(SpinnerAdapter spinnerListAdapter, ArrayList<Object> items) {
        // The given list must line up with the adapter's positions, because onItemSelected reads
        // the selected item from it.
        this.items = items;
        spinner.setAdapter(spinnerListAdapter);
    }

    public void setSpinnerEnabled(boolean enable) {
        spinner.setEnabled(enable);
    }

    /**
     * With items null, onItemSelected stops recording and forwarding selections.
     */
    public void setSpinnerNull() {
        spinner.setAdapter(null);
        items = null;
    }

    public void setTitle(String titleName) {
        if (titleName != null) {
            titleTextView.setVisibility(VISIBLE);
            titleTextView.setText(capitalize(titleName));
        }
    }

    public void setTitleColor(int titleColor) {
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), titleColor));
    }

    public void setTitleGone() {
        smallTitleTextView.setVisibility(GONE);
        titleTextView.setVisibility(GONE);
    }

    public void setTitleHtml(CharSequence htmlString) {
        // The CharSequence is shown as given, without capitalize, so any spans it carries are
        // kept.
        if (htmlString != null) {
            titleTextView.setVisibility(VISIBLE);
            titleTextView.setText(htmlString);
        }
    }

    /**
     * Callback for the item selected in the spinner.
     */
    public interface GetDataFromView<T> {
        /**
         * item is the entry of items at position; spinnerId is the id captured in the constructor.
         */
        void onItemSelected(Object item, int spinnerId, int position);
    }


    /**
     * As a non-static inner class it reads the outer whiteBackground in getView; its own items
     * field hides the outer one and holds the list passed to the constructor.
     */
    public class MyArrayAdapter extends ArrayAdapter<Object> {

        private int textViewId;
        private List<Object> items;
        private int layoutResource;
        private Activity activity;

        public MyArrayAdapter(Activity activity, int resource, int textViewResourceId, ArrayList<Object> objects) {
            super(activity, resource, textViewResourceId, objects);
            this.activity = activity;
            this.items = objects;
            this.layoutResource = resource;
            textViewId = textViewResourceId;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The drop-down row always uses the platform's simple_spinner_dropdown_item layout,
            // whatever resource the adapter was built with.
            Object object = items.get(position);

            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            textView.setText(object instanceof GenericAdapterObject ? ((GenericAdapterObject) object).getDescription() : object.toString());

            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Object object = items.get(position);
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(layoutResource, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(textViewId);
            // Only the closed spinner view is turned white; drop-down rows keep their default
            // color.
            if (whiteBackground) {
                textView.setTextColor(Color.WHITE);
            }
            // A GenericAdapterObject shows its description; any other object shows toString, and a
            // null entry or a null toString shows an empty string.
            textView.setText(object instanceof GenericAdapterObject ? ((GenericAdapterObject) object).getDescription() : (object != null ? (object.toString() != null ? object.toString() : "") : ""));

            return convertView;
        }
    }

}
