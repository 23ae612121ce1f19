/*
 * Converts coordinates between longitude/latitude degrees and spherical Mercator metres, one point
 * at a time or across a whole JTS Geometry. The Geometry overloads wrap the point conversions in a
 * GeometryTransformer, so each vertex is converted and the geometry's shape is rebuilt around the
 * new points. All conversions share the constant originShift.
 */
package si.ralsaren.farming.tracking;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.CoordinateSequence;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.impl.CoordinateArraySequence;
import com.vividsolutions.jts.geom.util.GeometryTransformer;

/**
 * Class which transforms Geometry coordinates between Lng/Lat and spherical Mercator meters
 */
public class ProjectionTransformationUtil {

    /**
     * Equals π × 6378137 ≈ 20037508.34 m, half the equator length on a sphere of that radius.
     * Longitude ±180 maps to ±originShift.
     */
    private double originShift = 2 * Math.PI * 6378137 / 2.0;
    
    public Coordinate lngLatToMeters(Coordinate coordinate) {
    	
    	// Longitude scales linearly. For example, 90 degrees gives 90 × 20037508.34 / 180 ≈
    	// 10018754.17 m.
    	double x = coordinate.x * originShift / 180;
    	// Mercator y in degrees: latitude 0 gives ln(tan(π/4)) = 0. Values grow without bound as
    	// latitude nears ±90, so the poles themselves do not give finite metres.
    	double y = Math.log(Math.tan((90 + coordinate.y) * Math.PI / 360)) / (Math.PI / 180);
    	y = y * ( originShift / 180.0);
    	
		// The new Coordinate takes only x and y, so any z value of the input is not carried over.
		return new Coordinate(x, y);
		
    }

    public Geometry lngLatToMeters(Geometry geom) {
    	
        // Only transformCoordinates is overridden, so every coordinate sequence in the geometry is
        // replaced with a new array of converted points.
        GeometryTransformer transformer = new GeometryTransformer() {
            @Override
            protected CoordinateSequence transformCoordinates(CoordinateSequence coords, Geometry parent) {
                Coordinate[] res = new Coordinate[coords.size()];
                for (int i = 0; i < coords.size(); i++) {
                    Coordinate coord = coords.getCoordinate(i);
                    res[i] = lngLatToMeters(coord);
                }
                return new CoordinateArraySequence(res);
            }
        };
        
        return transformer.transform(geom);
        
    }

    public Coordinate metersToLngLat(double mx, double my) {
    	
        // Reverses the longitude scaling: mx = originShift gives 180 degrees.
        double lng = (mx / originShift) * 180.0;
        
        double lat = (my / originShift) * 180.0;
        // Reverses the Mercator formula: my = 0 gives lat = 0, and large |my| approaches but never
        // reaches ±90.
        lat = 180 / Math.PI * (2 * Math.atan( Math.exp( lat * Math.PI / 180.0)) - Math.PI / 2.0);
        
        return new Coordinate(lng, lat);
        
    }

    public Coordinate metersToLngLat(Coordinate coord) {
        return metersToLngLat(coord.x, coord.y);
    }

    public Geometry metersToLngLat(Geometry geom) {
        GeometryTransformer transformer = new GeometryTransformer() {
            @Override
            protected CoordinateSequence transformCoordinates(CoordinateSequence coords, Geometry parent) {
                Coordinate[] res = new Coordinate[coords.size()];
                for (int i = 0; i < coords.size(); i++) {
                    Coordinate coord = coords.getCoordinate(i);
                    res[i] = metersToLngLat(coord);
                }
                return new CoordinateArraySequence(res);
            }
        };
        return transformer.transform(geom);
    }
    
}
