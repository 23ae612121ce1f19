/*
 * Draws tracking records on a Google Map in one of two modes: drawData turns each record into a
 * clustered marker, optionally an arrow pointing at the next record with a dark grey connecting
 * polyline, and drawHeatMap shows the same positions as a heatmap tile overlay. Both modes clear
 * the map first and can end by animating the camera to fit all points. The cluster manager,
 * heatmap provider and overlay live in static fields, so one map is served at a time and each call
 * replaces what the previous call drew. A click on a single-item marker reports its tagged user id
 * to the context through ICheckWorker.
 */
package si.ralsaren.farming.map.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.heatmaps.Gradient;
import com.google.maps.android.heatmaps.HeatmapTileProvider;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.tracking.model.ClusterPosition;
import si.ralsaren.farming.tracking.model.Tracking;

public class MapTrackingUtil {
    /**
     * Recreated by every drawData call; drawHeatMap only empties its items.
     */
    private static ClusterManager<ClusterPosition> mClusterManager;

    /**
     * Heatmap colours, paired index by index with gradientStartPoints: green at 20% of peak
     * intensity, rising to red at full intensity.
     */
    private static final int[] gradientColors = {
            Color.rgb(102, 225, 0),
            Color.rgb(255, 0, 0)
    };

    private static final float[] gradientStartPoints = {
            0.2F,
            1F
    };

    private final static Gradient heatmapGradient = new Gradient(gradientColors, gradientStartPoints);
    /**
     * Built from the first non-empty heatmap and reused afterwards, with only its data swapped.
     */
    private static HeatmapTileProvider mHeatmapProvider;
    private static TileOverlay mHeatmapOverlay;
    private static DateUtil myDateUtil = new DateUtil();


    /**
     * Keeps the input order, which the polyline and the route playback follow.
     */
    static ArrayList<LatLng> toLatLngs(ArrayList<Tracking> trackingRecords)
    {
        ArrayList<LatLng> points = new ArrayList<>();
        for (Tracking trackingRecord : trackingRecords) {
            points.add(new LatLng(trackingRecord.getAnLatitude(), trackingRecord.getLongitude()));
        }
        return points;
    }

    /**
     * Adds one cluster item per record to mClusterManager, which must already be set, and returns
     * the positions in record order. With calculateBearing, each item is flagged as an arrow.
     * Every item except the last also gets the heading from its own point to the next point; for
     * example, a next point due east gives 90 degrees. The last item gets no bearing set.
     */
    private  static ArrayList<LatLng> addTrackingClusterItems(ArrayList<Tracking> trackingData, boolean calculateBearing)
    {
        ArrayList<LatLng> points = new ArrayList<>();

        for (int i = 0; i < trackingData.size(); i++)
        {
            points.add(new LatLng(trackingData.get(i).getAnLatitude(), trackingData.get(i).getLongitude()));

            ClusterPosition clusterPosition = new ClusterPosition(trackingData.get(i).getAnLatitude(), trackingData.get(i).getLongitude(),
                    trackingData.get(i).getAdDate(), trackingData.get(i).getAnUserIns(),trackingData.get(i).getMarkerVisualization());

            if(calculateBearing) {

                if(i < trackingData.size()-1){
                    clusterPosition.setBearing(SphericalUtil.computeHeading(
                            new LatLng(trackingData.get(i).getAnLatitude(), trackingData.get(i).getLongitude()),
                            new LatLng(trackingData.get(i + 1).getAnLatitude(), trackingData.get(i + 1).getLongitude())));
                }
                clusterPosition.setArrow(true);
            }
            mClusterManager.addItem(clusterPosition);
        }
        return points;
    }

