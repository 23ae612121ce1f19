/*
 * Inflates a layout into this RelativeLayout and wraps an editable text field, a label, a delete
 * icon and an icon chosen from the label text. The constructor reads the title_text and
 * zero_margins attributes. Both setButtonTitle overloads set the label and then pass its text to
 * setTypeImage, which compares it with localized string resources to pick a drawable. Callers
 * reach the editable field and the delete icon through getters, and can give them ids, colors, a
 * text style and text.
 */
package si.ralsaren.farming.misc.custom_widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import si.ralsaren.farming.R;

public class ButtonWithTitle extends RelativeLayout {

    private EditText titleEditText;
    private TextView titleTextView;
    private ImageView deleteIcon;
    private ImageView typeIcon;

    private RelativeLayout rootLayout;
    private Context context;

    public ButtonWithTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // With attachToRoot true, inflate returns the root it attached to, which is this view, so
        // the cast holds and each findViewById below searches this widget's own children.
        ButtonWithTitle buttonwithicon = (ButtonWithTitle) ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.button_with_title_view, this, true);

        rootLayout = (RelativeLayout) buttonwithicon.findViewById(R.id.ll_custom_buttonwithicons_root_layout);
        titleEditText = (EditText) buttonwithicon.findViewById(R.id.customButtonTitleView);
        titleTextView = (TextView) buttonwithicon.findViewById(R.id.customButtonView);
        deleteIcon = (ImageView) buttonwithicon.findViewById(R.id.customButtonViewDelete);
        typeIcon = (ImageView) buttonwithicon.findViewById(R.id.customButtonType);

        // The TypedArray is recycled in the finally block even if one of the setters throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomControllersAttributes, 0, 0);
        try {
            // getString returns null when the attribute is absent; setTypeImage ignores null, so
            // the icon keeps whatever the layout gave it.
            setButtonTitle(a.getString(R.styleable.CustomControllersAttributes_title_text));
            if (a.getBoolean(R.styleable.CustomControllersAttributes_zero_margins, false)) {
                setMarginsToZero();
            }
        } finally {
            a.recycle();
        }
    }

    public EditText getButton() {
        return titleEditText;
    }

    public ImageView getDeleteButton() {
        return deleteIcon;
    }

    /**
     * Returns the editable field's text; an empty field gives an empty string, never null.
     */
    public String getTxtTitle() {
        if (titleEditText.getText().toString().isEmpty()) {
            return "";
        }
        return titleEditText.getText().toString();
    }

    /**
     * Every inflated copy of this layout starts with the same child ids, so a distinct id is how
     * several of these widgets in one screen can be told apart.
     */
    public void setButtonCustomId(int buttonId) {
        this.titleEditText.setId(buttonId);
    }

    /**
     * The resource id is resolved to its string so setTypeImage compares text rather than the
     * numeric id.
     */
    public void setButtonTitle(int titleName) {
        titleTextView.setText(titleName);
        setTypeImage(getResources().getString(titleName));
    }

    public void setButtonTitle(String titleName) {
        titleTextView.setText(titleName);
        setTypeImage(titleName);
    }

    public void setDeleteButtonCustomId(int deleteButtonId) {
        this.deleteIcon.setId(deleteButtonId);
    }

    public void setError(String error) {
        titleTextView.setError(error);
    }

    public void setItalicText() {
        titleEditText.setTypeface(null, Typeface.ITALIC);
    }

    public void setMarginsToZero() {
        // The cast requires rootLayout's layout params to be RelativeLayout.LayoutParams; setting
        // them again makes the view lay itself out with the new margins.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        rootLayout.setLayoutParams(params);
    }

    public void setTextStyle(int style) {
        // TextView.setTextAppearance(int) exists only from API 23 (M), so older devices go through
        // TextViewCompat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            TextViewCompat.setTextAppearance(titleEditText, style);
        } else {
            titleEditText.setTextAppearance(style);

        }
    }

    public void setTxtTitle(int titleName) {
        titleEditText.setText(titleName);
    }

    public void setTxtTitle(String titleName) {
        titleEditText.setText(titleName);
    }

    public void setTxtTitleColor() {
        titleEditText.setTextColor(ContextCompat.getColor(context, R.color.grey_text));
    }

    public void setTxtTitleErrorColor() {
        titleEditText.setTextColor(ContextCompat.getColor(context, R.color.light_red));
    }

    /**
     * Only clears the field's text; its visibility is unchanged.
     */
    public void setTxtTitleGone() {
        titleEditText.setText("");
    }

    public void setTxtTitleVisible() {
        titleEditText.setVisibility(VISIBLE);
    }

    /**
     * The title is matched against strings of the current locale, and the first matching branch
     * wins. For example, a title equal to the fuel string shows ic_fuel, and both the workers list
     * and wine cellar workers titles show ic_workers. A null or unmatched title leaves the icon as
     * it was.
     */
    public void setTypeImage(String title) {
        if (title != null) {
            if (title.equals(getResources().getString(R.string.fuel))) {
                typeIcon.setImageResource(R.drawable.ic_fuel);
            } else if (title.equals(getResources().getString(R.string.workers_list)) || title.equals(getResources().getString(R.string.wine_cellar_workers))) {
                typeIcon.setImageResource(R.drawable.ic_workers);
            } else if (title.equals(getResources().getString(R.string.tools_list))) {
                typeIcon.setImageResource(R.drawable.ic_farm_tools);
            } else if (title.equals(getResources().getString(R.string.self_propelled))) {
                typeIcon.setImageResource(R.drawable.ic_tractor);
            } else if (title.equals(getResources().getString(R.string.attachments))) {
                typeIcon.setImageResource(R.drawable.ic_attachments);
            } else if (title.equals(getResources().getString(R.string.used_material)) || title.equals(getResources().getString(R.string.wine_cellar_fixed_assets))) {
                typeIcon.setImageResource(R.drawable.ic_warehouse);
            } else if (title.equals(getResources().getString(R.string.txt_ca)) || title.equals(getResources().getString(R.string.pasture_calculator))) {
                typeIcon.setImageResource(R.drawable.ic_map);
            } else if (title.equals(getResources().getString(R.string.wine_cellar_receive_grapes)) || title.equals(getResources().getString(R.string.wine_cellar_byproducts))) {
                typeIcon.setImageResource(R.drawable.ic_grapes);
            } else if (title.equals(getResources().getString(R.string.wine_cellar_wine))) {
                typeIcon.setImageResource(R.drawable.ic_wine);
            } else if (title.equals(getResources().getString(R.string.oil_cellar_receive_olives))) {
                typeIcon.setImageResource(R.drawable.ic_oil_production_dark);
            } else if (title.equals(getResources().getString(R.string.filter))) {
                typeIcon.setImageResource(R.drawable.ic_filter);
            }
        }
    }

}
