/*
 * Shows hotspot locations as custom markers on a Google map and switches marker style with the
 * zoom level. The map arrives asynchronously: onStart requests it, and onMapReady stores it in
 * _googleMaps, places the camera, attaches the listeners and asks for fine-location permission
 * when it is missing. onResume subscribes to the presenter's stored hotspot lists, runs the query
 * on an io thread and draws each emitted list on the main thread; onStop cancels that
 * subscription. Camera moves redraw or clear markers through the flags showMarker and
 * showMarkerText. The location button calls the presenter's API or database load, depending on
 * connectivity.
 */
package sg.edu.nus.wifi.ViewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import sg.edu.nus.wifi.DependencyInjection.ActivityScoped;
import sg.edu.nus.wifi.Model.HotspotMap;
import sg.edu.nus.wifi.Presenter.Presenter;
import sg.edu.nus.wifi.R;

@ActivityScoped
public class find_hotspot_fragment extends Fragment implements OnMapReadyCallback {
    /**
     * Null until onMapReady runs, so code that can run before then has to check it.
     */
    private GoogleMap _googleMaps;

    /**
     * lr and lcb are built once in onCreate and shared by every requestLocationUpdates call here.
     * removeLocationUpdates in onDestroy needs this same lcb instance to match those requests.
     */
    private LocationRequest lr;
    private LocationCallback lcb;
    private String locationProvider;

    /**
     * Holds the hotspot subscription made in onResume.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * showMarker is true while plain markers are drawn in the middle zoom band. showMarkerText
     * says whether titles are drawn. The camera listener reads and writes both, and onResume
     * resets showMarkerText.
     */
    private boolean showMarker;
    private boolean showMarkerText;

    @Inject
    Presenter presenter;

    @Inject
    public find_hotspot_fragment(){
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so that presenter is set before later lifecycle
        // methods, such as onStart, use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lr = LocationRequest.create();
        lr.setInterval(1);
        lr.setFastestInterval(1);
        lr.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        lcb = new LocationCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_find_hotspot_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        // Load the map asynchronously
        super.onStart();
        // The map is a child fragment inside this fragment's layout, so it is found through the
        // child fragment manager. getMapAsync later calls onMapReady on this fragment.
        SupportMapFragment mapFragment =
                ((SupportMapFragment)getChildFragmentManager()
                        .findFragmentById(R.id.hotspotMap));
        mapFragment.getMapAsync(this);
        // Disable swipe-able view pager for the map view to function properly
        presenter.disableSwipe();
        // Provider name read later by the location button's getLastKnownLocation calls.
        locationProvider = LocationManager.GPS_PROVIDER;
    }

    @Override
    public void onResume() {
        // The location layer is turned on and updates are requested only when permission is
        // granted, the map has arrived and its layer is still off, so a resume with the layer
        // already on skips a repeat request.
        if (checkPermission()) {
            if (_googleMaps != null && !_googleMaps.isMyLocationEnabled()) {
                _googleMaps.setMyLocationEnabled(true);
                FusedLocationProviderClient mLastLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
                mLastLocationClient.requestLocationUpdates(lr, lcb, null);
            }
        }
        super.onResume();
        // Resets to markers without titles. Each list the subscription below emits is drawn in
        // that style.
        showMarkerText = false;
        mDisposable.add(rxJavaLoadAllHotspotMap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hsm -> {
                    addMarker(hsm, showMarkerText);
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear rather than dispose: the container stays usable, so the next onResume can add a
        // new subscription.
        mDisposable.clear();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Starts at zoom 13, which lies in the band between 12 and 15.5 where the camera listener
        // draws plain markers.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(1.292874, 103.770113), 13));
        googleMap.setOnMyLocationButtonClickListener(mOnMyLocationButtonClickListener);
        googleMap.setOnCameraMoveListener(mOnCameraMoveListener);
        _googleMaps = googleMap;
        if (checkPermission()) {
            googleMap.setMyLocationEnabled(true);
        }else{
            // If permission is granted, the next onResume finds the location layer off, enables it
            // and requests updates.
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},1);
        }
    }

