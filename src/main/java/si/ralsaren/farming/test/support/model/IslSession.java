/*
 * Holds a single user id string behind a getter and setter.
 */
package si.ralsaren.farming.test.support.model;

public class IslSession {


    private String anuserid;

    public String getAnuserid() {
        return anuserid;
    }

    public void setAnuserid(String anuserid) {
        this.anuserid = anuserid;
    }
}
