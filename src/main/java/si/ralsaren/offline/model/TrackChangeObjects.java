/*
 * Plain holder for a schema name and a table name, each with a getter and setter, built empty by a
 * no-argument constructor.
 */
package si.ralsaren.offline.model;

public class TrackChangeObjects {

    private String acschema_name;

    private String actable_name;


    public TrackChangeObjects(){}

    public String getAcschema_name() {
        return acschema_name;
    }

    public void setAcschema_name(String acschema_name) {
        this.acschema_name = acschema_name;
    }

    public String getActable_name() {
        return actable_name;
    }

    public void setActable_name(String actable_name) {
        this.actable_name = actable_name;
    }


}