    /**
     * Checks only ACCESS_FINE_LOCATION. getContext must be non-null, so call this only while the
     * fragment is attached.
     */
    private boolean checkPermission(){
        return  ContextCompat.checkSelfPermission(
                getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private GoogleMap.OnCameraMoveListener mOnCameraMoveListener = new GoogleMap.OnCameraMoveListener() {
        @Override
        public void onCameraMove() {
            // There are three zoom bands: at 12 or below, markers are cleared; above 12 and below
            // 15.5, plain markers are drawn; at 15.5 or more, markers with titles are drawn.
            // showMarker makes a band redraw once on entry instead of on every move. Starting at
            // 13 with showMarker false, the first move sets it true and draws plain markers. At 16
            // it is true, so it becomes false and titled markers are drawn. At 17 it is still
            // false, so nothing happens. Back at 14 it is false, so plain markers are drawn again.
            CameraPosition c = _googleMaps.getCameraPosition();
            if(c.zoom <= 12){
                removeMarker();
                showMarker = false;
            }else if(c.zoom > 12){
                if(c.zoom >= 15.5){
                    if(showMarker){
                        showMarker = false;
                        showMarkerText = true;
                        addMarker(presenter.loadHotspotMarkerFromDB(),showMarkerText);
                    }
                }else{
                    if(!showMarker){
                        showMarker = true;
                        showMarkerText = false;
                        addMarker(presenter.loadHotspotMarkerFromDB(),showMarkerText);
                    }
                }
            }
        }
    };

    private GoogleMap.OnMyLocationButtonClickListener mOnMyLocationButtonClickListener = new GoogleMap.OnMyLocationButtonClickListener() {
        @SuppressLint("MissingPermission")
        @Override
        public boolean onMyLocationButtonClick() {
            // Runs only when location services are on. With a connection, the presenter's API load
            // runs and location updates are requested; without one, the presenter's database load
            // is called instead.
            ConnectivityManager cm = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (isLocationEnabled(getContext())) {
                if (presenter.haveNetworkConnection(cm)) {
                    presenter.loadHotspotMapThroughAPI();
                    FusedLocationProviderClient mLastLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
                    mLastLocationClient.requestLocationUpdates(lr, lcb, null);
                } else {
                    presenter.loadHotspotMapFromDB();
                }
                LocationManager locationManager = (LocationManager) getActivity().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.getLastKnownLocation(locationProvider) != null) {
                } else {
                    locationManager.getLastKnownLocation(locationProvider);
                }
            }else{
                Toast.makeText(getContext(), "Please enable your location service.", Toast.LENGTH_SHORT).show();
            }
            return false; // Return false so that we don't consume the event
        }
    };

    /**
     * Returns the presenter's database Flowable without subscribing. onResume adds the threading
     * and does the subscribing.
     */
    private Flowable<List<HotspotMap>> rxJavaLoadAllHotspotMap() {
        return presenter.loadHotspotMapFromDB();
    }

    /**
     * Reads the secure LOCATION_MODE setting. A missing setting counts as disabled, and any mode
     * other than LOCATION_MODE_OFF counts as enabled, so battery-saving mode also returns true.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    public void addMarker(List<HotspotMap> hsmList, Boolean showText) {
        // An empty list leaves the existing markers in place instead of clearing the map. A list
        // that arrives before onMapReady is skipped: the camera move it starts draws them.
        if(!hsmList.isEmpty() && _googleMaps != null){
            // Every marker is cleared first, so each call replaces the whole set rather than
            // adding to it.
            _googleMaps.clear();
            for (HotspotMap hsm : hsmList){
                // A fresh view is inflated for each hotspot because each one is rendered into its
                // own bitmap. With showText false, the title view is set to GONE, so it takes no
                // space in the bitmap.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_marker,null);
                if(!showText)
                    view.findViewById(R.id.custom_marker_title).setVisibility(View.GONE);
                Bitmap markerBitmap= createDrawableFromView(getContext(),view, hsm.getName());
                _googleMaps.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                        .position(new LatLng(hsm.getLatitdue(), hsm.getLongitude()))) ;
            }
        }
    }

    public void removeMarker() {
        // Used by the camera listener at zoom 12 or below. It needs onMapReady to have run first.
        _googleMaps.clear();
    }

    // Convert a view to bitmap(drawable)
    public static Bitmap createDrawableFromView(Context context, View view, String hotspotName) {
        ((TextView) view.findViewById(R.id.custom_marker_title)).setText(hotspotName);
        // The context must be a MainActivity, because the display size is read through its window
        // manager. The view is measured and laid out against the full display size, then drawn
        // into a bitmap of its measured size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((MainActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        // ARGB_8888 keeps an alpha channel, so areas the view leaves undrawn stay transparent on
        // the map.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onDestroy() {
        // The updates requested in onResume or by the location button end with the screen.
        LocationServices.getFusedLocationProviderClient(getContext()).removeLocationUpdates(lcb);
        super.onDestroy();
    }

}
