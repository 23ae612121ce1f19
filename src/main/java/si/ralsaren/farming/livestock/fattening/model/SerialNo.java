/*
 * Wraps one serial number string, exposed only through a getter.
 */
package si.ralsaren.farming.livestock.fattening.model;

public class SerialNo {

    private String acSerialNo;

    public SerialNo() {

    }

    public String getAcSerialNo() {
        return acSerialNo;
    }
}
