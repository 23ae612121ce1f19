/*
 * Contract for map items with polygon wrappers, polygon holes and a geometry string.
 */
package si.ralsaren.farming.map.model

interface GeometryItem {
    val polygons: List<PolygonWrapper>?
    val geometryString: String?
    val polygonHoles: PolygonHoles?

    fun setPolygon(polygon: PolygonWrapper)
}
