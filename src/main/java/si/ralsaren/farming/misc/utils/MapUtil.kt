/*
 * Draws field geometries on a Google map and converts between map points and geometry text.
 * drawFields passes each GeometryItem's geometry string through getArrayOfPolygonsCoordinates and
 * getCoordinatesListFromString, which turn projected meter coordinates into LatLng. It then adds
 * the polygons to the map and keeps the items so a clicked polygon can be matched back to its item
 * by id. The drawn items and the context are instance state: showHidePolygons toggles existing
 * polygons, and after clearArrayList it draws again. getFieldGeometry and toWktCoordinates go the
 * other way, projecting LatLng to meters and building Polygon or Multipolygon text.
 */
package si.ralsaren.farming.misc.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.content.ContextCompat
import android.util.TypedValue

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.SphericalUtil
import com.vividsolutions.jts.geom.Coordinate
import com.vividsolutions.jts.geom.GeometryFactory

import java.math.BigDecimal
import java.math.RoundingMode

import si.ralsaren.db_room.model.fields.FieldDetail
import si.ralsaren.farming.R
import si.ralsaren.farming.map.model.Field
import si.ralsaren.farming.map.model.GeometryItem
import si.ralsaren.farming.map.model.ObjectGeometry
import si.ralsaren.farming.map.model.PolygonWrapper
import si.ralsaren.farming.tracking.ProjectionTransformationUtil

/**
 * polygonCallBack receives the item owning the clicked polygon, or null when no drawn item owns
 * it.
 */
