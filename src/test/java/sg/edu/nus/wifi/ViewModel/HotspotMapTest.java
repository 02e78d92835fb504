/*
 * Tests the hotspot map screen against a local ApiServer. Each test opens the app online, switches
 * the bottom navigation to the hotspot tab and waits until the map's markers sit exactly at the
 * server's hotspot coordinates. The checks cover the starting camera and the location permission
 * request, how markers change across zoom levels, and the my-location button. That button reloads
 * from the API when Wi-Fi is connected, keeps the stored markers when it is not, and shows a toast
 * when location services are off.
 */
package sg.edu.nus.wifi.ViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sg.edu.nus.wifi.TestSupport.idle;
import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.setNetwork;
import static sg.edu.nus.wifi.TestSupport.settle;
import static sg.edu.nus.wifi.TestSupport.startServer;
import static sg.edu.nus.wifi.TestSupport.waitUntil;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import apiserver.ApiServer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sg.edu.nus.wifi.R;

@RunWith(RobolectricTestRunner.class)
public class HotspotMapTest {
    private ApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the app online, opens the map from the bottom navigation, waits for the synced hotspots. */
    private GoogleMap openMap() {
        setNetwork(true);
        activity = launch(null);
        activity.navigation.setSelectedItemId(R.id.navigation_hotspot);
        idle();
        // A one-element array lets the getMapAsync callback store the map for the code after it.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.fhf.getChildFragmentManager().findFragmentById(R.id.hotspotMap))
                .getMapAsync(m -> map[0] = m);
        // Sets are compared, so marker order does not matter.
        waitUntil("the server's hotspots as markers", () -> serverPositions().equals(positions(map[0])));
        return map[0];
    }

    private Set<LatLng> serverPositions() {
        Set<LatLng> set = new HashSet<>();
        for (Map<String, Object> h : server.hotspots()) {
            // Reading through Number accepts coordinates stored as any numeric type.
            set.add(new LatLng(((Number) h.get("latitude")).doubleValue(), ((Number) h.get("longitude")).doubleValue()));
        }
        return set;
    }

    /** Marker positions; fails on a duplicate or a marker with a title. */
    private static Set<LatLng> positions(GoogleMap map) {
        Set<LatLng> set = new HashSet<>();
        for (MarkerOptions marker : map.getMarkers()) {
            // set.add returns false for a second marker at the same position, so duplicates fail,
            // and so does any marker carrying a title.
            assertTrue(set.add(marker.getPosition()) && marker.getTitle() == null);
        }
        return set;
    }

    private static int zoomTo(GoogleMap map, float zoom) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.getCameraPosition().target, zoom));
        // The first marker's icon height tells the zoom bands apart; 0 means no markers are shown.
        return map.getMarkers().isEmpty() ? 0 : map.getMarkers().get(0).getIcon().getBitmap().getHeight();
    }

    @Test
    public void mapStartsOnNusWithStoredHotspotsAndAsksForLocation() {
        GoogleMap map = openMap();
        assertEquals("Find Hotspot", activity.toolbarTitle.getText().toString());
        // The camera starts at this point at zoom 13 with one marker per server hotspot, and the
        // map turns off pull-to-refresh.
        assertEquals(new LatLng(1.292874, 103.770113), map.getCameraPosition().target);
        assertEquals(13f, map.getCameraPosition().zoom, 0f);
        assertEquals(server.hotspots().size(), map.getMarkers().size());
        assertFalse(activity.findViewById(R.id.swipe_container).isEnabled());
        // Without the location permission, the my-location layer stays off and fine location is
        // requested.
        assertFalse(map.isMyLocationEnabled());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void zoomBandsClearPlainAndNamedMarkers() {
        GoogleMap map = openMap();
        // At 13 the icons are the plain ones, whose height is kept. At 12 there are no markers. 14
        // shows plain icons again, and at 15.5 the icons are taller because they include the
        // names, yet stay at the server's positions with no titles.
        int plain = zoomTo(map, 13);
        assertEquals(0, zoomTo(map, 12));
        assertEquals(plain, zoomTo(map, 14));
        assertTrue("markers show their names", zoomTo(map, 15.5f) > plain);
        assertEquals(serverPositions(), positions(map));
        assertEquals(plain, zoomTo(map, 13));
    }

    @Test
    public void myLocationButtonRefreshesFromApiOrDbOrAsksForLocationService() {
        // The permission and location service are enabled before the map opens, so the map turns
        // on its my-location layer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        GoogleMap map = openMap();
        assertTrue(map.isMyLocationEnabled());
        GoogleMap.OnMyLocationButtonClickListener button = map.getOnMyLocationButtonClickListener();

        // Connected: through the API, so the server's changes show.
        server.hotspots().remove(0);
        server.hotspots().add(Map.of("id", 5, "name", "E1", "latitude", 1.3, "longitude", 103.771, "remarks", ""));
        // Returning false leaves GoogleMap's default my-location behaviour to run as well.
        assertFalse(button.onMyLocationButtonClick());
        waitUntil("the server's new list", () -> serverPositions().equals(positions(map)));

        // Not connected: the stored list stays.
        Set<LatLng> stored = serverPositions();
        setNetwork(false);
        server.hotspots().add(Map.of("id", 6, "name", "S1", "latitude", 1.296, "longitude", 103.78, "remarks", ""));
        button.onMyLocationButtonClick();
        // Nothing should change here, so settle waits a second in which a stray request would show
        // up.
        settle();
        assertEquals(stored, positions(map));

        // Location services off (the location mode the screen reads).
        shadowOf(lm).setLocationEnabled(false);
        button.onMyLocationButtonClick();
        assertEquals("Please enable your location service.", ShadowToast.getTextOfLatestToast());
    }
}
