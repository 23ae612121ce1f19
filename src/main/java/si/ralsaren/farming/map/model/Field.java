/*
 * Represents a row of the tFA_Field table and also carries the map-editing state of one field's
 * outline. Rows come in through loadFromCursor and go out through putToContainer and save, while
 * getAll and getFieldByAcField run the queries. While a field is drawn, each outline ring is a
 * list of map markers, holes sit in PolygonHoles, polygons drawn on the map are kept as
 * PolygonWrapper objects, and marker edits are matched by snippet. Parcelling carries only the
 * code, second name, geometry and coordinates.
 */
package si.ralsaren.farming.map.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.GenericAdapterObject;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class Field extends Entity implements Parcelable, GeometryItem, GenericAdapterObject {
	/**
	 * Rebuilds instances through the Parcel constructor, so it carries only what writeToParcel
	 * writes.
	 */
	public static final Parcelable.Creator<Field> CREATOR = new Parcelable.Creator<Field>() {
		public Field createFromParcel(Parcel source) {
			return new Field(source);
		}

		public Field[] newArray(int size) {
			return new Field[size];
		}
	};
	private static final String TABLE = "tFA_Field";
	private static final String ID = "anQId";
	private double areaInHa;
	//geometry
	private String acGeometry;
	/**
	 * Boxed so that null means no coordinate; the parcel writes a flag byte ahead of each value.
	 */
	private Double anLatitude;
	private Double anLongitude;
	private Marker fieldMarker;
	private String acName;
	private String acName2;
	private int anQId;
	private String acField;
	private PolygonHoles polygonHoles;
	/**
	 * One marker list per ring of the outline being drawn; hole rings are kept in polygonHoles
	 * instead.
	 */
	private List<List<Marker>> listMarkers;
	private List<PolygonWrapper> listPolygons;
	//boolean != polygon multipolygon / single
	private boolean isMultipolygon = false;
	//isSavedInDataBase == true -> shapeFile field | isSavedInDataBase == false -> drawnField
	private boolean isSavedInDatabase = true;

	public Field() {
	}

	public Field(String acName) {
		this.acName = acName;
	}

	public Field(boolean isSavedInDatabase) {
		this.isSavedInDatabase = isSavedInDatabase;
	}

	/**
	 * Reads in exactly the order writeToParcel writes; a 0x00 byte means the value was null. Name,
	 * area, ids and map objects are not restored.
	 */
	protected Field(Parcel in) {
		this.acField = in.readString();
		this.acName2 = in.readString();
		this.acGeometry = in.readString();
		this.anLatitude = in.readByte() == 0x00 ? null : in.readDouble();
		this.anLongitude = in.readByte() == 0x00 ? null : in.readDouble();
	}

	public Field(String acField, String acName2, double areaInHa) {
		this.acField = acField;
		this.acName2 = acName2;
		this.areaInHa = areaInHa;
	}

	public static ArrayList<Field> getAll() {
		// Returns only rows whose acName is set.
		return _queryAll(TABLE, ID, Field.class, "SELECT * FROM " + TABLE + " WHERE acName IS NOT NULL", null);
	}

	public static Field getFieldByAcField(String acField) {
		// escape single quotes so the value cannot break out of the SQL literal
		String escaped = acField == null ? null : acField.replace("'", "''");
		return _queryFirst(TABLE, ID, Field.class, "SELECT * FROM " + TABLE + " WHERE acField = '" + escaped + "'", null);
	}

	public void deleteLastMarker() {
		if (listMarkers != null && !listMarkers.isEmpty()) {
			// Only the last ring is trimmed; if it is already empty nothing is removed, even when
			// earlier rings still hold markers.
			List<Marker> markerList = listMarkers.get(listMarkers.size() - 1);
			if (markerList.size() > 0) {
				// The marker is taken off the map before its reference is dropped from the list.
				markerList.get(markerList.size() - 1).remove();
				markerList.remove(markerList.size() - 1);
			}
		}
	}

	public void deleteMarkers() {
		// Drops references only; markers still drawn stay on the map, and removeMarkersFromMap is
		// what removes them.
		listMarkers = null;
		polygonHoles = null;
	}

	public void deletePolygons() {
		if (listPolygons != null && !listPolygons.isEmpty()) {
			for (PolygonWrapper polygonWrapper : listPolygons) {
				// Each polygon is removed from the map; the list is then nulled, and getPolygons
				// recreates an empty one on the next call.
				polygonWrapper.getPolygon().remove();
			}
			listPolygons = null;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAcField() {
		return acField;
	}

	public String getAcGeometry() {
		return acGeometry;
	}

	public String getAcName() {
		if (acName == null) {
			return "";
		}
		// For example "North" becomes "(North)", and a null name gives "".
		return "(" + acName + ")";
	}

	public String getAcName2() {
		return acName2;
	}

	public int getAnQId() {
		return anQId;
	}

	public double getAreaInHa() {
		return areaInHa;
	}

	public String getAreaInHaText(Context context) {
		String areaText = context.getString(R.string.txt_area) + ": ";
		// Zero is shown as "/"; 2.5 gives the area label followed by ": 2.5ha".
		if (areaInHa != 0) {
			areaText = areaText + areaInHa + "ha";
		} else {
			areaText = areaText + "/";
		}
		return areaText;
	}

	@Override
	public String getDescription() {
		return acName;
	}

	public Marker getFieldMarker() {
		return fieldMarker;
	}

	@Nullable
	@Override
	public String getGeometryString() {
		return acGeometry;
	}

	public List<List<LatLng>> getListCoordinates(List<List<Marker>> listMarkers) {
		List<List<LatLng>> listCoordinates = new ArrayList<>();
		// Keeps the order of rings and of markers within each ring; null or empty input gives an
		// empty list.
		if (listMarkers != null && !listMarkers.isEmpty()) {
			for (List<Marker> markerList : listMarkers) {
				List<LatLng> listLatLng = new ArrayList<>();
				for (Marker marker : markerList) {
					listLatLng.add(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude));
				}
				listCoordinates.add(listLatLng);
			}
		}
		return listCoordinates;
	}

	public List<List<Marker>> getListMarkers() {
		// An empty list is also swapped for a fresh one, so markers added to a previously returned
		// empty list do not show up in this field.
		if (listMarkers == null || listMarkers.isEmpty()) {
			listMarkers = new ArrayList<>();
		}
		return listMarkers;
	}

	public String getNameAndField() {
		if (acField != null && !acField.isEmpty()) {
			return acField;
		} else {
			return "";
		}
	}

	@Override
	public PolygonHoles getPolygonHoles() {
		if(polygonHoles == null){
			polygonHoles = new PolygonHoles();
		}
		return polygonHoles;
	}

	@Override
	public List<PolygonWrapper> getPolygons() {
		if (listPolygons == null) {
			listPolygons = new ArrayList<>();
		}
		return listPolygons;
	}

	public String getPureAcName() {
		if (acName == null) {
			return "";
		} else {
			return acName;
		}
	}

	public boolean isDrawnFieldValid() {
		List<List<Marker>> listMarkers = getListMarkers();
		boolean drawFieldValid = false;
		// Valid only with at least one ring and every ring holding three or more markers; rings of
		// 4 and 2 markers fail.
		if (!listMarkers.isEmpty()) {
			drawFieldValid = true;
			for (List<Marker> list : listMarkers) {
				if (list.size() < 3) {
					drawFieldValid = false;
				}
			}
		}
		return drawFieldValid;
	}

	public boolean isMultipolygon() {
		return isMultipolygon;
	}

	public boolean isSavedInDatabase() {
		return isSavedInDatabase;
	}

	@Override
	public void loadFromCursor(Cursor cursor) {
		// The local id is read from the anQId column.
		id = cursor.getLong(cursor.getColumnIndex(ID));
		acField =  DbUtil.getString(cursor, "acField");
		acGeometry =  DbUtil.getString(cursor, "acGeometry");
		anLatitude =  DbUtil.getDouble(cursor, "anLatitude");
		anLongitude =  DbUtil.getDouble(cursor, "anLongitude");
		acName =  DbUtil.getString(cursor, "acName");
	}

	public void performMarkerRemove(List<List<Marker>> listMarkers) {
		if (listMarkers != null && !listMarkers.isEmpty()) {
			for (List<Marker> list : listMarkers) {
				for (Marker marker : list) {
					marker.remove();
				}
			}
		}
	}

	public void performMarkerUpdate(boolean holes, Marker marker, List<List<Marker>> listMarkers) {
		if (listMarkers != null && !listMarkers.isEmpty()) {
			for (int i = 0; i < listMarkers.size(); i++) {
				for (int j = 0; j < listMarkers.get(i).size(); j++) {
					Marker markerUpdate = listMarkers.get(i).get(j);
					// Snippets act as marker keys: every stored marker whose snippet equals the
					// given one is replaced, and each stored marker needs a non-null snippet for
					// equals to be called on it.
					if(markerUpdate.getSnippet().equals(marker.getSnippet())){
						Log.d("MAP!", "performMarkerUpdate id: " + markerUpdate.getId());
						listMarkers.get(i).set(j, marker);
					}
				}
			}
			// The updated list is stored back as the holes or as the outline, depending on the
			// flag.
			if(holes){
				getPolygonHoles().setListHoles(listMarkers);
			}else{
				this.listMarkers = listMarkers;
			}
		}
	}

	@Override
	protected void putToContainer(BundleUtil bundleUtil, boolean includePk, boolean jsonArray) {
		// Column names mirror those read in loadFromCursor, plus anQId.
		bundleUtil.put("anQId", Integer.valueOf(anQId));
		bundleUtil.put("acField", acField);
		bundleUtil.put("acGeometry", acGeometry);
		bundleUtil.put("anLatitude", anLatitude);
		bundleUtil.put("anLongitude", anLongitude);
		bundleUtil.put("acName", acName);
	}

	public void removeMarkersFromMap() {
		performMarkerRemove(listMarkers);
		performMarkerRemove(getPolygonHoles().getListHoles());
	}

	@Override
	public void save() {
		ContentValues values = new ContentValues();
		// Fills values from the entity, passing true, then saves them into tFA_Field keyed by
		// anQId.
		putContentValues(values, true);
		_save(TABLE, ID, values);
	}

	public void setAcField(String acField) {
		this.acField = acField;
	}

	public void setAreaInHa(double areaInHa) {
		this.areaInHa = areaInHa;
	}

	public void setFieldMarker(Marker fieldMarker) {
		this.fieldMarker = fieldMarker;
	}

	public void setIsMultipolygon(boolean isMultipolygon) {
		this.isMultipolygon = isMultipolygon;
	}

	public void setIsSavedInDatabase(boolean isSavedInDatabase) {
		this.isSavedInDatabase = isSavedInDatabase;
	}

	@Override
	public void setPolygon(PolygonWrapper polygon) {
		if (listPolygons == null) {
			listPolygons = new ArrayList<>();
		}
		// Appends, so polygons added earlier stay in the list.
		listPolygons.add(polygon);
	}

	@Override
	public String toString() {
		// Falls back to acName2 when acField is null; for example "F1" with 2.5 gives "F1
		// (2.5ha)".
		String name = acField != null ? acField : acName2;
		return name + " (" + areaInHa + "ha)";
	}

	public void updateMarker(Marker marker) {
		// Updates the outline first, then the holes, replacing the marker wherever its snippet
		// appears.
		performMarkerUpdate(false, marker, listMarkers);
		performMarkerUpdate(true, marker, getPolygonHoles().getListHoles());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.acField);
		dest.writeString(this.acName2);
		dest.writeString(this.acGeometry);
		// A flag byte comes first and the double follows only when it is 0x01, matching the reads
		// in the Parcel constructor.
		if (this.anLatitude == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeDouble(this.anLatitude);
		}
		if (this.anLongitude == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeDouble(this.anLongitude);
		}
	}
}
