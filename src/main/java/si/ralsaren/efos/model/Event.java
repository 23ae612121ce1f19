package si.ralsaren.efos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Envelope {"event":{...}} of one trap event (count of pests, image) of a device.
 */
public class Event implements Parcelable {
    private EventWrapper event;

    protected Event(Parcel in) {
        event = in.readParcelable(EventWrapper.class.getClassLoader());
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    public EventWrapper getEvent() {
        return event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(event, flags);
    }
}
