/*
 * Holds one station record as text fields plus the long f_date_comm, and implements Android's
 * Parcelable so instances can travel in Intents and Bundles. writeToParcel writes every field in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two lists must stay in step, because Parcel values carry no names and a single
 * mismatch shifts every later field.
 */
package si.ralsaren.metos.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StationWraper implements Parcelable{

	private String f_name;
	private String f_descr;
	private String f_info;
	private String f_sernum;
	private String f_uid;
	private String f_status;
	private String f_master_name;
	private String f_date;
	private String f_date_min;
	private String f_date_max;
	private String f_date_last_down;
	private String f_date_sens;
	private String f_date_data;
	private String f_date_conf;
	private String f_timezone;
	
	/**
	 * The only non-text field; it is 0 until set and is the one value written with writeLong, so
	 * its slot in the parcel order matters.
	 */
	private long f_date_comm;
	private String f_prec_reduction;
	/**
	 * Coordinates and altitude stay as text; nothing here parses them into numbers.
	 */
	private String f_latitude;
	private String f_longitude;
	private String f_altitude;
	private String f_user_name;
	private String f_user_station_name;
	private String f_station_code;
	private String f_create_time;

	/**
	 * Plain accessors follow, with no validation; the Parcelable code after them is the only logic
	 * in the class.
	 */
	public String getF_altitude() {
		return f_altitude;
	}

	public String getF_create_time() {
		return f_create_time;
	}

	public String getF_date() {
		return f_date;
	}

	public long getF_date_comm() {
		return f_date_comm;
	}

	public String getF_date_conf() {
		return f_date_conf;
	}

	public String getF_date_data() {
		return f_date_data;
	}

	public String getF_date_last_down() {
		return f_date_last_down;
	}

	public String getF_date_max() {
		return f_date_max;
	}

	public String getF_date_min() {
		return f_date_min;
	}

	public String getF_date_sens() {
		return f_date_sens;
	}

	public String getF_descr() {
		return f_descr;
	}

	public String getF_info() {
		return f_info;
	}

	public String getF_latitude() {
		return f_latitude;
	}

	public String getF_longitude() {
		return f_longitude;
	}

	public String getF_master_name() {
		return f_master_name;
	}

	public String getF_name() {
		return f_name;
	}

	public String getF_prec_reduction() {
		return f_prec_reduction;
	}

	public String getF_sernum() {
		return f_sernum;
	}

	public String getF_station_code() {
		return f_station_code;
	}

	public String getF_status() {
		return f_status;
	}

	public String getF_timezone() {
		return f_timezone;
	}

	public String getF_uid() {
		return f_uid;
	}

	public String getF_user_name() {
		return f_user_name;
	}

	public String getF_user_station_name() {
		return f_user_station_name;
	}

	public void setF_altitude(String f_altitude) {
		this.f_altitude = f_altitude;
	}

	public void setF_create_time(String f_create_time) {
		this.f_create_time = f_create_time;
	}

	public void setF_date(String f_date) {
		this.f_date = f_date;
	}

	public void setF_date_comm(long f_date_comm) {
		this.f_date_comm = f_date_comm;
	}

	public void setF_date_conf(String f_date_conf) {
		this.f_date_conf = f_date_conf;
	}

	public void setF_date_data(String f_date_data) {
		this.f_date_data = f_date_data;
	}

	public void setF_date_last_down(String f_date_last_down) {
		this.f_date_last_down = f_date_last_down;
	}

	public void setF_date_max(String f_date_max) {
		this.f_date_max = f_date_max;
	}

	public void setF_date_min(String f_date_min) {
		this.f_date_min = f_date_min;
	}

	public void setF_date_sens(String f_date_sens) {
		this.f_date_sens = f_date_sens;
	}

	public void setF_descr(String f_descr) {
		this.f_descr = f_descr;
	}

	public void setF_info(String f_info) {
		this.f_info = f_info;
	}

	public void setF_latitude(String f_latitude) {
		this.f_latitude = f_latitude;
	}

	public void setF_longitude(String f_longitude) {
		this.f_longitude = f_longitude;
	}

	public void setF_master_name(String f_master_name) {
		this.f_master_name = f_master_name;
	}

	public void setF_name(String f_name) {
		this.f_name = f_name;
	}

	public void setF_prec_reduction(String f_prec_reduction) {
		this.f_prec_reduction = f_prec_reduction;
	}

	public void setF_sernum(String f_sernum) {
		this.f_sernum = f_sernum;
	}

	public void setF_station_code(String f_station_code) {
		this.f_station_code = f_station_code;
	}

	public void setF_status(String f_status) {
		this.f_status = f_status;
	}

	public void setF_timezone(String f_timezone) {
		this.f_timezone = f_timezone;
	}

	public void setF_uid(String f_uid) {
		this.f_uid = f_uid;
	}

	public void setF_user_name(String f_user_name) {
		this.f_user_name = f_user_name;
	}

	public void setF_user_station_name(String f_user_station_name) {
		this.f_user_station_name = f_user_station_name;
	}

	// Reads fields in the same order as writeToParcel writes them
	protected StationWraper(Parcel in){

		// The first read pairs with the first write, f_station_code, and each later read with the
		// write at the same position.
		f_station_code = in.readString();
		f_date = in.readString();
		f_name = in.readString();
		f_descr = in.readString();
		f_info = in.readString();
		f_uid = in.readString();
		f_status = in.readString();
		f_create_time = in.readString();
		f_master_name = in.readString();
		f_date_min = in.readString();
		f_date_max = in.readString();
		f_date_last_down = in.readString();
		f_date_sens = in.readString();
		f_date_data = in.readString();
		f_date_conf = in.readString();
		f_prec_reduction = in.readString();
		f_sernum = in.readString();
		f_timezone = in.readString();
		f_latitude = in.readString();
		f_longitude = in.readString();
		
		// The one readLong sits after f_longitude and before f_altitude, exactly where writeLong
		// is called; reading it as a string or moving it would misalign every field after it.
		f_date_comm = in.readLong();
		
		f_altitude = in.readString();
		f_user_station_name = in.readString();
		// Last read, matching the last write of f_user_name; a new field must be added at the same
		// position in both methods.
		f_user_name = in.readString();
	}

	/**
	 * Android looks up this public static CREATOR field to rebuild instances: createFromParcel
	 * delegates to the Parcel constructor, and newArray returns an array of the given size whose
	 * slots are all null.
	 */
	public static final Parcelable.Creator<StationWraper> CREATOR = new Parcelable.Creator<StationWraper>() {
		@Override
		public StationWraper createFromParcel(Parcel in) {
			return new StationWraper(in);
		}

		@Override
		public StationWraper[] newArray(int size) {
			return new StationWraper[size];
		}

	};

	/**
	 * Returns 0 because the parcel holds only strings and a long, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * flags is ignored; null strings are accepted by writeString and come back as null from
	 * readString.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(f_station_code);
		dest.writeString(f_date);
		dest.writeString(f_name);
		dest.writeString(f_descr);
		dest.writeString(f_info);
		dest.writeString(f_uid);
		dest.writeString(f_status);
		dest.writeString(f_create_time);
		dest.writeString(f_master_name);
		dest.writeString(f_date_min);
		dest.writeString(f_date_max);
		dest.writeString(f_date_last_down);
		dest.writeString(f_date_sens);
		dest.writeString(f_date_data);
		dest.writeString(f_date_conf);
		dest.writeString(f_prec_reduction);
		dest.writeString(f_sernum);
		dest.writeString(f_timezone);
		dest.writeString(f_latitude);
		dest.writeString(f_longitude);
		// Written between f_longitude and f_altitude, matching the readLong position in the
		// constructor.
		dest.writeLong(f_date_comm);
		dest.writeString(f_altitude);
		dest.writeString(f_user_station_name);
		dest.writeString(f_user_name);
		
	}
}
