/*
 * Drives an expandable list from the bignerdranch expandable RecyclerView library, with a
 * ForecastWeather day as each parent row and an HourlyData hour as each child row. The library
 * calls the four onCreate/onBind overrides, which cast and forward to the typed create and bind
 * methods. Parents are inflated from row_forecast_seven_days and children from
 * row_forecast_hourly_data_child, both using the inflater built once in the constructor. Hourly
 * rows pick a day or night icon by comparing the hour with sunrise and sunset of the matching
 * DataForecastDay, while day rows always use the daily icon set.
 */
package si.ralsaren.weather;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.farming.R;
import si.ralsaren.weather.model.DataForecastDay;
import si.ralsaren.weather.model.ForecastWeather;
import si.ralsaren.weather.model.HourlyData;

class SevenDayForecastAdapter extends ExpandableRecyclerAdapter {
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * Searched by date string for sunrise and sunset, and kept by reference.
     */
    private ArrayList<DataForecastDay> dayData;

    class DayViewHolder extends ParentViewHolder {
        private ImageView pictoIcon;
        private TextView dayName;
        private TextView windSpeed;
        private TextView date;
        private TextView minTemp;
        private TextView maxTemp;
        private TextView rainAmount;
        private TextView rainPercentage;

        DayViewHolder(View itemView) {
            super(itemView);
            pictoIcon = (ImageView) itemView.findViewById(R.id.iv_seven_days_forecast_picto);
            dayName = (TextView) itemView.findViewById(R.id.tv_seven_days_forecast_day);
            windSpeed = (TextView) itemView.findViewById(R.id.tv_seven_days_forecast_wind_speed);
            date = (TextView) itemView.findViewById(R.id.tv_seven_days_forecast_date);
            minTemp = (TextView) itemView.findViewById(R.id.tv_seven_days_forecast_min_day);
            maxTemp = (TextView) itemView.findViewById(R.id.tv_seven_days_forecast_max_temp);
            rainAmount = (TextView) itemView.findViewById(R.id.tv_seven_days_forecast_rain_amount);
            rainPercentage = (TextView) itemView.findViewById(R.id.tv_seven_days_forecast_rain_percipitation);
        }
    }

    class HourlyChildViewHolder extends ChildViewHolder {
        private TextView hourTime;
        private TextView windSpeed;
        private TextView temperature;
        private TextView rainAmount;
        private TextView rainPercentage;
        private ImageView rainDropIcon;
        private ImageView pictoIcon;