    /**
     * Fits the camera to every point with 60 px padding. LatLngBounds.Builder.build() throws when
     * nothing was included, so callers need at least one point.
     */
    private static void zoomToBounds(ArrayList<LatLng> points, GoogleMap mMap)
    {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latlng : points) {
            builder.include(latlng);
        }
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
    }

    public static void changeMapType(GoogleMap mMap, int mapType)
    {
        mMap.setMapType(mapType);
    }

    public static void clearMap(GoogleMap mMap)
    {
        mMap.clear();
    }

    /**
     * Replaces the map contents with clustered markers for the records, and the context must
     * implement ICheckWorker or the cast fails. The renderer and camera listener are set before
     * items are added, then cluster() renders them. The polyline reuses the points returned in
     * record order.
     */
    public static void drawData(GoogleMap mMap, ArrayList<Tracking> trackingRecords, Context context, boolean drawLine, boolean callZoomToBounds)
    {
        final ICheckWorker workerCallback = (ICheckWorker) context;
        mMap.clear();
        if(mClusterManager != null) {
            mClusterManager.clearItems();
        }

        mClusterManager = new ClusterManager<>(context, mMap);
        mClusterManager.setRenderer(new PositionClusterRenderer(context, mMap, mClusterManager));



        // Lets the cluster manager recluster whenever the camera stops moving, for example after a
        // zoom.
        mMap.setOnCameraIdleListener(mClusterManager);

        // Set a listener for marker click.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only single-item markers carry a tag, which tagMarker sets; cluster markers have
                // none and are ignored. The tag holds the user id and is read back through its
                // string form.
                if(marker != null && marker.getTag() != null)
                {
                    workerCallback.onWorkerChecked(Integer.valueOf(marker.getTag().toString()));
                }
                // Returning false keeps the map's default click behaviour, which shows the info
                // window.
                return false;
            }
        });

        ArrayList<LatLng> points = addTrackingClusterItems(trackingRecords, drawLine);
        mClusterManager.cluster();
        if(drawLine) {
            mMap.addPolyline(new PolylineOptions()
                    .color(Color.DKGRAY)
                    .addAll(points));
        }

        if (callZoomToBounds)
        {
            zoomToBounds(points, mMap);
        }
    }

    /**
     * Replaces the map contents with a heatmap of the record positions. mMap.clear() also removes
     * any earlier tile overlay, so an overlay is added again on each call. An empty list leaves
     * the map blank and skips the zoom.
     */
    public static void drawHeatMap(GoogleMap mMap, ArrayList<Tracking> trackingRecords, boolean callZoomToBounds)
    {
        mMap.clear();
        if(mClusterManager != null) {
            mClusterManager.clearItems();
        }

        ArrayList<LatLng> points = toLatLngs(trackingRecords);
        // The heatmap builder rejects an empty data set, and zoomToBounds needs at least one
        // point.
        if (points.isEmpty()) {
            return;
        }

        if(mHeatmapProvider == null){
        // Create a new heatmap tile provider from the tracked positions.
        mHeatmapProvider = new HeatmapTileProvider.Builder().data(points).gradient(heatmapGradient).radius(25).opacity(0.7).build();
        mHeatmapOverlay = mMap.addTileOverlay(new TileOverlayOptions().tileProvider(mHeatmapProvider));
        } else {
            // The reused provider takes the new positions; the old tile cache is then dropped.
            mHeatmapProvider.setData(points);
            mHeatmapOverlay.clearTileCache();;
            mHeatmapOverlay = mMap.addTileOverlay(new TileOverlayOptions().tileProvider(mHeatmapProvider));
        }


        if (callZoomToBounds)
        {
            zoomToBounds(points, mMap);
        }
    }


    /**
     * Implemented by the context passed to drawData; it receives the user id tagged on a clicked
     * marker.
     */
    public interface ICheckWorker {
        void onWorkerChecked(int userIns);
    }

    /**
     * Styles single cluster items through styleMarker, tags them through tagMarker, and installs a
     * two-line info window.
     */
    private static class PositionClusterRenderer extends DefaultClusterRenderer<ClusterPosition> {
        private Context context;

        private PositionClusterRenderer(Context context, GoogleMap map, ClusterManager<ClusterPosition> clusterManager) {
            super(context, map, clusterManager);
            this.context = context;

            // The adapter is set on the whole map, so it applies to every marker there. Returning
            // null from getInfoWindow keeps the default frame and only supplies its contents.
            map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {

                    // The title is bold black above the snippet in grey. The TextView honours the
                    // snippet's newline, so latitude and longitude sit on separate lines.
                    LinearLayout layout = new LinearLayout(PositionClusterRenderer.this.context);
                    layout.setOrientation(LinearLayout.VERTICAL);

                    TextView title = new TextView(PositionClusterRenderer.this.context);
                    title.setTextColor(Color.BLACK);
                    title.setGravity(Gravity.CENTER);
                    title.setTypeface(null, Typeface.BOLD);
                    title.setText(marker.getTitle());

                    TextView snippet = new TextView(PositionClusterRenderer.this.context);
                    snippet.setTextColor(Color.GRAY);
                    snippet.setText(marker.getSnippet());

                    layout.addView(title);
                    layout.addView(snippet);

                    return layout;
                }
            });
        }

        /**
         * Runs the superclass hook first, then stores the user id as the tag that the click
         * listener passes to ICheckWorker.
         */
        protected void tagMarker(ClusterPosition position, Marker marker) {
            // When the marker is rendered, tag it with the user id
            super.onClusterItemRendered(position, marker);
            marker.setTag(position.getAnUserIns());
        }

        protected void styleMarker(ClusterPosition position, MarkerOptions markerOptions) {
            // Arrow markers lie flat on the map, centred on the point and rotated by the bearing
            // to the next record, with zIndex 1 to draw them above plain pins. Other items use a
            // default pin tinted with the item's marker colour. Both kinds show the time as title
            // and the coordinates as snippet.
            if(position.isArrow()) {
                markerOptions
                        .title(myDateUtil.getStringTimeSecFromDate(position.getDateTime()))
                        .snippet(this.context.getResources().getString(R.string.latitude) + ": " + position.getLatitude() + "\n"
                                + this.context.getResources().getString(R.string.longitude) + ": " + position.getLongitude())
                        .rotation((float) position.getBearing())
                        .zIndex(1f)
                        .flat(true)
                        .anchor(0.5f, 0.5f) //oznaka v sredini slike
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_direction));
            } else {
                markerOptions.title(myDateUtil.getStringTimeSecFromDate(position.getDateTime()))
                        .snippet(this.context.getResources().getString(R.string.latitude) + ": " + position.getLatitude() + "\n"
                                + this.context.getResources().getString(R.string.longitude) + ": " + position.getLongitude())
                        .icon(BitmapDescriptorFactory.defaultMarker(position.getMarkerColor()));
            }
        }


        /**
         * Called before an item's marker is created, so the styling goes into its MarkerOptions.
         */
        @Override
        protected void onBeforeClusterItemRendered(ClusterPosition item, MarkerOptions markerOptions) {
            styleMarker(item, markerOptions);
        }

        @Override
        protected void onClusterItemRendered(ClusterPosition clusterItem, final Marker marker) {
            tagMarker(clusterItem, marker);
        }
    }
}
