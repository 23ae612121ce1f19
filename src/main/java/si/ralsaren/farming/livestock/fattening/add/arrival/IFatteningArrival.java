/*
 * Declares five setters for a serial number, prefix, two flags and a total price, plus one
 * validation call.
 */
package si.ralsaren.farming.livestock.fattening.add.arrival;

public interface IFatteningArrival {
    public void setSerialNo(String serialNo);

    public void setSerialNoPrefix(String serialNoPrefix);

    public void setIsExistingId(boolean isExistingId);

    public void setIsContract(boolean isContract);

    public void setTotalPrice(double totalPrice);

    public void validatePigArrivalInfo();
}