        HourlyChildViewHolder(View itemView) {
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

    SevenDayForecastAdapter(Context context, List<ParentListItem> parentItemList, ArrayList<DataForecastDay> dayData) {
        // The library keeps the parent list and derives child rows from each ParentListItem.
        super(parentItemList);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dayData = dayData;
    }

    /**
     * Returns the sunrise decimal hour of the first day whose time string equals dayString,
     * falling back to 0.0 when none matches.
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
     * Strict on both sides, so an hour exactly at sunrise or sunset is night. With no matching day
     * both bounds are 0.0, so a non-negative hour yields false and the night icon.
     */
    private boolean isDaytime(HourlyData item) {
        return (
                (item.getOnlyHour() > sunriseHourOf(item.getDate())) &&
                        (item.getOnlyHour() < sunsetHourOf(item.getDate())
                        )
        );

    }




    /**
     * Same lookup as sunriseHourOf but for sunset, with 0.0 when no day matches.
     */
    private double sunsetHourOf(String dayString) {
        for (DataForecastDay day : this.dayData) {
            if (day.getTime().equals(dayString)) {
                return day.getSunsetDecimalHour();
            }
        }
        return 0.0;
    }

    public DayViewHolder createDayViewHolder(ViewGroup parent) {
        View forecastView = inflater.inflate(R.layout.row_forecast_seven_days, parent, false);
        return new DayViewHolder(forecastView);
    }

    /**
     * The child item must be an HourlyData.
     */
    public void bindHourlyChildViewHolder(HourlyChildViewHolder hourlyChildViewHolder, int childPosition, Object child) {
        // The cast throws ClassCastException if a parent's child list holds anything else.
        HourlyData item = (HourlyData) child;
        hourlyChildViewHolder.hourTime.setText(item.getHour());
        hourlyChildViewHolder.rainPercentage.setText(item.getPrecipitation_probability() + "%");
        hourlyChildViewHolder.rainAmount.setText(String.valueOf(item.getPrecipitation()));
        hourlyChildViewHolder.windSpeed.setText(String.valueOf(item.getWindspeed()));
        hourlyChildViewHolder.temperature.setText(String.valueOf(item.getTemperature()));
        // GONE removes the drop from layout when precipitation is zero or less.
        hourlyChildViewHolder.rainDropIcon.setVisibility(item.getPrecipitation() > 0 ? View.VISIBLE : View.GONE);
        Drawable icon;
        Boolean isDayTime = isDaytime(item);
        try {
            if (!isDayTime) {
                // A missing "_night" resource makes getIdentifier return 0 and getDrawable throw.
                // The catch then sets ic_error, so a recycled row never keeps the previous row's
                // icon.
                icon = ContextCompat.getDrawable(context, context.getResources().getIdentifier("weather_forecast_pictocode_" + item.getPictocode() + "_night", "drawable", context.getPackageName()));
            } else {
                icon = ContextCompat.getDrawable(context, context.getResources().getIdentifier("weather_forecast_pictocode_" + item.getPictocode(), "drawable", context.getPackageName()));
            }

        } catch (Exception e) {
            icon = ContextCompat.getDrawable(context, R.drawable.ic_error);
        }
        hourlyChildViewHolder.pictoIcon.setImageDrawable(icon);
    }

    public void bindDayViewHolder(DayViewHolder dayViewHolder, int position, ParentListItem parentListItem) {
        ForecastWeather item = (ForecastWeather) parentListItem;
        // Day and month are joined without padding, so 5 March shows as "5/3".
        dayViewHolder.date.setText(item.getDateTime().getDayOfMonth() + "/" + item.getDateTime().getMonthOfYear());
        dayViewHolder.rainPercentage.setText(item.getPrecipitation_probability() + "%");
        dayViewHolder.rainAmount.setText(String.valueOf(item.getPrecipitation()));
        dayViewHolder.windSpeed.setText(String.valueOf(item.getWindspeed_max()));
        dayViewHolder.minTemp.setText(String.valueOf(item.getTemperature_min()));
        dayViewHolder.maxTemp.setText(String.valueOf(item.getTemperature_max()));
        dayViewHolder.dayName.setText(item.getDayOfWeek(context));

        Drawable icon;
        try {
            // Daily icons come from a separate "weather_daily_forecast_pictocode_" set with no
            // night variant. An unknown code falls back to ic_error in the same way.
            icon = ContextCompat.getDrawable(context, context.getResources().getIdentifier("weather_daily_forecast_pictocode_" + item.getPictocode(), "drawable", context.getPackageName()));

        } catch (Exception e) {
            icon = ContextCompat.getDrawable(context, R.drawable.ic_error);
        }
        dayViewHolder.pictoIcon.setImageDrawable(icon);
    }

    public HourlyChildViewHolder createHourlyChildViewHolder(ViewGroup childViewGroup) {
        View hourlyChildView = inflater.inflate(R.layout.row_forecast_hourly_data_child, childViewGroup, false);
        return new HourlyChildViewHolder(hourlyChildView);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int childPosition, Object child) {
        // These casts are valid because the library only receives holders built by the create
        // methods further down.
        bindHourlyChildViewHolder((HourlyChildViewHolder) childViewHolder, childPosition, child);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int parentPosition, ParentListItem parentListItem) {
        bindDayViewHolder((DayViewHolder) parentViewHolder, parentPosition, parentListItem);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        return createHourlyChildViewHolder(childViewGroup);
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        return createDayViewHolder(parentViewGroup);
    }
}
