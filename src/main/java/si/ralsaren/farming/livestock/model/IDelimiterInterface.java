package si.ralsaren.farming.livestock.model;

/**
 * Implementations flatten their fields into one delimited string.
 */
public interface IDelimiterInterface {
    /**
     * Convert Object to string, where the attributes are separated by a delimiter
     * @return String representation of object with delimited attributes
     */
    String toStringWithDelimiter();
}
