/*
 * Pairs a document with a fattening group for one arrival; only the group can be read back, since
 * the document has a setter but no getter.
 */
package si.ralsaren.farming.livestock.fattening.add.model;

public class FatteningArrivalAdd {

    private Document document;
    private FatteningGroupAdd group;

    public FatteningArrivalAdd() {
    }

    public FatteningGroupAdd getGroup() {
        return group;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public void setGroup(FatteningGroupAdd group) {
        this.group = group;
    }
}
