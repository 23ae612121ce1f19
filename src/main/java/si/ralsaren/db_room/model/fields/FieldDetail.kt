/*
 * Stores one field's detail as a Room row in tFA_FieldDetail and also serves as a GeometryItem for
 * drawing that field on a Google map. Persisted columns are the constructor properties, while the
 * polygons, markers, holes and central flag are @Ignore fields held only in memory. Polygons are
 * added with setPolygon and read through polygons, which share one lazily created list. Markers
 * the user places are collected in getListMarkers and checked by isDrawnFieldValid.
 * removeMarkersFromMap and deletePolygons take objects off the map, whereas deleteMarkers only
 * drops references, so calling deleteMarkers first leaves the markers on the map where this object
 * cannot reach them.
 */
package si.ralsaren.db_room.model.fields

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import java.io.Serializable

import org.joda.time.DateTime

import si.ralsaren.farming.R
import si.ralsaren.farming.map.model.GeometryItem
import si.ralsaren.farming.map.model.PolygonHoles
import si.ralsaren.farming.map.model.PolygonWrapper

@Entity(tableName = "tFA_FieldDetail")
data class FieldDetail(
		@PrimaryKey
		var anQId: Int = 0,
		var acStatus: String? = null,
		var acSetOfUse: String? = null,
		var acFruit: String? = null,
		var anAreaNet: Double? = null,
		var anAreaIrrigate: Double? = null,
		var anInclOver20: Double? = null,
		var anAreaWaterWide: Double? = null,
		var anAreaWaterNarrow: Double? = null,
		var anAreaNatura2000: Double? = null,
		var acIrrigateDrop: String? = null,
		var acIrrigateBesp: String? = null,
		var acIrrigateMicroBesp: String? = null,
		var acFruitTypeOfUse: String? = null,
		var acGrass: String? = null,
		var acTerrace: String? = null,
		var acGeometry: String? = null,
		var anAreaNotMownPasture: Double? = null,
		var anAreaMulch: Double? = null,
		var acWineOrigin: String? = null,
		var acBlock: String? = null,
		var anLatitude: Double? = null,
		var anLongitude: Double? = null,
		var anKM: Int? = null,
		var anArea: Double? = null,
		var acGeometryOriginal: String? = null,
		var acGeometryTransformed: String? = null,
		var isEcologicallyImportant: String? = null,
		var acCostDrv: String? = null,
		var adValidFrom: DateTime? = null,
		var adValidTo: DateTime? = null,
		var anQIdField: Int? = null,
    var acName: String? = null,
    var acFieldDetailId: String? = null

) : Serializable, GeometryItem {

    @Ignore
    private var acName2: String? = null

    var areaInHa: Double = 0.toDouble()

    /**
     * Appends rather than replaces, so passing the same wrapper twice stores it twice.
     */
    override fun setPolygon(polygon: PolygonWrapper){
        if(listPolygons == null){
            listPolygons = ArrayList()
        }
        listPolygons!!.add(polygon)
    }

    /**
     * Works on the given rings, not on the stored listMarkers, and keeps ring and marker order; a
     * null or empty argument yields an empty list.
     */
    fun getListCoordinates(listMarkers: List<List<Marker>>?): List<List<LatLng>> {
        val list = ArrayList<List<LatLng>>()
        if (listMarkers != null && !listMarkers.isEmpty()) {
            listMarkers.mapTo(list) {
                it.mapTo(ArrayList()) { LatLng(it.position.latitude, it.position.longitude) } }
        }
        return list
    }

    /**
     * Drawing uses the transformed geometry column, not acGeometry or acGeometryOriginal.
     */
    override val geometryString: String? get() = acGeometryTransformed

    // polygon holes
    @Ignore
    private var holes: PolygonHoles? = null

    /**
     * Kept in memory only, so a row loaded from the database always starts as not central.
     */
    @Ignore
    private var isCentral: Boolean = false

    fun getIsCentral(): Boolean = isCentral

    fun setIsCentral(central: Boolean) {
        isCentral = central
    }

    fun setIsEcologicallyImportant(ecologicallyImportant: String?) {
        isEcologicallyImportant = ecologicallyImportant
    }

    override val polygons: MutableList<PolygonWrapper>
        get() {
            // Returns the same list setPolygon appends to, so callers may add to or clear it
            // directly.
            listPolygons = if(listPolygons == null) ArrayList() else listPolygons
            return listPolygons!!
        }

    override val polygonHoles: PolygonHoles get() {
        // Created on first read, so this getter never returns null even after deleteMarkers
        // cleared holes.
        holes = holes ?: PolygonHoles()
        return holes!!
    }

    @Ignore
    private var listPolygons: MutableList<PolygonWrapper>? = null
    @Ignore
    private var listMarkers: MutableList<List<Marker>>? = null

    /**
     * Each polygon is removed from the map before the list is dropped; an existing empty list is
     * left in place.
     */
    fun deletePolygons(){
        listPolygons?.let{
            if(it.isNotEmpty()){
                it.forEach{
                    // to remove from map
                    it.polygon.remove()
                }
                listPolygons = null
            }
        }
    }

    fun getListMarkers(): MutableList<List<Marker>> {
        // An empty list is also replaced, so an empty list obtained earlier is detached and
        // markers must be added to the list this call returns.
        if(listMarkers.isNullOrEmpty()){
            listMarkers = ArrayList()
        }
        return listMarkers!!
    }

    fun getAreaInHaText(context: Context): String {
        // For example, areaInHa 2.5 gives the txt_area text followed by ": 2.5ha", and 0.0 gives
        // the same label followed by ": /".
        var areaText = context.getString(R.string.txt_area) + ": "
        areaText += if(areaInHa != 0.0) {
            "$areaInHa" + "ha"
        }else{
            "/"
        }
        return areaText
    }

    // false when nothing is drawn or any ring has fewer than 3 markers
    val isDrawnFieldValid: Boolean
        get() {
            var valid = false
            val emptyOuter = getListMarkers()
            if (!emptyOuter.isEmpty()) {
                valid = true
                // For example, rings of 4 and 2 markers put the 2-marker ring here, so the loop
                // below turns valid back to false.
                val emptyInner = ArrayList<List<Marker>>()
                for (innerList in emptyOuter) {
                    if (innerList.size < 3) {
                        emptyInner.add(innerList)
                    }
                }

                for (innerList in emptyInner) {
                    valid = false
                }
            }
            return valid
        }

    /**
     * Only removes markers from the map; the lists passed in keep their references, and null or
     * empty input does nothing.
     */
    fun performMarkerRemove(listMarkers: List<List<Marker>>?) {
        listMarkers?.let{
            if (it.isNotEmpty()) {
                it.forEach{
                    it.forEach{
                        it.remove()
                    }
                }
            }
        }
    }

    /**
     * Drops references without touching the map, so call removeMarkersFromMap first if markers are
     * still shown.
     */
    fun deleteMarkers(){
        listMarkers = null
        holes = null
    }

    fun removeMarkersFromMap(){
        performMarkerRemove(listMarkers)
        // Reading polygonHoles creates an empty PolygonHoles if none exists, so this never
        // skips on a missing holes object.
        performMarkerRemove(polygonHoles.listHoles)
    }


}
