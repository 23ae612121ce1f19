/*
 * Plays back a tracking route on a Google Map. playRoute puts a red marker at every record
 * position, then the Animator moves an extra marker from one position to the next and turns each
 * route marker azure as a segment starts from it. It optionally draws a trail behind the moving
 * marker and turns the camera along each segment. The map, marker list and handler are static and
 * shared, so one route plays at a time. Animator reposts itself about every 16 ms, interpolates
 * each segment linearly over 2000 ms, and chains the next segment when one finishes.
 */
package si.ralsaren.farming.map.util;

import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.farming.tracking.model.Tracking;

public class MapVisualizationTrackingUtil {
    private static GoogleMap map;
    private static List<Marker> markers = new ArrayList<>();
    /**
     * Uses the looper of the thread that first loads this class, so that thread must have one,
     * normally the main thread; run() executes there.
     */
    private static final Handler handler = new Handler();
    /**
     * The one animator that all playback uses; the camera callback and the run loop post this
     * instance.
     */
    public static Animator animator = new Animator();
    private static Marker selectedMarker;

    /**
     * Only latitude and longitude are set; the provider string is just a label.
     */
    private static Location toLocation( LatLng src ) {
        Location dest = new Location( "someLoc" );
        dest.setLatitude( src.latitude );
        dest.setLongitude( src.longitude );
        return dest;
    }

    private static void selectMarker( Marker marker ) {
        marker.setIcon( BitmapDescriptorFactory.defaultMarker( BitmapDescriptorFactory.HUE_AZURE ) );
        selectedMarker = marker;
    }


    public static void addMarkerToMap(LatLng point) {
        Marker marker = map.addMarker(new MarkerOptions()
                .position(point)
                .title(point.latitude + ", " + point.longitude)
                .snippet(""));
        markers.add(marker);
    }

    /**
     * Gives the initial bearing in degrees east of true north, from Location.bearingTo; a
     * destination due east of src gives about 90.
     */
    private static float bearingBetween( LatLng src, LatLng dest ) {
        return toLocation( src ).bearingTo( toLocation( dest ) );
    }

    private static void selectMarkerAt( int index ) {
        Marker marker = markers.get( index );
        selectMarker( marker );
    }


    /**
     * Sets every route marker back to the red default pin, undoing the azure selections.
     */
    private static void resetMarkerIcons() {
        for( Marker marker : markers ) {
            marker.setIcon( BitmapDescriptorFactory.defaultMarker( BitmapDescriptorFactory.HUE_RED ) );
        }
    }

    public static class Animator implements Runnable {
        /**
         * The moving marker, added at the start of the first segment on top of the first route
         * marker and removed by stop().
         */
        private static Marker currentMarker;
        private Polyline trail;
        private final Interpolator interpolator = new LinearInterpolator();

        /**
         * The current segment runs from markers[index] to markers[index + 1]. start is the uptime
         * at which that segment's interpolation began.
         */
        int index = 0;
        float tilt = 90;
        float zoom = 15.5f;
        boolean ready = true;
        long start = SystemClock.uptimeMillis();
        LatLng endLatLng = null;
        LatLng beginLatLng = null;


        boolean drawTrail = false;
        private PolylineOptions trailOptions = new PolylineOptions();


        /**
         * Starts a fresh polyline at the first route marker; run() appends each interpolated
         * position to it.
         */
        private Polyline createTrail() {
            trailOptions = new PolylineOptions();
            trailOptions.add( markers.get( 0 ).getPosition() );

            return map.addPolyline( trailOptions );
        }



        /**
         * getPoints returns a snapshot, so the extended list must be written back with setPoints
         * before the map shows it.
         */
        private void extendTrail( LatLng position ) {
            List<LatLng> points = trail.getPoints();
            points.add( position );
            trail.setPoints( points );
        }


        /**
         * Adds the moving marker at src and swings the camera there over 1500 ms, facing 20
         * degrees past the segment bearing, tilted and zoomed to at least 16. Only when that move
         * finishes is the animator reset and posted, so the first segment's 2000 ms clock starts
         * after the camera arrives. A cancelled move leaves playback unstarted.
         */
        private void moveCameraToSegment( LatLng src, LatLng dest ) {
            float bearing = bearingBetween(src, dest);
            currentMarker = map.addMarker(new MarkerOptions()
                   .position(src)
                   .title(src.latitude + ", " + src.longitude)
                   .snippet(""));


            CameraPosition cameraPosition =
                    new CameraPosition.Builder()
                            .target( src )
                            .bearing( 20 + bearing )
                            .tilt( 90 )
                            .zoom( map.getCameraPosition().zoom >= 16 ? map.getCameraPosition().zoom : 16 )
                            .build();

            map.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition),
                    1500,
                    new GoogleMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            System.out.println( "finished camera" );
                            animator.reset();
                            Handler handler = new Handler();
                            handler.post( animator );
                        }

