package si.ralsaren.freedom_grow.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.joda.time.DateTime;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.efos.model.Event;
import si.ralsaren.efos.model.TrapImage;
import si.ralsaren.efos.network.RestClientEfos;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.DateUtil;

public class DeviceDetailsAdapter extends RecyclerView.Adapter<DeviceDetailsAdapter
        .LivestockListRecyclerHolder> {

    private DateUtil dateUtil;
    private Context context;
    private ArrayList<Event> events;

    public DeviceDetailsAdapter(Context context, ArrayList<Event> events) {
        this.context = context;
        this.dateUtil = new DateUtil();
        this.events = events;
    }

    @Override public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(final LivestockListRecyclerHolder holder, int position) {
        final Event event = this.events.get(position);

        int pestsNo = event.getEvent().getNoPests();
        holder.pestNumber.setText(String.valueOf(pestsNo));

        DateTime eventDate = DateTime.parse(event.getEvent().getdLastModified());
        String datePlusTime = this.dateUtil.getFormattedDate(eventDate.getMillis() / 1000) + " (" + this.dateUtil.getFormattedTime(eventDate.getMillis() / 1000) +")";
        holder.eventDate.setText(datePlusTime);

        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event.getEvent().getNoPests() != 0) {
                    RestClientEfos.getApiService(context).getEventImage(String.valueOf(event.getEvent().getIdEvent()), new Callback<TrapImage>() {
                        @Override
                        public void success(TrapImage trapImage, Response response) {
                            showTrapImage(trapImage, response);
                        }

                        public void showTrapImage(TrapImage trapImage, Response response) {
                            byte[] decodedString = Base64.decode(trapImage.getTrapImage().getImg(), Base64.DEFAULT);
                            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                            final Dialog mAlertDialog = new Dialog(context);
                            mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });

                            ImageView mImageView = new ImageView(context);
                            mImageView.setMinimumWidth(1080);
                            mImageView.setMinimumHeight(720);
                            mImageView.setImageBitmap(decodedByte);
                            mAlertDialog.addContentView(mImageView, new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            mAlertDialog.show();
                        }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });
                } else {
                    Snackbar.make(holder.rowLayout,
                            "No pests",
                            Snackbar.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }

    @Override
    public LivestockListRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_events_details,
                parent, false);
        return new LivestockListRecyclerHolder(view);
    }

    public class LivestockListRecyclerHolder extends RecyclerView.ViewHolder {

        private TextView pestNumber;
        private TextView eventDate;
        private LinearLayout rowLayout;

        public LivestockListRecyclerHolder(View itemView) {
            super(itemView);
            this.rowLayout = (LinearLayout) itemView.findViewById(R.id.row_details_linear_layout);
            this.pestNumber = (TextView) itemView.findViewById(R.id.tv_pest_number);
            this.eventDate = (TextView) itemView.findViewById(R.id.tv_event_date);
        }
    }
}
