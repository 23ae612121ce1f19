/*
 * One row of a details list: a title and a data text, a health string, and two Boolean flags that
 * mark the row as a header or as eliminated. The constructor takes its parameters as title, data,
 * isHeader, health, isEliminated, which is not the field order, so callers must pass isHeader
 * third.
 */
package si.ralsaren.farming.livestock.model;

public class LivestockDetailsObject {
    private String title;
    private String data;
    private String health;
    private Boolean isEliminated;
    private Boolean isHeader;

    public LivestockDetailsObject(String title, String data, Boolean isHeader, String health, Boolean isEliminated) {
        this.title = title;
        this.data = data;
        this.health = health;
        this.isEliminated = isEliminated;
        this.isHeader = isHeader;
    }

    public String getData() {
        return data;
    }

    public Boolean getHeader() {
        return isHeader;
    }

    public String getHealth() {
        return health;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Boxed Boolean, so unboxing a null value in a condition throws NullPointerException.
     */
    public Boolean isEliminated() {
        return isEliminated;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEliminated(Boolean eliminated) {
        isEliminated = eliminated;
    }

    public void setHeader(Boolean header) {
        isHeader = header;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