                        @Override
                        public void onCancel() {
                            System.out.println( "cancelling camera" );
                        }
                    }
            );
        }


        private LatLng getNextPosition() {
            return markers.get(index + 1).getPosition();
        }

        private LatLng getCurrentPosition() {
            return markers.get(index).getPosition();
        }

        /**
         * Reads markers 0 and 1, so at least two markers must exist; startAnimation calls this
         * only with more than two.
         */
        public void initialize( boolean showPolyLine ) {
            reset();

            this.drawTrail = showPolyLine;

            selectMarkerAt( 0 );

            if( drawTrail ) { trail = createTrail(); }

            moveCameraToSegment(markers.get( 0 ).getPosition(), markers.get( 1 ).getPosition() );
        }

        /**
         * Rewinds to the first segment and restarts its clock; it also reads markers 0 and 1.
         */
        public void reset() {
            resetMarkerIcons();
            start = SystemClock.uptimeMillis();
            index = 0;
            endLatLng = getNextPosition();
            beginLatLng = getCurrentPosition();
        }

        /**
         * Removes the moving marker and any run() still pending on the shared handler. The route
         * markers and the trail stay on the map.
         */
        public void stop() {
            if( currentMarker != null ) {
                currentMarker.remove();
            }


            if( handler != null && animator != null ) {
                handler.removeCallbacks( animator );
            }
        }

        /**
         * Each frame places the moving marker at fraction t of the current segment, where t is
         * elapsed time divided by 2000 ms. After 1000 ms, for example, t is 0.5 and the marker
         * sits halfway between beginLatLng and endLatLng. The interpolation is linear in latitude
         * and longitude rather than along a great circle.
         */
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - start;
            double t = interpolator.getInterpolation( (float) elapsed / 2000 );
            double lat = t * endLatLng.latitude + (1 - t) * beginLatLng.latitude;
            double lng = t * endLatLng.longitude + (1 - t) * beginLatLng.longitude;
            LatLng newPosition = new LatLng( lat, lng );
            currentMarker.setPosition( newPosition );

            if( drawTrail ) {
                extendTrail( newPosition );
            }


            // Until the segment is done, the frame repeats about every 16 ms, roughly 60 frames
            // per second.
            if( t < 1 ) {
                handler.postDelayed( this, 16 );
            } else {
                System.out.println( "Move to next marker.... current = " + index + " and size = " + markers.size() );
                // imagine 5 elements -  0|1|2|3|4 currentindex must be smaller than 4
                if (index < markers.size() - 2) {
                    // Advances to the next segment and restarts its 2000 ms clock.
                    index++;
                    endLatLng = getNextPosition();
                    beginLatLng = getCurrentPosition();
                    start = SystemClock.uptimeMillis();

                    LatLng begin = getCurrentPosition();
                    LatLng end = getNextPosition();

                    float bearing = bearingBetween(begin, end);

                    selectMarkerAt( index );


                    // The camera heads for the end of the new segment over 1500 ms while the
                    // marker takes 2000 ms to get there, keeping the current zoom and the tilt
                    // field.
                    CameraPosition cameraPosition =
                            new CameraPosition.Builder()
                                    .target( end )
                                    .bearing( 20 + bearing )
                                    .tilt( tilt )
                                    .zoom( map.getCameraPosition().zoom )
                                    .build();

                    map.animateCamera(
                            CameraUpdateFactory.newCameraPosition(cameraPosition),
                            1500,
                            null
                    );

                    start = SystemClock.uptimeMillis();

                    handler.postDelayed( animator, 16 );

                } else {
                    // The segment that just ended was the last one, so stepping index to size - 1
                    // turns the final marker azure before playback stops.
                    index++;
                    selectMarkerAt( index );
                    stopAnimation();
                }
            }
        }


        /**
         * With two or fewer markers nothing starts, and the map only shows the static markers.
         */
        public void startAnimation(boolean showPolyLine) {
            if (markers.size() > 2) {
                animator.initialize(showPolyLine);
            }
        }

        public void stopAnimation() {
            animator.stop();
        }

    }


    int currentIndex;

    /**
     * Stops any running playback, clears the given map and the shared marker list, adds one marker
     * per record in order, then starts playback with a trail.
     */
    public static void playRoute(GoogleMap map, ArrayList<Tracking> trackingRecords) {
        animator.stopAnimation();
        MapVisualizationTrackingUtil.map = map;
        MapVisualizationTrackingUtil.map.clear();
        markers.clear();

        for (LatLng latLng : MapTrackingUtil.toLatLngs(trackingRecords)) {
            addMarkerToMap(latLng);
        }
        animator.startAnimation(true);
    }


    public void clearMarkers(){
        map.clear();
        markers.clear();
    }

    /**
     * selectedMarker is the marker most recently chosen by selectMarkerAt, so playback must have
     * selected one before this is called.
     */
    public void removeSelectedMarker () {
        markers.remove(selectedMarker);
        selectedMarker.remove();
    }


    GoogleMap.CancelableCallback callback = new GoogleMap.CancelableCallback() {
        @Override
        public void onFinish() {
            currentIndex++;
            if( currentIndex < markers.size() ) {
                float destinationBearing = bearingBetween( map.getCameraPosition().target, markers.get( currentIndex ).getPosition() );
                LatLng destination = markers.get( currentIndex ).getPosition();
                System.out.println( "currentPt  = " + currentIndex );
                System.out.println( "size  = " + markers.size() );
                // flatten the camera on the last marker
                float tilt = currentIndex < markers.size() - 1 ? 90 : 0;
                CameraPosition cameraPosition =
                        new CameraPosition.Builder()
                                .target( destination )
                                .tilt( tilt )
                                .zoom( map.getCameraPosition().zoom )
                                .bearing( destinationBearing )
                                .build();
                map.animateCamera(
                        CameraUpdateFactory.newCameraPosition(cameraPosition),
                        3000,
                        callback
                );
                System.out.println(
                        "Animate to: " + markers.get( currentIndex ).getPosition() +
                                "\nBearing: " + destinationBearing
                );
            }
        }

        @Override
        public void onCancel() {
            System.out.println( "onCancelled called" );
        }
    };



}
