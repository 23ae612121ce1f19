/*
 * Names custom attribute types, each carrying a readable label that toString returns in place of
 * the constant name.
 */
package si.ralsaren.farming.fabric;

/**
 * Enum fabric custom attribute type
 */
public enum FabricCustomAttributeType {

    ANIMAL_TYPE("Animal type");

    private final String label;

    FabricCustomAttributeType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }

}
