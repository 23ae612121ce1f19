package si.ralsaren.flavor

/** The product flavours: Veon builds show the farm-registration wizard and hide GPS tracking. */
sealed class FlavorType {
    class Farming : FlavorType()
    class Veon : FlavorType()
}
