package si.ralsaren.flavor

/** Gives the flavour this build is made as: the farming app. */
class FlavorTypeFactory {
    fun getFlavorType(): FlavorType = FlavorType.Farming()
}
