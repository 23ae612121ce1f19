/*
 * Feeds a RecyclerView with one row per hourly forecast entry. onCreateViewHolder inflates a row
 * and caches its views in a HourlyViewHolder, and onBindViewHolder fills those views from the
 * matching HourlyData. The weather icon depends on whether the hour lies between that day's
 * sunrise and sunset. Those times are looked up by date string in the DataForecastDay list given
 * to the constructor.
 */
package si.ralsaren.weather;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.weather.model.DataForecastDay;
import si.ralsaren.weather.model.HourlyData;

class HourlyForecastAdapter extends RecyclerView.Adapter {
    /**
     * Holds the adapter's own list of hourly entries, filled by the constructor with addAll, so
     * later changes to the caller's list do not show up here.
     */
    private ArrayList<HourlyData> hourlyData = new ArrayList<>();
    private Context context;
    /**
     * Kept by reference and read only by sunriseHourOf and sunsetHourOf.
     */
    private ArrayList<DataForecastDay> dayData;

    class HourlyViewHolder extends RecyclerView.ViewHolder {
        private TextView hourTime;
        private TextView windSpeed;
        private TextView temperature;
        private TextView rainAmount;
        private TextView rainPercentage;
        private ImageView rainDropIcon;
        private ImageView pictoIcon;

        HourlyViewHolder(View itemView) {
            super(itemView);
            hourTime = (TextView) itemView.findViewById(R.id.tv_hourly_forecast_time);
            windSpeed = (TextView) itemView.findViewById(R.id.tv_hourly_forecast_wind_speed);
            temperature = (TextView) itemView.findViewById(R.id.tv_hourly_forecast_temp);
            rainAmount = (TextView) itemView.findViewById(R.id.tv_hourly_forecast_rain_amount);
            rainPercentage = (TextView) itemView.findViewById(R.id.tv_hourly_forecast_rain_percipitation);
            rainDropIcon = (ImageView) itemView.findViewById(R.id.iv_rain_drop);
            pictoIcon = (ImageView) itemView.findViewById(R.id.iv_hourly_forecast_picto);
        }
    }

    HourlyForecastAdapter(Context context, ArrayList<HourlyData> data, ArrayList<DataForecastDay> dayData) {
        this.context = context;
        this.hourlyData.addAll(data);
        this.dayData = dayData;
    }


    /**
     * Returns the decimal sunrise hour of the first day whose time string equals dayString
     * exactly, or 0.0 when none matches.
     */
    private double sunriseHourOf(String dayString) {
        for (DataForecastDay day : this.dayData) {
            if (day.getTime().equals(dayString)) {
                return day.getSunriseDecimalHour();
            }
        }
        return 0.0;
    }


    /**
     * Both bounds are strict, so an hour equal to sunrise or sunset counts as night. With sunrise
     * 6.5 and sunset 19.75, hour 14 is daytime but hour 6 is not. When no day matches, both bounds
     * are 0.0 and any non-negative hour is night.
     */
    private boolean isDaytime(HourlyData item) {
        return (
                (item.getOnlyHour() > sunriseHourOf(item.getDate())) &&
                        (item.getOnlyHour() < sunsetHourOf(item.getDate())
                        )
        );
    }


    private double sunsetHourOf(String dayString) {
        for (DataForecastDay day : this.dayData) {
            if (day.getTime().equals(dayString)) {
                return day.getSunsetDecimalHour();
            }
        }
        return 0.0;
    }

    public HourlyViewHolder createHourlyViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the row gets the parent's layout params while
        // RecyclerView decides when to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_forecast_hourly_data, parent, false);
        return new HourlyViewHolder(view);
    }

    public void bindHourlyViewHolder(final HourlyViewHolder viewHolder, int position) {
        HourlyData item = hourlyData.get(position);
        viewHolder.hourTime.setText(item.getHour());
        viewHolder.rainPercentage.setText(item.getPrecipitation_probability() + "%");
        viewHolder.rainAmount.setText(String.valueOf(item.getPrecipitation()));
        viewHolder.windSpeed.setText(String.valueOf(item.getWindspeed()));
        viewHolder.temperature.setText(String.valueOf(item.getTemperature()));
        // The drop icon is removed from layout (GONE), not just hidden, when precipitation is zero
        // or less.
        viewHolder.rainDropIcon.setVisibility(item.getPrecipitation() > 0 ? View.VISIBLE : View.GONE);
        Drawable icon;
        Boolean isDayTime = isDaytime(item);
        try {
            if (!isDayTime) {
                // Night icons use the same resource name with a "_night" suffix. getIdentifier
                // returns 0 for a missing name, getDrawable then throws, and the catch shows
                // ic_error instead.
                icon = ContextCompat.getDrawable(context, context.getResources().getIdentifier("weather_forecast_pictocode_" + item.getPictocode() + "_night", "drawable", context.getPackageName()));
            } else {
                icon = ContextCompat.getDrawable(context, context.getResources().getIdentifier("weather_forecast_pictocode_" + item.getPictocode(), "drawable", context.getPackageName()));
            }

        } catch (Exception e) {
            icon = ContextCompat.getDrawable(context, R.drawable.ic_error);
        }
        viewHolder.pictoIcon.setImageDrawable(icon);

    }

    @Override
    public int getItemCount() {
        return hourlyData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHourlyViewHolder.
        bindHourlyViewHolder((HourlyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHourlyViewHolder(parent, viewType);
    }
}
