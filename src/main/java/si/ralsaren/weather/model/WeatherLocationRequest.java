package si.ralsaren.weather.model;

/**
 * Model class for Weather
 */

public class WeatherLocationRequest {

}
