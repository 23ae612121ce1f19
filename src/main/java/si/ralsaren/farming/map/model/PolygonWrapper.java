/*
 * Pairs a map polygon with its id so that the pair can be serialized.
 */
package si.ralsaren.farming.map.model;

import com.google.android.gms.maps.model.Polygon;

import java.io.Serializable;

public class PolygonWrapper implements Serializable {

	/**
	 * Transient, so after deserialization only polygonId remains and setPolygon has to attach a
	 * live polygon again.
	 */
	private transient Polygon polygon;
	private String polygonId;

	public PolygonWrapper(Polygon polygon) {
		this.polygon = polygon;
		this.polygon.setClickable(polygon.isClickable());
		this.polygonId = this.polygon.getId();
	}

	public Polygon getPolygon() {
		return polygon;
	}

	public String getPolygonId() {
		return polygonId;
	}

	public void setPolygon(Polygon polygon) {
		this.polygon = polygon;
	}
}
