/*
 * Mirrors one sensor record, whose sample form appears in the comments below, holding nearly every
 * value as text and only f_opacity and f_user_unit_code as doubles. Nothing here parses, validates
 * or converts units. The accessors just read and write the fields, so any parsing of readings,
 * times or codes falls to the caller.
 */
package si.ralsaren.metos.model;

public class SensorWraper {

	/*
	 * {"f_chain_code":51,"f_color":"0xff393b18","f_create_time":"2012-10-10 13:14:55","f_div":"1","f_group_code":1,"f_mul":"1","f_name":"Temperatura","f_opacity":255,"f_sensor_ch":1,"f_sensor_code":9,"f_sensor_user_name":"","f_station_code":24,"f_unit":"C","f_unit_code":2,
	 * "f_user_app":0,"f_user_unit_code":"8","f_val_aver":19.8646616640524,"f_val_axilary":"25","f_val_last":16.5,"f_val_log":19.578999999995,"f_val_max":28.75,"f_val_min":10.188,"f_val_neg":0,"f_val_sum":233.53900000001,"f_val_time":"2013-03-21 11:55:00","f_val_user":19.8646616640524}
	 * "f_create_time":"2015-01-16 21:39:30","f_group_code":1,"f_name":"Temperatura","f_opacity":255,"f_sensor_ch":6,"f_sensor_code":4,"f_sensor_user_name":"","f_station_code":1651,
	 * "f_unit":"C","f_unit_code":2,"f_user_app":0,"f_user_unit_code":"3","f_val_aver":28.7994738700473,
	 * "f_val_axilary":"25","f_val_last":28.7650000000776,"f_val_log":48287.1510000143,"f_val_max":35.3920000000297,"f_val_min":20.7450000000524,
	 * "f_val_neg":0,"f_val_sum":NULL,"f_val_time":"2015-02-16 20:50:00","f_val_user":28.7994738700473}
	 */

	/*
	 * f_create_time":"2012-02-29 23:05:25","f_group_code":1,"f_name":"Razpake
	 * AM","f_opacity":255,"f_sensor_ch":251,"f_sensor_code":2,"f_sensor_user_name":"
	 * ","f_station_code":6,"f_unit":"mV","f_unit_code":1,"f_user_app":0,
	 * "f_user_unit_code":"8","f_val_aver":NULL,"f_val_axilary":"25",
	 * "f_val_last":1858.48,"f_val_log":NULL,"f_val_max":NULL,"f_val_min":NULL,
	 * "f_val_neg":NULL,"f_val_sum":NULL,"f_val_time":"2012-02-29
	 * 23:05:25","f_val_user":1858.48}
	 */

	private String f_name;
	/**
	 * Kept as text even though the sample records carry it as a number such as 16.5, so it must be
	 * parsed before any arithmetic.
	 */
	private String f_val_last;
	private String f_unit;
	/**
	 * Timestamp text in the yyyy-MM-dd HH:mm:ss shape seen in the samples; this class holds no
	 * time zone to go with it and never parses it.
	 */
	private String f_val_time;
	private String f_sensor_code;
	/**
	 * Text such as the sample's 0x-prefixed hex string; nothing decodes it here.
	 */
	private String f_color;
	/**
	 * Numeric, unlike most fields; the samples give it as 255, and it stays 0.0 until set.
	 */
	private double f_opacity;
	private String f_chain_code;
	/**
	 * f_div and f_mul are kept as text, given as "1" in the first sample and missing from the
	 * second; this class applies neither to any reading.
	 */
	private String f_div;
	private String f_mul;
	private String f_group_code;
	private String f_sensor_ch;
	private String f_sensor_user_name;
	/**
	 * Text, like the f_station_code field of StationWraper, so matching a sensor to a station
	 * compares strings with equals rather than numbers.
	 */
	private String f_station_code;
	private String f_unit_code;
	private String f_user_app;
	/**
	 * Held as a double while f_unit_code and the other codes are text, even though the samples
	 * quote its value, as in "8".
	 */
	private double f_user_unit_code;
	/**
	 * f_val_aver through f_val_user are all text, and the samples show NULL for several of them,
	 * so a caller parsing them must handle missing values.
	 */
	private String f_val_aver;
	private String f_val_axilary;
	private String f_val_log;
	private String f_val_max;
	private String f_val_min;
	private String f_val_neg;
	private String f_val_sum;
	private String f_val_user;
	/**
	 * Creation time as text in the same shape as f_val_time.
	 */
	private String f_create_time;