class MapUtil(private val polygonCallBack: ((GeometryItem?) -> Unit)? = null):
        GoogleMap.OnMapClickListener,
        GoogleMap.OnPolygonClickListener {
    /**
     * Set by drawFields; onMapClick needs it to resolve colours, but only while there are drawn
     * items to recolour.
     */
    private var context: Context? = null
    /**
     * Null until drawFields runs and again after clearArrayList; showHidePolygons uses that null
     * to decide between drawing and toggling.
     */
    private var geometryItems: ArrayList<GeometryItem>? = null
    private var polygonClickHandler: polygonClick? = null

    private fun onPolygonSelected(polygon: Polygon?) {
        // Matches by map polygon id, and the first item holding that id wins. If no item matches,
        // the callback gets null.
        val geometryItem = geometryItems?.firstOrNull { geometryItem ->
            geometryItem.polygons?.any { polygonWrapper ->
                polygonWrapper.polygonId == polygon?.id
            } ?: false
        }

        polygonCallBack?.invoke(geometryItem)
    }


    fun clearArrayList() {
        geometryItems = null
    }

    /**
     * LatLngBounds.Builder.build throws when no point was included, so an empty list fails here.
     */
    fun createBounds(fieldLocation: ArrayList<LatLng>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        for (latlng in fieldLocation) {
            builder.include(latlng)
        }
        return builder.build()
    }

    /**
     * Each call registers this object as the polygon click listener and starts a fresh item list.
     * Polygons from an earlier call stay on the map but can no longer be matched to an item.
     */
    fun drawFields(listFields: ArrayList<GeometryItem>, mMap: GoogleMap, context: Context, isField: Boolean? = null, isClickable: Boolean) {
        this.context = context
        mMap.setOnPolygonClickListener(this)
        geometryItems = ArrayList()
        for (item in listFields) {
            val arrayCoordinates = getArrayOfPolygonsCoordinates(item).arrayCoordinates
            if (arrayCoordinates != null) {
                (0 until arrayCoordinates.size).forEach { i ->
                    val polygonText = arrayCoordinates[i]
                    // isField chooses one of the three styles in getPolygon; a fresh options
                    // object is built for every polygon of the item.
                    val polygon = getPolygon(context, isField)
                    polygon.clickable(isClickable)
                    // Replaces the zIndex 1 set by getPolygon, so clickable polygons (-1) draw
                    // above non-clickable ones (-2).
                    polygon.zIndex(if (isClickable) -1f else -2f)
                    val polygonHoles = item.polygonHoles
                    // For "((a), (b))" this yields "((a)" and "b))"; getCoordinatesListFromString
                    // strips the leftover parentheses.
                    val rings = polygonText.split(", \\(".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The first ring is the outline, every further ring is a hole
                    rings.indices
                            .map { getCoordinatesListFromString(rings[it]) }
                            .forEachIndexed { index, it ->
                                if (it.size > 0) {
                                    if (index == 0) {
                                        polygon.add(*it.toTypedArray())
                                    } else {
                                        polygon.addHole(it)
                                        // Only one polygon number is kept per item, so when
                                        // several polygons have holes the last one wins.
                                        polygonHoles?.polygonNumber = i
                                    }
                                }
                            }
                    // The polygon is added to the map here and its wrapper given to the item;
                    // onPolygonSelected later finds the item by the wrapped polygon's id.
                    item.setPolygon(PolygonWrapper(mMap.addPolygon(polygon)))
                }
                // Items whose geometry string is empty, null or not recognised are never added, so
                // clicks and show/hide never reach them.
                geometryItems!!.add(item)
            }
        }
    }

    override fun onMapClick(latLng: LatLng) {
        geometryItems?.forEach { item ->
            item.polygons!!.forEach { polygonWrapper ->
                val polygon = polygonWrapper.polygon

                // Every drawn polygon gets the same fill, whatever style getPolygon gave it; items
                // must have non-null polygons or this throws.
                polygon.fillColor = ContextCompat.getColor(context!!, R.color.light_green_transparent)
            }
        }
        if (polygonClickHandler != null) {
            polygonClickHandler!!.hide()
        }
    }

    override fun onPolygonClick(polygon: Polygon) {
        onPolygonSelected(polygon)
    }

    /**
     * Once items are drawn, fields, mMap and the context are ignored and only visibility and
     * clickability change. Otherwise the fields are drawn as clickable polygons.
     */
    fun showHidePolygons(show: Boolean, fields: ArrayList<GeometryItem>, mMap: GoogleMap, applicationContext: Context, isField: Boolean?) {
        if (geometryItems != null) {
            for (item in geometryItems!!) {
                for (polygonWrapper in item.polygons!!) {
                    val polygon = polygonWrapper.polygon
                    polygon.isVisible = show
                    polygon.isClickable = show
                }
            }
        } else {
            drawFields(fields, mMap, applicationContext, isField, true)
        }
    }

    interface polygonClick {
        fun show(field: GeometryItem)

        fun hide()
    }

    companion object {
        private fun toWktCoordinates(list: List<LatLng>): String {
            // JTS uses x for longitude and y for latitude, hence the swapped order.
            val coordinateArray = Array(list.size, init = {Coordinate(list[it].longitude, list[it].latitude)})

            val lineString = ProjectionTransformationUtil().lngLatToMeters(GeometryFactory().createLineString(coordinateArray))

            // Two points give "(x1 y1,x2 y2)" in projected meters, with no space after each comma.
            var string = "("
            lineString.coordinates.forEach {
                string = string +it.x.toString()+" "+it.y+","
                    }
            string = string.substring(0, string.length-1)
            return "$string)"
        }

        private fun createFieldMarkerIcon(context: Context): BitmapDescriptor {
            // The vector drawable is rendered into an ARGB bitmap at its intrinsic size because
            // BitmapDescriptorFactory.fromBitmap takes a bitmap.
            val vectorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_field_marker)
            val h = vectorDrawable!!.intrinsicHeight
            val w = vectorDrawable.intrinsicWidth

            vectorDrawable.setBounds(0, 0, w, h)

            val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            vectorDrawable.draw(canvas)

            return BitmapDescriptorFactory.fromBitmap(bm)
        }

        /**
         * Gives the previous item an unselected outline picked by isField and the new item the
         * selected outline. It returns the new item so the caller can pass it back as the previous
         * one next time. If both arguments are the same item, it ends up selected because that
         * colour is applied last.
         */
        fun colorSelectedFieldCA(previouslySelectedGeometryItem: GeometryItem?,
                                 newSelectedGeometryItem: GeometryItem?,
                                 context: Context,
                                 isField: Boolean?): GeometryItem? {
            previouslySelectedGeometryItem?.polygons?.apply {
                if (isField == null) {
                    forEach {
                        it.polygon.strokeColor = ContextCompat.getColor(context, R.color.field_fill)
                    }
                } else if (isField) {
                    forEach {
                        it.polygon.strokeColor = ContextCompat.getColor(context, R.color.unselected_field_outline)
                    }
                } else {
                    forEach {
                        it.polygon.strokeColor = ContextCompat.getColor(context, R.color.unselected_ca_outline)
                    }
                }
            }

            newSelectedGeometryItem?.polygons?.apply {
                forEach {
                    it.polygon.strokeColor = ContextCompat.getColor(context, R.color.selected_field_outline)
                }
            }
            return newSelectedGeometryItem
        }

        fun getAreaInHectaresForNewDatabase(detail: FieldDetail): Double {
            val areasOfEachPolygon = detail.polygons.map {
                // SphericalUtil.computeArea returns square meters measured on the sphere.
                SphericalUtil.computeArea(it.polygon.points)
            }
            var totalAreaInHectares = 0.0
            areasOfEachPolygon.forEach {
                // Each polygon area, in square meters, is divided by 10000 and rounded to 2
                // decimals before summing, so the rounding errors add up across polygons; for
                // example, 12345.678 m² contributes 1.23.
                totalAreaInHectares += BigDecimal(it).divide(BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP).toDouble()
            }
            // Summing doubles can leave tails such as 5.790000000000001; rounding again to 2
            // decimals gives 5.79.
            return BigDecimal(totalAreaInHectares)
                    .setScale(2, RoundingMode.HALF_UP)
                    .toDouble()
        }

        fun getArrayOfPolygonsCoordinates(geometryItem: GeometryItem): ObjectGeometry {
            val objectGeometry = ObjectGeometry()
            var arrayOfPolygons: Array<String>? = null
            val geometryString = geometryItem.geometryString
            if (geometryString != null && geometryString.isNotEmpty()) {
                var polygonsText = ""
                // The last character, the geometry's closing parenthesis, is dropped before the
                // prefix is removed.
                polygonsText = geometryString.substring(0, geometryString.length - 1)
                // MULTIPOLYGON has to be tested first because its text also contains POLYGON.
                // Matching is case-sensitive and expects a space before "(". "MULTIPOLYGON (((a),
                // (b)), ((c)))" becomes "((a), (b))" and "c))".
                if (polygonsText.contains("MULTIPOLYGON")) {
                    polygonsText = polygonsText.replace("MULTIPOLYGON (", "")
                    arrayOfPolygons = polygonsText.split(", \\(\\(".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    objectGeometry.setIsMultipolygon(true)
                } else if (polygonsText.contains("POLYGON")) {
                    // "POLYGON ((1 2, 3 4, 1 2))" becomes the single entry "(1 2, 3 4, 1 2)".
                    polygonsText = polygonsText.replace("POLYGON (", "")
                    arrayOfPolygons = arrayOf(polygonsText)
                }
                // An unrecognised type leaves arrayCoordinates null, which drawFields treats as
                // nothing to draw.
                objectGeometry.arrayCoordinates = arrayOfPolygons
            }
            return objectGeometry
        }

        /**
         * Returns the centre of the bounding box, not the area centroid; an empty list throws when
         * the bounds are built.
         */
        fun getCenterOfPolygon(arrayListPoints: List<LatLng>): LatLng {
            val builder = LatLngBounds.Builder()
            for (latlng in arrayListPoints) {
                builder.include(latlng)
            }
            val bounds = builder.build()
            return bounds.center
        }

        fun getCoordinatesListFromString(coordinates: String): ArrayList<LatLng> {
            val s = coordinates.replace("(", "").replace(")", "")
            // Points must be separated by exactly ", " and each point must be "x y" in meters. A
            // value that is not a number makes Double.valueOf throw.
            val array = s.split(", ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val coordinateArray = arrayOfNulls<Coordinate>(array.size)

            for (i in array.indices) {
                val split = array[i].split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                coordinateArray[i] = Coordinate(java.lang.Double.valueOf(split[0]), java.lang.Double.valueOf(split[1]))
            }

            // The meter coordinates are projected back to longitude/latitude, and y becomes
            // latitude in the LatLng.
            val lineString = ProjectionTransformationUtil().metersToLngLat(GeometryFactory().createLineString(coordinateArray))

            val list = ArrayList<LatLng>()
            for (coordinate in lineString.coordinates) {
                list.add(LatLng(coordinate.y, coordinate.x))
            }

            return list
        }

        /**
         * Returns "" for a null field or an empty polygon list. A null polygon list or null
         * polygonHoles throws. index and i are always equal here, so holes attach only to the
         * polygon whose position equals polygonNumber.
         */
        fun getFieldGeometry(field: Field?): String {
            var geometryString = ""
            if (field != null) {
                val polygons = field.polygons
                if (polygons!!.isNotEmpty()) {
                    var multiPolygon = ""
                    polygons.indices.forEachIndexed { index, i ->
                        var listCoordinatesHoleGeometry = ""
                        val polygonWrapper = polygons[i]
                        var listCoordinatesPolygonGeometry = toWktCoordinates(polygonWrapper.polygon.points)
                        val polygonHoles = field.polygonHoles!!
                        if (polygonHoles.listHoles != null && polygonHoles.listHoles!!.size > 0 && polygonHoles.polygonNumber == index) {
                            val listCoordinates = field.getListCoordinates(polygonHoles.listHoles)
                            listCoordinates.forEach {  holeCoordinates ->
                                listCoordinatesHoleGeometry += toWktCoordinates(holeCoordinates) + ","

                            }
                            // Removes the trailing comma left by the loop above.
                            listCoordinatesHoleGeometry = listCoordinatesHoleGeometry.substring(0, listCoordinatesHoleGeometry.length - 1)
                            if (listCoordinatesHoleGeometry.isNotEmpty()) {
                                listCoordinatesPolygonGeometry += ", $listCoordinatesHoleGeometry"
                            }
                        }

                        // One polygon "(a)" gives "Polygon((a))". Two multipolygon parts give
                        // "((a)),((b))," and then "Multipolygon(((a)),((b)))" after the trailing
                        // comma is trimmed.
                        multiPolygon += if (field.isMultipolygon) "($listCoordinatesPolygonGeometry)," else listCoordinatesPolygonGeometry
                    }
                    var wktGeometry = "Polygon("
                    if (field.isMultipolygon) {
                        if (multiPolygon[multiPolygon.length - 1] == ',')
                            multiPolygon = multiPolygon.substring(0, multiPolygon.length - 1)
                        wktGeometry = "Multipolygon("
                    }
                    geometryString = "$wktGeometry$multiPolygon)"
                }
            }
            return geometryString
        }

        fun getFieldMarker(context: Context, field: Field): MarkerOptions {
            val markerOptions = MarkerOptions()
            // The marker sits at the bounding-box centre of the first polygon only; a null or
            // empty polygon list throws.
            markerOptions.position(getCenterOfPolygon(field.polygons!![0].polygon.points))
                    .title(field.acField).icon(createFieldMarkerIcon(context))
            return markerOptions
        }

        fun getMarker(context: Context, latLng: LatLng): MarkerOptions {
            // Draggable marker whose snippet shows the coordinates as text.
            return MarkerOptions()
                    .position(latLng)
                    .draggable(true)
                    .visible(true)
                    .title(context.getString(R.string.marker_position))
                    .snippet(latLng.toString())
        }

        fun getPixelsFromDip(dip: Int, context: Context): Float {
            val metrics = context.resources.displayMetrics
            // Converts dp to pixels with the display density, for example 2 dp at density 2.0
            // gives 4 px.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), metrics)
        }

        fun getPolygon(context: Context, isField: Boolean?): PolygonOptions {
            // Null means the neutral style with a grey 1 dp outline, true means the field style
            // with a 2 dp outline, and false means the transparent style with its own outline. All
            // are geodesic.
            return if (isField == null) {
                PolygonOptions().fillColor(ContextCompat.getColor(context, R.color.field_fill)).strokeColor(ContextCompat.getColor(context, R.color.grey)).geodesic(true).strokeWidth(getPixelsFromDip(1, context)).zIndex(1f)
            } else if (isField) {
                PolygonOptions().fillColor(ContextCompat.getColor(context, R.color.field_fill)).strokeColor(ContextCompat.getColor(context, R.color.unselected_field_outline)).geodesic(true).strokeWidth(getPixelsFromDip(2, context)).zIndex(1f)
            } else {
                PolygonOptions().fillColor(ContextCompat.getColor(context, R.color.unselected_ca_transparent)).strokeColor(ContextCompat.getColor(context, R.color.unselected_ca_outline)).geodesic(true).strokeWidth(getPixelsFromDip(1, context)).zIndex(1f)
            }
        }

        fun removeFieldMarkers(arrayList: ArrayList<Field>?) {
            arrayList?.forEach {
                    if (it.fieldMarker != null) {
                        it.fieldMarker!!.remove()
                        // Clearing the reference after removal lets a repeated call skip this
                        // field; a null list does nothing.
                        it.fieldMarker = null
                    }
            }
        }
    }
}
