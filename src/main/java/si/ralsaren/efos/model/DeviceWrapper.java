/*
 * Holds one trap device's id, part number, coordinates, location description, bug count and change
 * in bug count, and carries them between Android components as a Parcelable. The parcel
 * constructor, reached only through CREATOR, reads the fields in exactly the order writeToParcel
 * writes them. Both must change together when a field is added or moved.
 */
package si.ralsaren.efos.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceWrapper implements Parcelable {
    private int id;
    private String partNo;
    private double latitude;
    private double longitude;
    private String locationDesc;
    private int bugsNumber;
    private int bugsNumberDifference;

    /**
     * Field order and types must mirror writeToParcel; any mismatch makes every later read take
     * another field's bytes.
     */
    protected DeviceWrapper(Parcel in) {
        id                      = in.readInt();
        partNo                  = in.readString();
        latitude                = in.readDouble();
        longitude               = in.readDouble();
        locationDesc            = in.readString();
        bugsNumber              = in.readInt();
        bugsNumberDifference    = in.readInt();
    }

    /**
     * Required by Parcelable; lets the system rebuild single instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<DeviceWrapper> CREATOR = new Creator<DeviceWrapper>() {
        @Override
        public DeviceWrapper createFromParcel(Parcel in) {
            return new DeviceWrapper(in);
        }

        @Override
        public DeviceWrapper[] newArray(int size) {
            return new DeviceWrapper[size];
        }
    };

    public boolean areBugs() {
        // True for any non-zero count, negative values included; zero is the only no-bugs case.
        return bugsNumber !=0;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public int getBugsNumber() {
        return bugsNumber;
    }

    public int getBugsNumberDifference() {
        return bugsNumberDifference;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setBugsNumber(int bugsNumber) {
        this.bugsNumber = bugsNumber;
    }

    public void setBugsNumberDifference(int bugsNumberDifference) {
        this.bugsNumberDifference = bugsNumberDifference;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int, string, two doubles, string, two ints, matching the parcel
        // constructor.
        dest.writeInt(id);
        dest.writeString(partNo);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(locationDesc);
        dest.writeInt(bugsNumber);
        dest.writeInt(bugsNumberDifference);
    }
}
