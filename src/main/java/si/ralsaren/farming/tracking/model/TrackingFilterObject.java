/*
 * Holds the criteria for one tracking view: a date, a from and to time, the selected worker user
 * ids, a GPS-only flag and a Joda DateTime. getTrackingTempTable reads the date, both times and
 * the flag, and there an empty time string means no bound on that side. Date and times have no
 * setters, so they stay as given to the constructor.
 */
package si.ralsaren.farming.tracking.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class TrackingFilterObject implements Serializable {
    private static final long serialVersionUID = -2200935974496166157L;

    private String date;
    private String timeFrom;
    private String timeTo;
    /**
     * The constructor and the setter store the caller's list itself, so later changes to that list
     * show through getArrayListWorkers.
     */
    private ArrayList<Integer> acWorkersUserId;
    private boolean onlyGpsProvider;
    /**
     * Transient, so after Java deserialization it is null while the string date survives, and it
     * has to be set again with setDateFilter.
     */
    private transient DateTime dateFilter;



    public TrackingFilterObject(DateTime dateFilter,String date, String timeFrom, String timeTo, ArrayList<Integer> acWorkersUserId, boolean onlyGpsProvider) {
        this.dateFilter = dateFilter;
        this.date = date;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        this.acWorkersUserId = acWorkersUserId;
        this.onlyGpsProvider = onlyGpsProvider;
    }



    public  ArrayList<Integer> getArrayListWorkers(){
        return acWorkersUserId;
    }

    public String getDate() {
        return date;
    }

    public DateTime getDateFilter() {
        return dateFilter;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public boolean isOnlyGpsProvider() {
        return onlyGpsProvider;
    }

    public void setArrayListWorkers(ArrayList<Integer> acWorkersUserId){
        this.acWorkersUserId = acWorkersUserId;
    }

    public void setDateFilter(DateTime dateFilter) {
        this.dateFilter = dateFilter;
    }

    public void setOnlyGpsProvider(boolean onlyGpsProvider) {
        this.onlyGpsProvider = onlyGpsProvider;
    }
}
