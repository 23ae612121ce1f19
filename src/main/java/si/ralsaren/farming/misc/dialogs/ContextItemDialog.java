/*
 * A menu dialog with up to four tappable rows, each an icon and a label passed as resource ids in
 * the arguments. A tap maps the row to a key from "contextItemFirst" to "contextItemFourth" and
 * delivers it in one of two ways. When the target request code equals
 * Constants.REQUEST_CODE_CONTEXT_ITEM_SELECTED, the key goes to the target fragment's
 * onActivityResult. Otherwise it goes to the host activity, if that activity implements
 * IContextItemSelected. onCreateView reads the arguments before binding views, because binding
 * decides visibility from those ids. onStart then makes the window transparent and full width.
 */
package si.ralsaren.farming.misc.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.utils.ReboundUtil;

public class ContextItemDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Activity-side receiver, used only when no matching target fragment request code is set.
     */
    public interface IContextItemSelected {
        void onContextItemSelected(String selectedItemKey);
    }

    /**
     * Drawable and string resource ids; 0 means the row was not configured, because missing keys
     * leave the default.
     */
    private int firstImageRes;
    private int firstTextRes;
    private int secondImageRes;
    private int secondTextRes;
    private int thirdImageRes;
    private int thirdTextRes;
    private int fourthImageRes;
    private int fourthTextRes;
    private IContextItemSelected contextItemListener;

    /**
     * Copies only the keys that are present; any other field keeps 0.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("contextItemFirstImage")) {
                firstImageRes = arguments.getInt("contextItemFirstImage");
            }
            if (arguments.containsKey("contextItemFirstText")) {
                firstTextRes = arguments.getInt("contextItemFirstText");
            }
            if (arguments.containsKey("contextItemSecondImage")) {
                secondImageRes = arguments.getInt("contextItemSecondImage");
            }
            if (arguments.containsKey("contextItemSecondText")) {
                secondTextRes = arguments.getInt("contextItemSecondText");
            }
            if (arguments.containsKey("contextItemThirdImage")) {
                thirdImageRes = arguments.getInt("contextItemThirdImage");
            }
            if (arguments.containsKey("contextItemThirdText")) {
                thirdTextRes = arguments.getInt("contextItemThirdText");
            }
            if (arguments.containsKey("contextItemFourthImage")) {
                fourthImageRes = arguments.getInt("contextItemFourthImage");
            }
            if (arguments.containsKey("contextItemFourthText")) {
                fourthTextRes = arguments.getInt("contextItemFourthText");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that does not implement the interface leaves the listener null. Taps then
        // reach only a target fragment, or nobody.
        try {
            contextItemListener = (IContextItemSelected) getActivity();
        } catch (ClassCastException e) {

        }
    }

    private void bindViews(View view) {
        ImageView context_item_dialog_image_view_first = view.findViewById(R.id.image_view_first);
        ImageView context_item_dialog_image_view_second = view.findViewById(R.id.image_view_second);
        ImageView context_item_dialog_image_view_third = view.findViewById(R.id.image_view_third);
        ImageView context_item_dialog_image_view_fourth = view.findViewById(R.id.image_view_fourth);

        TextView context_item_dialog_text_view_first = view.findViewById(R.id.text_view_first);
        TextView context_item_dialog_text_view_second = view.findViewById(R.id.text_view_second);
        TextView context_item_dialog_text_view_third = view.findViewById(R.id.text_view_third);
        TextView context_item_dialog_text_view_fourth = view.findViewById(R.id.text_view_fourth);

        LinearLayout context_item_dialog_linear_layout_first = view.findViewById(R.id.linear_layout_first);
        context_item_dialog_linear_layout_first.setOnClickListener(this);
        ReboundUtil reboundUtil = new ReboundUtil(context_item_dialog_linear_layout_first);

        LinearLayout context_item_dialog_linear_layout_second_parent = view.findViewById(R.id.linear_layout_second_parent);
        LinearLayout context_item_dialog_linear_layout_second = view.findViewById(R.id.linear_layout_second);
        context_item_dialog_linear_layout_second.setOnClickListener(this);
        reboundUtil = new ReboundUtil(context_item_dialog_linear_layout_second);

        LinearLayout context_item_dialog_linear_layout_third_parent = view.findViewById(R.id.linear_layout_third_parent);
        LinearLayout context_item_dialog_linear_layout_third = view.findViewById(R.id.linear_layout_third);
        context_item_dialog_linear_layout_third.setOnClickListener(this);
        reboundUtil = new ReboundUtil(context_item_dialog_linear_layout_third);

        LinearLayout context_item_dialog_linear_layout_fourth_parent = view.findViewById(R.id.linear_layout_fourth_parent);
        LinearLayout context_item_dialog_linear_layout_fourth = view.findViewById(R.id.linear_layout_fourth);
        context_item_dialog_linear_layout_fourth.setOnClickListener(this);
        reboundUtil = new ReboundUtil(context_item_dialog_linear_layout_fourth);

        // The first row has no parent visibility toggle, so it shows as the layout defines. Its
        // label is applied only when an icon is also given.
        if (firstImageRes != 0) {
            context_item_dialog_image_view_first.setImageResource(firstImageRes);
            if (firstTextRes != 0) {
                context_item_dialog_text_view_first.setText(firstTextRes);
            }
        }

        // Rows two to four become visible only when both the icon and the label ids are non-zero.
        // An icon alone is set, but the row keeps the layout's visibility.
        if (secondImageRes != 0) {
            context_item_dialog_image_view_second.setImageResource(secondImageRes);
            if (secondTextRes != 0) {
                context_item_dialog_text_view_second.setText(secondTextRes);
                context_item_dialog_linear_layout_second_parent.setVisibility(View.VISIBLE);
            }
        }

        if (thirdImageRes != 0) {
            context_item_dialog_image_view_third.setImageResource(thirdImageRes);
            if (thirdTextRes != 0) {
                context_item_dialog_text_view_third.setText(thirdTextRes);
                context_item_dialog_linear_layout_third_parent.setVisibility(View.VISIBLE);
            }
        }

        if (fourthImageRes != 0) {
            context_item_dialog_image_view_fourth.setImageResource(fourthImageRes);
            if (fourthTextRes != 0) {
                context_item_dialog_text_view_fourth.setText(fourthTextRes);
                context_item_dialog_linear_layout_fourth_parent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // An unmatched view leaves the key empty, so nothing is delivered and the dialog stays
        // open.
        String itemKey = "";
        if (view.getId() == R.id.linear_layout_first) {
            itemKey = "contextItemFirst";
        } else if (view.getId() == R.id.linear_layout_second) {
            itemKey = "contextItemSecond";
        } else if (view.getId() == R.id.linear_layout_third) {
            itemKey = "contextItemThird";
        } else if (view.getId() == R.id.linear_layout_fourth) {
            itemKey = "contextItemFourth";
        }

        if (!itemKey.isEmpty()) {
            // The target fragment path takes priority. It requires setTargetFragment with this
            // request code and receives RESULT_OK with the key in the "selectedContextItem" extra.
            if (getTargetRequestCode() == Constants.REQUEST_CODE_CONTEXT_ITEM_SELECTED) {
                Intent intent = new Intent();
                intent.putExtra("selectedContextItem", itemKey);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
            else if (contextItemListener != null) {
                contextItemListener.onContextItemSelected(itemKey);
            }

            // Dismisses after delivery, even if neither receiver existed.
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Remove title bar
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Records the screen name as a Crashlytics custom key, so crash reports show which screen
        // was open.
        Crashlytics.setString("screen", getClass().getSimpleName());

        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_context_item, container, false);

        // Arguments must be read first, since bindViews checks the resource ids they fill.
        readArguments();
        bindViews(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window can be configured only from onStart on; the null checks cover a
        // fragment shown without a dialog.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();

            if (window != null) {
                // A transparent window background lets the layout's own background and shape show
                // through; the width fills the screen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Transparent dialog background
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
