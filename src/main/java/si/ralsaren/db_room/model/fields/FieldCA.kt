/*
 * Room entity for table tFA_FieldCA that also implements GeometryItem and exposes
 * acGeometryTransformed as its geometry string. Polygon and hole state lives only in memory, since
 * @Ignore keeps it out of the table. Both containers are created on first access, so polygons and
 * polygonHoles never return null.
 */
package si.ralsaren.db_room.model.fields

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import org.joda.time.DateTime
import si.ralsaren.farming.map.model.GeometryItem
import si.ralsaren.farming.map.model.PolygonHoles
import si.ralsaren.farming.map.model.PolygonWrapper
import java.io.Serializable

@Entity(tableName = "tFA_FieldCA")
data class FieldCA(
        @PrimaryKey var anQId: Int = 0,
        var acSetOfUse: String? = null,
        var acActive: String? = null,
        var acName: String? = null,
        var anArea: Double? = null,
        var adValidFrom: DateTime? = null,
        var adValidTo: DateTime? = null,
        var acGeometryTransformed: String? = null,
        var anLatitude: Double? = null,
        var anLongitude: Double? = null,
        var acCA: String? = null,
        var anState: Int? = null,
        var anQIdField: Int? = null
) : Serializable, GeometryItem {

    /**
     * Selection flag kept only in memory; Room does not store it, so it is false on every freshly
     * loaded row.
     */
    @Ignore
    var isSelected: Boolean = false

    @Ignore
    private var listPolygons: ArrayList<PolygonWrapper>? = null

    @Ignore
    private var holes: PolygonHoles? = null

    override val geometryString: String? get() {
        return acGeometryTransformed
    }

    override val polygonHoles: PolygonHoles? get() {
        if (holes == null) {
            holes = PolygonHoles()
        }
        return holes
    }

    /**
     * Appends rather than replaces, so each call adds one more polygon to the list.
     */
    override fun setPolygon(polygon: PolygonWrapper) {
        if (listPolygons == null) {
            listPolygons = ArrayList()
        }
        listPolygons!!.add(polygon)
    }

    override val polygons: ArrayList<PolygonWrapper>? get() {
        if (listPolygons == null) {
            listPolygons = ArrayList()
        }
        return listPolygons
    }
}
