package si.ralsaren.efos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Envelope {"device":{...}} of one trap device in the CPI device list.
 */
public class Device implements Parcelable {
    private DeviceWrapper device;

    protected Device(Parcel in) {
        device = in.readParcelable(DeviceWrapper.class.getClassLoader());
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    public DeviceWrapper getDevice() {
        return device;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
    }
}
