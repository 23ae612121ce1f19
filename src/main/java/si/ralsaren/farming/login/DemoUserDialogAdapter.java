/*
 * Renders each country string as a row with its text and an icon. The icon is chosen by an exact,
 * case-sensitive match on that string.
 */
package si.ralsaren.farming.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;

public class DemoUserDialogAdapter extends ArrayAdapter<String> {

    private Context context;
    private ArrayList<String> countries;

    public DemoUserDialogAdapter(Context context, int textViewResourceId, ArrayList<String> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        // This is the same list handed to the superclass, and getView reads item text from it by
        // position.
        this.countries = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        if (view == null) {
            // The row is inflated without attaching it, so the ListView can attach it itself.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_demo_user_choice, parent, false);
        }

        TextView textView = (TextView) view.findViewById(R.id.dialog_single_choice_text_view);
        textView.setText(countries.get(position));

        ImageView imageView = (ImageView) view.findViewById(R.id.dialog_single_choice_image_view);
        Drawable drawable;

        // Example: "EU" and "International" both map to the Europe icon, while "croatia" in lower
        // case matches nothing and falls to the default branch.
        switch (countries.get(position)) {
            case "EU":
            case "International":
                drawable = ContextCompat.getDrawable(this.context, R.drawable.ic_country_europe);
                break;
            case "Croatia":
                drawable = ContextCompat.getDrawable(this.context, R.drawable.ic_country_croatia);
                break;
            case "Slovenia":
                drawable = ContextCompat.getDrawable(this.context, R.drawable.ic_country_slovenia);
                break;
            // The text is already set at this point, so this early return skips only the icon
            // update.
            default:
                // Unknown country keeps the current image
                return view;
        }
        imageView.setImageDrawable(drawable);

        return view;
    }
}