	/**
	 * The accessors below only return or store the field, with no checks of any kind.
	 */
	public String getF_chain_code() {
		return f_chain_code;
	}

	public String getF_color() {
		return f_color;
	}

	public String getF_create_time() {
		return f_create_time;
	}

	public String getF_div() {
		return f_div;
	}

	public String getF_group_code() {
		return f_group_code;
	}

	public String getF_mul() {
		return f_mul;
	}

	public String getF_name() {
		return f_name;
	}

	/**
	 * Returns 0.0 if never set, since the field is a primitive double; getF_user_unit_code behaves
	 * the same way.
	 */
	public double getF_opacity() {
		return f_opacity;
	}

	public String getF_sensor_ch() {
		return f_sensor_ch;
	}

	public String getF_sensor_code() {
		return f_sensor_code;
	}

	public String getF_sensor_user_name() {
		return f_sensor_user_name;
	}

	public String getF_station_code() {
		return f_station_code;
	}

	public String getF_unit() {
		return f_unit;
	}

	public String getF_unit_code() {
		return f_unit_code;
	}

	public String getF_user_app() {
		return f_user_app;
	}

	public double getF_user_unit_code() {
		return f_user_unit_code;
	}

	public String getF_val_aver() {
		return f_val_aver;
	}

	public String getF_val_axilary() {
		return f_val_axilary;
	}

	public String getF_val_last() {
		return f_val_last;
	}

	public String getF_val_log() {
		return f_val_log;
	}

	public String getF_val_max() {
		return f_val_max;
	}

	public String getF_val_min() {
		return f_val_min;
	}

	public String getF_val_neg() {
		return f_val_neg;
	}

	public String getF_val_sum() {
		return f_val_sum;
	}

	public String getF_val_time() {
		return f_val_time;
	}

	public String getF_val_user() {
		return f_val_user;
	}

	public void setF_chain_code(String f_chain_code) {
		this.f_chain_code = f_chain_code;
	}

	public void setF_color(String f_color) {
		this.f_color = f_color;
	}

	public void setF_create_time(String f_create_time) {
		this.f_create_time = f_create_time;
	}

	public void setF_div(String f_div) {
		this.f_div = f_div;
	}

	public void setF_group_code(String f_group_code) {
		this.f_group_code = f_group_code;
	}

	public void setF_mul(String f_mul) {
		this.f_mul = f_mul;
	}

	public void setF_name(String f_name) {
		this.f_name = f_name;
	}

	public void setF_opacity(double f_opacity) {
		this.f_opacity = f_opacity;
	}

	public void setF_sensor_ch(String f_sensor_ch) {
		this.f_sensor_ch = f_sensor_ch;
	}

	public void setF_sensor_code(String f_sensor_code) {
		this.f_sensor_code = f_sensor_code;
	}

	public void setF_sensor_user_name(String f_sensor_user_name) {
		this.f_sensor_user_name = f_sensor_user_name;
	}

	public void setF_station_code(String f_station_code) {
		this.f_station_code = f_station_code;
	}

	public void setF_unit(String f_unit) {
		this.f_unit = f_unit;
	}

	public void setF_unit_code(String f_unit_code) {
		this.f_unit_code = f_unit_code;
	}

	public void setF_user_app(String f_user_app) {
		this.f_user_app = f_user_app;
	}

	public void setF_user_unit_code(double f_user_unit_code) {
		this.f_user_unit_code = f_user_unit_code;
	}

	public void setF_val_aver(String f_val_aver) {
		this.f_val_aver = f_val_aver;
	}

	public void setF_val_axilary(String f_val_axilary) {
		this.f_val_axilary = f_val_axilary;
	}

	public void setF_val_last(String f_val_last) {
		this.f_val_last = f_val_last;
	}

	public void setF_val_log(String f_val_log) {
		this.f_val_log = f_val_log;
	}

	public void setF_val_max(String f_val_max) {
		this.f_val_max = f_val_max;
	}

	public void setF_val_min(String f_val_min) {
		this.f_val_min = f_val_min;
	}

	public void setF_val_neg(String f_val_neg) {
		this.f_val_neg = f_val_neg;
	}

	public void setF_val_sum(String f_val_sum) {
		this.f_val_sum = f_val_sum;
	}

	public void setF_val_time(String f_val_time) {
		this.f_val_time = f_val_time;
	}

	public void setF_val_user(String f_val_user) {
		this.f_val_user = f_val_user;
	}

}
