/*
 * Inflates the fragment_weather layout and keeps references to its five day-name and five
 * temperature text views. Nothing is loaded or written into them, so they show the layout's own
 * content; WeatherForecastFragment uses the same layout and view ids and also fills them.
 */
package si.ralsaren.farming.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;

public class WeatherFragment extends BaseFragment {

    private TextView mondayTemperature;
    private TextView tuesdayTemperature;
    private TextView wednesdayTemperature;
    private TextView thursdayTemperature;
    private TextView fridayTemperature;
    private TextView firstDayName;
    private TextView secondDayName;
    private TextView thirdDayName;
    private TextView fourthDayName;
    private TextView fifthDayName;

    /**
     * Reports the screen name through the base class before inflating. The layout is inflated with
     * attachToRoot false, so the fragment framework adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
               setCrashlyticsScreenName(this.getClass().getSimpleName());
                View view = inflater.inflate(R.layout.fragment_weather, container, false);
                mondayTemperature = view.findViewById(R.id.text_monday_temperature);
                tuesdayTemperature = view.findViewById(R.id.text_tuesday_temperature);
                wednesdayTemperature = view.findViewById(R.id.text_wednesday_temperature);
                thursdayTemperature = view.findViewById(R.id.text_thursday_temperature);
                fridayTemperature = view.findViewById(R.id.text_friday_temperature);
                firstDayName = view.findViewById(R.id.text_first_day_name);
                secondDayName  = view.findViewById(R.id.text_second_day_name);
                thirdDayName  = view.findViewById(R.id.text_third_day_name);
                fourthDayName  = view.findViewById(R.id.text_fourth_day_name);
                fifthDayName  = view.findViewById(R.id.text_fifth_day_name);
                return view;
    }

}
