/*
 * Shows each event's pest count and last-modified date in a row, and colours counts above zero
 * red. Tapping a row whose count is not zero fetches an OAuth token, saves it to the TOKENOAUTH
 * preference, and requests the event's image on a background job. It then decodes the Base64 image
 * and shows it in a dialog with no title and a transparent background. A tap on a row with a zero
 * count shows a "No pests" snackbar instead. The adapter keeps the list reference it was given, so
 * add and getItems work on the caller's list.
 */
package si.ralsaren.efos.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arasthel.asyncjob.AsyncJob;

import java.util.ArrayList;

import org.joda.time.DateTime;

import retrofit.RetrofitError;

import si.ralsaren.efos.model.Event;
import si.ralsaren.efos.model.TrapImage;
import si.ralsaren.efos.network.AccessToken;
import si.ralsaren.efos.network.RestClientEfosCpi;
import si.ralsaren.efos.network.RestClientOAuth;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.utils.DateUtil;

/**
 * <p>Used to list all events with specific Device GUID</p>
 */
public class DeviceDetailsAdapter extends RecyclerView.Adapter<DeviceDetailsAdapter.LivestockListRecyclerHolder> {

    private Context context;
    private ArrayList<Event> events;

    private DateUtil dateUtil;

    /**
     * Keeps the given list as is, without copying it.
     */
    public DeviceDetailsAdapter(Context context, ArrayList<Event> events) {
        this.context = context;
        dateUtil = new DateUtil();
        this.events = events;
    }

    /**
     * Adds to the shared list but calls no notify method, so the caller must notify the adapter
     * before the new row is shown.
     */
    public void add(Event object) {
        events.add(object);
    }

    /**
     * A position outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        return events.get(position);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public ArrayList<Event> getItems() {
        return events;
    }

    @Override
    public void onBindViewHolder(final LivestockListRecyclerHolder holder, int position) {


        final Event event = this.events.get(position);

        holder.pestCountView.setText(String.valueOf(event.getEvent().getNoPests()));

        // Only counts above zero turn red. Both branches set a colour because a reused holder may
        // still have the colour of an earlier row.
        if(event.getEvent().getNoPests() > 0){
            holder.pestCountView.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.pestCountView.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        // Joda parses the timestamp as ISO-8601. Dividing by 1000 gives whole seconds, so 1500 ms
        // becomes 1, which getFormattedDate receives.
        DateTime dateTime = DateTime.parse(event.getEvent().getdLastModified());
        holder.dateView.setText(dateUtil.getFormattedDate(dateTime.getMillis() /1000));



        // Every bind attaches a new listener, which replaces the one left from the holder's
        // previous event.
        holder.detailsLayout.setOnClickListener(new View.OnClickListener() {

            // The background job writes this slot and the finish callback reads it. It lasts as
            // long as this listener does, so it is shared by all taps until the row is bound
            // again.
            private TrapImage trapImage = null;

            @Override
            public void onClick(View view) {

                // WRAP LISTENER FUNCTIONALITY IF number of pests is not 0
                if(event.getEvent().getNoPests() != 0){

                    new AsyncJob.AsyncJobBuilder<Boolean>()
                            .doInBackground(new AsyncJob.AsyncAction<Boolean>() {
                                @Override
                                public Boolean doAsync() {
                                    try {
                                        AccessToken accessToken = RestClientOAuth.getApiService(context).getAccessToken(
                                                "YOUR_EFOS_GRANT_KEY",
                                                "YOUR_EFOS_CLIENT_ID",
                                                "YOUR_EFOS_PASSWORD",
                                                "YOUR_EFOS_USER",
                                                "password");

                                        PreferenceManager preferenceManager = new PreferenceManager(context);
                                        // The token is saved to the preference before the image
                                        // request is made.
                                        preferenceManager.setStringPrefs("TOKENOAUTH", accessToken.getTokenType() + " " + accessToken.getAccessToken());

                                        // RUN RequestAPI
                                        trapImage = RestClientEfosCpi.getApiService(context).getEventImageCPI(String.valueOf(event.getEvent().getIdEvent()), true);

                                    } catch (RetrofitError error) {
                                        // Failures are only logged. Returning true still triggers
                                        // the finish callback, which returns early when there is
                                        // no image.
                                        Log.d("DeviceDetailsAdapter", error.getMessage());
                                    }
                                    return true;
                                }

                            }).doWhenFinished(new AsyncJob.AsyncResultAction<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean) {

                            if (trapImage == null)
                                return;

                            // DISPLAY IMAGE TO USER
                            byte[] imageAsBytes = Base64.decode(trapImage.getTrapImage().getImg(), Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

                            final Dialog nagDialog = new Dialog(context);
                            // Android requires window features to be requested before content is
                            // added, so this call comes before addContentView.
                            nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // The transparent background leaves only the image visible in the
                            // dialog.
                            nagDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            nagDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });

                            ImageView img = new ImageView(context);
                            // With a minimum of 1080 by 720 pixels, the view is at least that
                            // large even when the bitmap is smaller.
                            img.setMinimumWidth(1080);
                            img.setMinimumHeight(720);
                            img.setImageBitmap(bitmap);

                            nagDialog.addContentView(img, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                            nagDialog.show();
                        }
                    }).
                            create().start();

                } else {
                    // The snackbar is attached to the tapped row's layout.
                    Snackbar.make(holder.detailsLayout, "No pests", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public LivestockListRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because the RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_events_details, parent, false);

        return new LivestockListRecyclerHolder(view);
    }

    /**
     * Holds the three row views, looked up once per holder, so binding needs no findViewById
     * calls.
     */
    public class LivestockListRecyclerHolder extends RecyclerView.ViewHolder {

        private TextView pestCountView;
        private TextView dateView;
        private LinearLayout detailsLayout;


        public LivestockListRecyclerHolder(View view) {
            super(view);

            detailsLayout   = (LinearLayout) view.findViewById(R.id.row_details_linear_layout);
            pestCountView   = (TextView) view.findViewById(R.id.tv_pest_number);
            dateView = (TextView) view.findViewById(R.id.tv_event_date);

        }

    }

}
