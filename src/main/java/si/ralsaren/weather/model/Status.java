/*
 * Serializable holder for a status code and three location counts: stock, total and trial. The
 * getters and setters do no checks, and each int is 0 until it is set.
 */
package si.ralsaren.weather.model;

import java.io.Serializable;

public class Status implements Serializable {

    private int anLocationsStockCount;
    private int anLocationsTotalCount;
    private int anLocationsTrialCount;
    /**
     * Raw status code, stored as received; nothing here gives its values a meaning.
     */
    private int status;

    public int getAnLocationsStockCount() {
        return anLocationsStockCount;
    }

    public int getAnLocationsTotalCount() {
        return anLocationsTotalCount;
    }

    public int getAnLocationsTrialCount() {
        return anLocationsTrialCount;
    }

    public int getStatus() {
        return status;
    }

    public void setAnLocationsStockCount(int anLocationsStockCount) {
        this.anLocationsStockCount = anLocationsStockCount;
    }

    public void setAnLocationsTotalCount(int anLocationsTotalCount) {
        this.anLocationsTotalCount = anLocationsTotalCount;
    }

    public void setAnLocationsTrialCount(int anLocationsTrialCount) {
        this.anLocationsTrialCount = anLocationsTrialCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
