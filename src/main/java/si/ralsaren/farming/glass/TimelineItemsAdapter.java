/*
 * Feeds a ListView with Glass timeline items, one card per item. getView reuses recycled rows
 * through a tag-stored holder. It then places the card left or right depending on whether the item
 * is a reply, and shows a location icon that opens a map. The card text comes from plain text or
 * from the first auto-size paragraph in the item's HTML. A creation date and time line is added
 * under the card.
 */
package si.ralsaren.farming.glass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

import si.ralsaren.farming.R;
import si.ralsaren.farming.glass.model.TimelineItem;
import si.ralsaren.farming.misc.utils.DateUtil;

/**
 * TimelineItemsAdapter
 * */
public class TimelineItemsAdapter extends BaseAdapter{

    /**
     * Used directly, not copied, so changes to the caller's list show after the adapter is
     * notified.
     */
    private ArrayList<TimelineItem> items;
    private Context context;

    public TimelineItemsAdapter(ArrayList<TimelineItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null view means no row is available for reuse, so a row is inflated and its child
        // views are looked up once.
        if(view == null) {
            // Nardimo nov view
            LayoutInflater inflater = LayoutInflater.from(context);
            // Dolocimo view
            view = inflater.inflate(R.layout.row_timeline_items, parent, false);
            // Ni sel nov View zato nardimo nov holder
            viewHolder = new ViewHolder();
            viewHolder.messageView = (TextView) view.findViewById(R.id.glass_timeline_item_message);
            viewHolder.dateView = (TextView) view.findViewById(R.id.timeline_item_date);
            viewHolder.cardView = (CardView) view.findViewById(R.id.card_view);
            viewHolder.webView = (WebView) view.findViewById(R.id.timeline_item_webview);
            viewHolder.locationView = (ImageView) view.findViewById(R.id.gps_location_glass);
            viewHolder.rowLayout = ((LinearLayout) view.findViewById(R.id.glass_timeline_item_row_linear_layout));
            // Storing the holder in the tag lets recycled rows skip findViewById.
            view.setTag(viewHolder);
        } else {
            // A recycled row still shows the previous item's colours, visibility and listener, so
            // every branch below must set each of them again.
            viewHolder = (ViewHolder) view.getTag();
        }

        // Captured as final so the click listener below reads this row's item even after the row
        // is recycled.
        final TimelineItem item = items.get(position);

        // Nastavi v kateri stolpec naj bo view
        if (item.getInReplyTo() == null) {
            // Daj karto na stolpec 0
            viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // Only a null inReplyTo counts as a top-level item here; any non-null value, including
            // an empty one, is drawn as a reply on the right.
            viewHolder.rowLayout.setGravity(Gravity.START);
        } else {
            // Daj karto na stolpec 1
            viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_blue));
            viewHolder.rowLayout.setGravity(Gravity.END);
        }

        // Ikona lokacijo za gps
        if(items.get(position).getLocation() != null) {
            // Replaces any listener left from a previously bound item.
            viewHolder.locationView.setVisibility(View.VISIBLE);
            viewHolder.locationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Locale.ENGLISH keeps a dot as the decimal separator. With latitude 1.5 and
                    // longitude 2.25 the URI is geo:1.500000,2.250000.
                    String format = "geo:%f,%f";
                    String uri = String.format(Locale.ENGLISH, format,
                            item.getLocation().getLatitude(), item.getLocation().getLongitude());

                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    context.startActivity(intent);
                }
            });
        } else {
            // Hiding it here clears the icon a recycled row may still show.
            viewHolder.locationView.setVisibility(View.GONE);
        }

        // HTML takes priority: when both HTML and text are set, only the HTML is used.
        if(items.get(position).getHtml() != null) {
            // TODO what to do if we use HTML
            viewHolder.webView.setVisibility(View.GONE);

            // The WebView is hidden, so the HTML is never rendered; only extracted text is shown.
            final String html = items.get(position).getHtml();

            viewHolder.cardView.setVisibility(View.VISIBLE);

            String message;

            // Uporaba regularnih izrazov da dobimo strozi format
            try {
                // Create a Pattern object
                Pattern r = Pattern.compile("<p class=\"text-auto-size\">(.*?)</p>");

                // Now create matcher object.
                Matcher m = r.matcher(html);
                // Stays empty when no matching paragraph is found, so the row shows blank text
                // rather than stale text.
                message = "";
                if (m.find()) {
                    // The non-greedy group takes only the first paragraph. For <p
                    // class="text-auto-size">Hi</p><p class="text-auto-size">Bye</p> the message
                    // is Hi. Without DOTALL the dot does not cross line breaks, so a paragraph
                    // split over lines does not match.
                    message = (m.group(1));
                }
            } catch (Exception e) {
                // On any failure while matching, the card is hidden and a fallback text is set.
                viewHolder.cardView.setVisibility(View.GONE);
                message = "Unsuported message";
            }
            viewHolder.messageView.setText(message);
        } else {

            // Plain-text items always show the card and set the text from getText.
            viewHolder.cardView.setVisibility(View.VISIBLE);
            viewHolder.webView.setVisibility(View.GONE);
            viewHolder.messageView.setText(item.getText());

            viewHolder.cardView.setVisibility(View.VISIBLE);
        }

        // The creation time is converted from milliseconds to whole seconds before formatting;
        // 1500000000123 ms becomes 1500000000. A date and a time are joined with a space.
        String dateText = new DateUtil().getFormattedDate(new DateTime(item.getCreated()).getMillis() / 1000);
        dateText += " " + new DateUtil().getFormattedTime(new DateTime(item.getCreated()).getMillis() / 1000);
        viewHolder.dateView.setText(dateText);

        return view;
    }

    /**
     * Caches the row's child views; one instance is attached to each inflated row through its tag.
     */
    private static class ViewHolder {
        private TextView messageView, dateView;
        private CardView cardView;
        private WebView webView;
        private ImageView locationView;
        private LinearLayout rowLayout;
    }
}
