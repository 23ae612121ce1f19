/*
 * Pairs a warehouse's subject code with a second name. The subject is set at construction and is
 * what toString returns.
 */
package si.ralsaren.farming.agriculture.model;

public class WareHouse {
    private String acName2;
    private String acSubject;

    public WareHouse(String acSubject) {
        this.acSubject = acSubject;
    }

    public String getAcName2() {
        return acName2;
    }

    public String getAcSubject() {
        return acSubject;
    }

    public void setAcName2(String acName2) {
        this.acName2 = acName2;
    }

    public void setAcSubject(String acSubject) {
        this.acSubject = acSubject;
    }

    @Override
    public String toString() {
        return this.acSubject;
    }

}
