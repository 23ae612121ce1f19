/*
 * Holds one trap event and passes it between Android components as a Parcelable: device name,
 * status and type codes with their messages, pest count, review value, and timestamps kept as
 * strings. Instances are rebuilt from a Parcel only through CREATOR. The read order in the
 * constructor must stay identical to the write order in writeToParcel.
 */
package si.ralsaren.efos.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EventWrapper implements Parcelable {
    private String deviceName;
    private int eventStatus;
    private int eventType;
    private int idEvent;
    private int noPests;
    private String statusMessage;
    private String timestamp;
    private String typeMessage;
    private int userReviewed;
    private String dLastModified;

    /**
     * Reads ten values in the order writeToParcel wrote them: string, four ints, three strings,
     * int, string.
     */
    protected EventWrapper(Parcel in) {
        deviceName      = in.readString();
        eventStatus     = in.readInt();
        eventType       = in.readInt();
        idEvent         = in.readInt();
        noPests         = in.readInt();
        statusMessage   = in.readString();
        timestamp       = in.readString();
        typeMessage     = in.readString();
        userReviewed    = in.readInt();
        dLastModified   = in.readString();
    }

    /**
     * Required by Parcelable; builds instances and arrays when the system unpacks a Parcel.
     */
    public static final Creator<EventWrapper> CREATOR = new Creator<EventWrapper>() {
        @Override
        public EventWrapper createFromParcel(Parcel in) {
            return new EventWrapper(in);
        }

        @Override
        public EventWrapper[] newArray(int size) {
            return new EventWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because none of the fields is a file descriptor.
        return 0;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public int getEventType() {
        return eventType;
    }

    public int getIdEvent() {
        return idEvent;
    }

    public int getNoPests() {
        return noPests;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTypeMessage() {
        return typeMessage;
    }

    /**
     * Returned as the raw int stored in the event; no conversion to a boolean happens here.
     */
    public int getUserReviewed() {
        return userReviewed;
    }

    public String getdLastModified() {
        return dLastModified;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setIdEvent(int idEvent) {
        this.idEvent = idEvent;
    }

    public void setNoPests(int noPests) {
        this.noPests = noPests;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTypeMessage(String typeMessage) {
        this.typeMessage = typeMessage;
    }

    public void setUserReviewed(int userReviewed) {
        this.userReviewed = userReviewed;
    }

    public void setdLastModified(String dLastModified) {
        this.dLastModified = dLastModified;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An added field must be written here and read in the constructor at the same position, or
        // later fields are read wrongly.
        dest.writeString(deviceName);
        dest.writeInt(eventStatus);
        dest.writeInt(eventType);
        dest.writeInt(idEvent);
        dest.writeInt(noPests);
        dest.writeString(statusMessage);
        dest.writeString(timestamp);
        dest.writeString(typeMessage);
        dest.writeInt(userReviewed);
        dest.writeString(dLastModified);
    }
}
