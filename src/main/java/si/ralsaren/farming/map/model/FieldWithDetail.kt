/*
 * Exposes a FieldDetail and a Field, read by Room from one row, as a GeometryItem. The geometry
 * string is the detail's transformed geometry, or null when there is no detail. Polygons are added
 * through setPolygon into a list that the getter creates when missing. Holes are made on first
 * read, so both getters return a non-null object.
 */
package si.ralsaren.farming.map.model

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Ignore
import si.ralsaren.db_room.model.fields.Field
import si.ralsaren.db_room.model.fields.FieldDetail
import java.io.Serializable

/**
 * Combination of two database entries.
 */
data class FieldWithDetail(@Embedded var fieldDetail: FieldDetail? = null,
                      @Embedded(prefix = "F_") var field: Field? = null)
    : Serializable, GeometryItem {

    override val polygons: ArrayList<PolygonWrapper>?
        get(){
            if (listPolygons == null ) {
                listPolygons = ArrayList()
            }
            return listPolygons
        }
    override val geometryString: String?
        get() = fieldDetail?.acGeometryTransformed

    // Created lazily on first access; `field` here is the backing field.
    @Ignore override var polygonHoles: PolygonHoles? = null
        get(){
            if (field == null) {
                field = PolygonHoles()
            }
            return field
        }
        private set

    /**
     * Shared by the polygons getter and setPolygon; Room does not map it to a column.
     */
    @Ignore private var listPolygons: ArrayList<PolygonWrapper>? = null

    override fun setPolygon(polygon: PolygonWrapper) {
        if (listPolygons == null) {
            listPolygons = ArrayList()
        }
        listPolygons!!.add(polygon)
    }

    @Ignore
    var isSelected: Boolean = false
}
