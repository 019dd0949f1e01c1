/*
 * Shows an outdoor workout route on a Google MapView that this fragment creates in code, and
 * redraws it whenever broadcasts arrive. GPS update broadcasts read point lists from the
 * application's tracker. They rebuild the route as red polylines split at pause points, and drop
 * green start or blue resume markers. Stop and reset broadcasts clear the map, and other
 * broadcasts center the camera, switch the layer type or toggle gestures. The map arrives through
 * getMapAsync, so map stays null until onMapReady runs setMapIfNeeded, and every use of map before
 * that either throws or is skipped. Manual camera moves are saved to shared preferences and
 * suspend auto-centering for three seconds.
 */
package com.lf.lfvtandroid;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class OutdoorMapFragment extends Fragment {

	public static String FILTER_START_WORKOUT = "";
	public static String FILTER_CENTER_TO_MY_LOCATION = "com.lf.lfvtandroid.OutdoorMapFragment.FILTER_CENTER_TO_MY_LOCATION";
	public static String FILTER_CHANGE_LAYER_TYPE = "com.lf.lfvtandroid.outdoorMapFragment.FILTER_CHANGE_LAYER_TYPE";

	
	private GoogleMap map;
	private MapView mapView;
	private GoogleMap readyMap;
	private Location lastLocation;
	/**
	 * Camera values used by autoCenterMap and onResume. onCreate replaces these defaults with the
	 * saved preference values, and cameraChangeListener keeps both up to date.
	 */
	private volatile float lastZoomValue = 19.0F;
	private volatile float lastTiltValue = 0;
	private volatile float lastBearing = 300;
	private ArrayList<Polyline> linePaths;
	/**
	 * While true, autoCenterMap moves the camera. Each listened camera change clears it, and
	 * mapTouchedRunnable sets it back.
	 */
	private volatile boolean autoCenter = true;
	private int colorRed = Color.parseColor("#ccff0000");
	/**
	 * Stays false until onResume's delayed camera animation has been started. Until then, camera
	 * changes are neither saved nor counted as pans; if no location was known at resume it stays
	 * false.
	 */
	private boolean isOkayToListen = false;
    /**
     * Turns every map gesture on or off from the "ismap" extra, which defaults to off. Registered
     * only between onResume and onPause.
     */
    private BroadcastReceiver isFocused = new BroadcastReceiver() {
		@Override
	    public void onReceive(Context context, Intent intent) {
			getMap().getUiSettings().setAllGesturesEnabled(intent.getBooleanExtra("ismap", false)); 	
	    }
	};	
	
	private Runnable mapTouchedRunnable = new Runnable() {
		@Override
		public void run() {
			autoCenter = true;
		}
	};
	private Handler touchHandler = new Handler(); 
	/**
	 * Locations already given a marker, matched by isMarketNotAdded so that each start or resume
	 * point is plotted once. It is emptied together with map.clear() on stop and reset.
	 */
	private ArrayList<Location>  addedLocationMarkers = new ArrayList<Location>();
	
    private BroadcastReceiver gpsUpdateReceiver = new BroadcastReceiver() {
	
	
		// Removes the polylines from the previous update and rebuilds the whole route from
		// runPoints. runPoints must not be empty, which the caller checks.
		private void drawLinesByIntent(ArrayList<Location> runPoints, ArrayList<Location> pauseLocation, ArrayList<Location> startList) {
			final ArrayList<PolylineOptions> linesLayer = new ArrayList<PolylineOptions>();
			Location previousLocation = null;
			final Location startLocation = runPoints.get(0);			

			if(linePaths!=null)
			{
				for (Polyline currentPolyLine : linePaths) {
					currentPolyLine.remove();
				}
				linePaths.clear();
			}
			
			// The first run point is only recorded as added, with no marker drawn, so a later
			// start-location entry with the same time and coordinates is not plotted.
			if (startLocation!=null && isMarketNotAdded(startLocation)) {
				addedLocationMarkers.add(startLocation);		
			}
		
			// default one to start
			linesLayer.add(new PolylineOptions());
			for (Location currentLocation : runPoints) {
				LatLng latlang = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
				// A new segment begins after any point that GPSService.containsLocation finds in
				// pauseLocation. For points A, B, C, D with B paused, A and B go in segment one
				// and C, D in segment two, leaving a gap from B to C.
				if (previousLocation != null && GPSService.containsLocation(pauseLocation, previousLocation)) {
					linesLayer.add(new PolylineOptions());
				}
				linesLayer.get(linesLayer.size() - 1).add(latlang).color(colorRed).width(5);
				previousLocation = currentLocation;
			}
		
	
			if(linePaths==null)
			{
				linePaths = new ArrayList<Polyline>();
			}

			
			// The Polyline handles are kept so that the next call can remove exactly these lines
			// before drawing again.
			for (PolylineOptions currentPolyLine : linesLayer) {
				linePaths.add(map.addPolyline(currentPolyLine));
			}	
			
		}
		

		@Override
	    public void onReceive(Context context, Intent intent) {
	        
			GPSService ref = GPSService.getInstance();
			Lfconnect lfconnect = (Lfconnect) context.getApplicationContext();	
			
			// Nothing is drawn unless a GPSService instance exists and is running, and the map is ready.
			if(ref!=null && ref.recording && map!=null)
			{
				final ArrayList<Location> rList = (ArrayList<Location>) lfconnect.getTracker().get("data");
				
				final ArrayList<Location> pauseLocation = (ArrayList<Location>)lfconnect.getTracker().get("dataPause");
				final ArrayList<Location> startLocationPoints = (ArrayList<Location>)lfconnect.getTracker().get("dataStart");
				
				// UPDATE_MAP needs no extra step; both actions go on to the shared marker and line
				// drawing below.
				if ("com.lf.lfvtandroid.GPSService.UPDATE_MAP".equals(intent.getAction())) {
									
				} else if ("com.lf.lfvtandroid.GPSService.UPDATE_MAP_SET_START_LOCATION".equals(intent.getAction())) {
					final Location startLocation = (Location) lfconnect.getTracker().get("dataLocation");
					// Whether the marker is green or blue comes from the "isStartingLocation"
					// extra on the location, with false meaning a resume point.
					if (isMarketNotAdded(startLocation)) {
						addedLocationMarkers.add(startLocation);
						plotStartLocation(startLocation, startLocation.getExtras().getBoolean("isStartingLocation", false));
					}
				}

				if(startLocationPoints!=null){
					for(Location currentLoc:startLocationPoints){
						if (isMarketNotAdded(currentLoc)) {
							addedLocationMarkers.add(currentLoc);
							plotStartLocation(currentLoc, currentLoc.getExtras().getBoolean("isStartingLocation", false));
						}
					}
				}
				if (rList != null && rList.size() > 0) {
					drawLinesByIntent(rList, pauseLocation, startLocationPoints);
					// Re-centers only when the point count is a multiple of four. For example, 8
					// points centers on the 8th, and 9 points leaves the camera alone. Failures
					// such as a null map are swallowed.
					if (rList.size() % 4 == 0) {
						try{
							autoCenterMap(rList.get(rList.size() - 1));	
						}catch(Exception e){

						}
							
					}
					
				}
			}
	 
	    }
	};	
	
	
	/**
	 * Only the two actions registered in onResume arrive here, so any action other than centering
	 * is treated as a layer change.
	 */
	private BroadcastReceiver mapViewChange = new BroadcastReceiver() {
		@Override
	    public void onReceive(Context context, Intent intent) {

			if (FILTER_CENTER_TO_MY_LOCATION.equals(intent.getAction())) {
				lastLocation = map.getMyLocation();
				C.ga(getActivity(), "ui_event", "click", "outdoor_map_center_location", null);
				if (lastLocation != null) {
					LatLng latlang = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
					// Centering uses fixed zoom 19, bearing 300 and tilt 0, not the saved camera
					// values.
					CameraPosition pos = CameraPosition.builder().target(latlang).zoom(19.0F).bearing(300).tilt(0.0F).build();
					map.animateCamera(CameraUpdateFactory.newCameraPosition(pos));	
				}
					
			} else {
				// change map view type
				C.ga(getActivity(), "ui_event", "click", "outdoor_map_change_layer", null);
				// The layer comes from static state held by OutdoorMainFragment, the same lookup
				// used in setMapIfNeeded.
				map.setMapType(OutdoorMainFragment.layers[OutdoorMainFragment.layerType]);
			}
	    }
	};		
	
	
	
	/**
	 * Start and pause need nothing here; only stop and reset act.
	 */
	private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
		@Override
	    public void onReceive(Context context, Intent intent) {


			if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_START".equals(intent.getAction())) {

				// start running
			} else if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_STOP".equals(intent.getAction())) {
				
				//stop run
				if(addedLocationMarkers!=null)
				{
					addedLocationMarkers.clear();	
				}
				// map.clear() removes every marker and polyline. The marker list is cleared too,
				// so the same start points can be plotted again in a new run. A map not loaded yet
				// has nothing to clear.
				if(map!=null) map.clear();
			} else if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_PAUSE".equals(intent.getAction())) {
				// pause run
			}else if("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RESET".equals(intent.getAction())){
				//reset run
				if(addedLocationMarkers!=null)
				{
					addedLocationMarkers.clear();	
				}
				if(map!=null) map.clear();				
			}
	        
	    }
	};	
	
	
	private SharedPreferences prefs;
	private LocationManager locationManager;
	private SimpleDateFormat sdf;
	/**
	 * Values are read from map.getCameraPosition() rather than the parameter. apply() writes the
	 * preferences asynchronously.
	 */
	private GoogleMap.OnCameraChangeListener cameraChangeListener = new GoogleMap.OnCameraChangeListener() {
		@Override
		public void onCameraChange(CameraPosition cameraPosition) {

			if(isOkayToListen)
			{
				lastZoomValue = map.getCameraPosition().zoom;
				lastTiltValue = map.getCameraPosition().tilt;	
				lastBearing = map.getCameraPosition().bearing;
				SharedPreferences.Editor editor = prefs.edit();
				editor.putFloat("lastZoomValue", lastZoomValue);
				editor.putFloat("lastTiltValue", lastTiltValue);
				editor.putFloat("lastBearing", lastBearing);
				editor.apply();
				autoCenter = false;
				try
				{
					// Removing the pending runnable before reposting restarts the three-second
					// timer, so continuous panning keeps autoCenter false until three seconds
					// after the last change.
					touchHandler.removeCallbacks(mapTouchedRunnable);	
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				touchHandler.postDelayed(mapTouchedRunnable, 3000);
				
				C.ga(getActivity(), "ui_event", "touch", "outdoor_map_pan", null);
			}

		}
	};	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A 12-hour clock with no AM/PM marker and a trailing space, used in marker snippets.
		sdf = new SimpleDateFormat("hh:mm:ss ", java.util.Locale.US);
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		lastZoomValue = prefs.getFloat("lastZoomValue", C.DEFAULT_MAP_ZOOM_VALUE);
		lastTiltValue = prefs.getFloat("lastTiltValue", C.DEFAULT_MAP_TILT_VALUE);	
		lastBearing  = prefs.getFloat("lastBearing", 300);	
		// These receivers live from onCreate to onDestroy, so route updates keep arriving while
		// the fragment is paused. A single unregister in onDestroy removes both filters.
		getActivity().registerReceiver(gpsUpdateReceiver, new IntentFilter("com.lf.lfvtandroid.GPSService.UPDATE_MAP"));
		getActivity().registerReceiver(gpsUpdateReceiver, new IntentFilter("com.lf.lfvtandroid.GPSService.UPDATE_MAP_SET_START_LOCATION"));

		// Sets autoCenter back to true five seconds after creation.
		new Handler().postDelayed(mapTouchedRunnable,5000);
		
		locationManager = (LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);
		
		// A passive provider only delivers a fix that some other request produced, so locChange
		// may never fire. Callbacks run on this thread's looper.
		locationManager.requestSingleUpdate(LocationManager.PASSIVE_PROVIDER, locChange, Looper.myLooper());
		
		getActivity().registerReceiver(actionReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RESET"));
		getActivity().registerReceiver(actionReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_START"));
		getActivity().registerReceiver(actionReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_PAUSE"));
		getActivity().registerReceiver(actionReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_STOP"));
		
		// Without Play Services, the Maps store page is opened and the fragment is popped from the
		// back stack.
		if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) != ConnectionResult.SUCCESS) {
			Toast.makeText(getActivity(), "Update Google Maps and install \"play services\" and  restart LFconnect", Toast.LENGTH_LONG).show(); 
		    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.google.android.apps.maps"));
		    startActivity(i); 
			getFragmentManager().popBackStack();
		}		
	}

	 /**
	  * Renders a view into a new ARGB bitmap. A width or height from the layout params that is not
	  * positive, such as MATCH_PARENT (-1), falls back to the measured size. The view is laid out
	  * again at (0, 0), which changes its bounds. An unmeasured view gives a size of 0, which
	  * Bitmap.createBitmap rejects.
	  */
	 public static Bitmap loadBitmapFromView(View v) {
		  int width = (v.getLayoutParams().width<=0)?v.getMeasuredWidth():v.getLayoutParams().width;
		  int height = (v.getLayoutParams().height<=0)?v.getMeasuredHeight():v.getLayoutParams().height;
		    Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		    Canvas c = new Canvas(b);
		    v.layout(0, 0, width, height);
		    v.draw(c);
		    return b;
		}	
		
	 /**
	  * Adds a marker at the location. A start point is green and opens its info window; a resume
	  * point is blue. Both show the fix time formatted by sdf.
	  */
	 private void plotStartLocation(Location startLocation, boolean isStartingPoint) {
		MarkerOptions startMarker = new MarkerOptions();

		final LatLng startLatitudeLongitude = new LatLng(startLocation.getLatitude(), startLocation.getLongitude());
		float colorHue;
		final boolean showStartPoint;
		String title, snippet;
		final Date startTime = new Date(startLocation.getTime());
		if (isStartingPoint) {
			showStartPoint = true;
			colorHue = BitmapDescriptorFactory.HUE_GREEN;
			title = "Start Position";
			snippet = "Start Time:" + sdf.format(startTime);
		} else {
			showStartPoint = false;
			colorHue = BitmapDescriptorFactory.HUE_BLUE;
			title = "Resume Position";
			snippet = "Time:" + sdf.format(startTime);
		}

		startMarker.title(title)
					.position(startLatitudeLongitude)
					.snippet(snippet)
					.icon(BitmapDescriptorFactory.defaultMarker(colorHue));
		
	    final Marker marker = map.addMarker(startMarker);
        if(showStartPoint)
        {
        	marker.showInfoWindow();
        }

        // Drop animation: t = 1 − bounce(elapsed / 1500) and anchor y = 2t + 1. At 0 ms the anchor
        // is 3, so the marker is drawn two image heights above its point; it falls with bounces to
        // anchor 1, re-posting every 16 ms until t is clamped to 0, around 1500 ms.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = Math.max(1 - interpolator.getInterpolation(elapsed / 1500f), 0);
                marker.setAnchor(0.5f, 2f * t + 1);
                if (t > 0.0) {
                    handler.postDelayed(this, 16);
                	
                }
            }
        });			 
		
	 }	
	
	/**
	 * Linear scan; true unless an entry has exactly the same time, latitude and longitude.
	 */
	private boolean isMarketNotAdded(Location location) {
		if (addedLocationMarkers != null) {
			for (Location currentMarkerLoc : addedLocationMarkers) {
				if (currentMarkerLoc.getTime() == location.getTime() && currentMarkerLoc.getLatitude() == location.getLatitude() && currentMarkerLoc.getLongitude() == location.getLongitude()) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * getMap() returns readyMap, so map stays null until onMapReady, and callers then fail on
	 * their own use of map. Gestures start disabled until the isFocused broadcast enables them.
	 * Listeners are set again on each call.
	 */
	private void setMapIfNeeded() throws Exception {
		if (map == null) {
			map = getMap();
		}
		if(map!=null)
		{
			map.setMapType(OutdoorMainFragment.layers[OutdoorMainFragment.layerType]);
			map.getUiSettings().setMyLocationButtonEnabled(false);
			map.getUiSettings().setZoomControlsEnabled(false);
			map.getUiSettings().setCompassEnabled(false);
			map.getUiSettings().setAllGesturesEnabled(false);
			map.setOnCameraChangeListener(cameraChangeListener);
			map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
				@Override
				public boolean onMarkerClick(final Marker marker) {
					marker.showInfoWindow();
					
			        final Handler handler = new Handler();
			        final long start = SystemClock.uptimeMillis();
			        final Interpolator interpolator = new BounceInterpolator();
			        handler.post(new Runnable() {
			            @Override
			            public void run() {
			                long elapsed = SystemClock.uptimeMillis() - start;
			                float t = Math.max(1 - interpolator.getInterpolation(elapsed / 1500f), 0);
			                marker.setAnchor(0.5f, 2f * t + 1);
			                if (t > 0.0) {
			                    handler.postDelayed(this, 16);
			                	
			                }
			            }
			        });			 
					
					// Returning true suppresses the map's default marker click handling, so the
					// info window and bounce are done here instead.
					return true;
				}
			});
		}
	}

	/**
	 * onCreateDialog returns whatever dialog was passed to setDialog, or null if none was set.
	 */
	public static class ErrorDialogFragment extends DialogFragment {
		private Dialog mDialog = null;
		public ErrorDialogFragment() {
			super();
		}

		public void setDialog(Dialog dialog) {
			mDialog = dialog;
		}
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			return mDialog;
		}
	}

	public OutdoorMapFragment() {
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The MapView is created in code and its lifecycle is forwarded by hand: onCreate here,
		// onResume, onPause and onDestroy in the matching methods.
		mapView = new MapView(getActivity());
		mapView.onCreate(savedInstanceState);
		mapView.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap googleMap) {
				// readyMap must be set before setMapIfNeeded, because that method obtains map
				// through getMap().
				readyMap = googleMap;
				try {
					setMapIfNeeded();
					// A first onResume that ran before the map was ready could not turn this on.
					map.setMyLocationEnabled(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		return mapView;
	}

	/** The map of the map view once it is ready, else null. */
	private GoogleMap getMap() {
		return readyMap;
	}
	
	

    /**
     * Unregisters the two receivers registered in onCreate. Each call is guarded because
     * unregistering a receiver that is not registered throws.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        try{
        	getActivity().unregisterReceiver(actionReceiver);
        }catch(Exception e){
        	e.printStackTrace();
        }
        
        try{
	        getActivity().unregisterReceiver(gpsUpdateReceiver);	
        }catch(Exception e){
        	e.printStackTrace();
        }
    }
    
    /**
     * Acts only while isFirst is true, that is, before any camera animation started with
     * onMapFinish has finished. It removes itself and centers once, swallowing failures while the
     * map is not ready.
     */
    private LocationListener locChange = new LocationListener() {

		@Override
		public void onLocationChanged(Location location) {

			if(isFirst)
			{
				locationManager.removeUpdates(locChange);	
				try{
					autoCenterMap(location);	
				}catch(Exception e){
				}
				
			}
			
		}

		@Override
		public void onProviderDisabled(String provider) {
		
		}

		@Override
		public void onProviderEnabled(String provider) {
			
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	};
	
	
	@Override
	public void onResume() {
		super.onResume();
		if (mapView != null) {
			mapView.onResume();
		}
		// Registered on every resume and balanced by the unregister calls in onPause.
		getActivity().registerReceiver(mapViewChange, new IntentFilter(FILTER_CENTER_TO_MY_LOCATION));
		getActivity().registerReceiver(mapViewChange, new IntentFilter(FILTER_CHANGE_LAYER_TYPE));
		getActivity().registerReceiver(isFocused, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_SET_FOCUS"));
		try
		{
				setMapIfNeeded();
				// When the map is not ready yet, this throws and the catch below logs "Map not
				// updated"; onMapReady then enables the location layer.
				map.setMyLocationEnabled(true);
				final Location currentLocation = map.getMyLocation();
				
				if(currentLocation!=null)
				{
					if (currentLocation != null) {
						// Passes the fix accuracy in meters as the "data" extra.
						Intent intent = new Intent("com.lf.lfvtandroid.GPSService.GPS_SIGNAL_UPDATE");
						intent.putExtra("data", currentLocation.getAccuracy());
						getActivity().sendBroadcast(intent);	
					}
					
					// After four seconds the camera animates to the saved zoom, bearing and tilt,
					// and only then are camera changes listened to.
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							LatLng latlang = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
							CameraPosition pos = CameraPosition.builder().target(latlang).zoom(lastZoomValue).bearing(lastBearing).tilt(lastTiltValue).build();
							map.animateCamera(CameraUpdateFactory.newCameraPosition(pos),onMapFinish);	
							isOkayToListen = true;
						}
					}, 4000);
					
		
						
		
				}
		}catch (Exception e) {
			e.printStackTrace();
			Log.e("lfconnect", "Map not updated");
		}
	}
	
    /**
     * Cleared by the first completed animation with onMapFinish; gates both locChange and the
     * one-time loaded broadcasts.
     */
    private boolean isFirst = true;
	/**
	 * Completion callback shared by onResume and autoCenterMap. Only the first completed animation
	 * broadcasts the signal accuracy and FILTER_MAP_LOADED, and a cancelled animation never
	 * counts.
	 */
	private GoogleMap.CancelableCallback onMapFinish = new GoogleMap.CancelableCallback() {
		
		@Override
		public void onFinish() {

			if(isFirst)
			{
				isFirst = false;
				if(getMap()!=null)
				{
					Location pLocation = getMap().getMyLocation();
					if(pLocation!=null)
					{
						Intent uIntent = new Intent("com.lf.lfvtandroid.GPSService.GPS_SIGNAL_UPDATE");
						uIntent.putExtra("data", pLocation.getAccuracy());
						getActivity().sendBroadcast(uIntent);
					}
				}
			
				try
				{
					getActivity().sendBroadcast(new Intent("com.lf.lfvtandroid.OutdoorMainFragment.FILTER_MAP_LOADED"));
				}
				catch(Exception e)
				{
				}				
			}

		}
		
		@Override
		public void onCancel() {
		}
	};	
	
	
	@Override
	public void onPause() {
		super.onPause();
		if (mapView != null) {
			mapView.onPause();
		}
		// Balances the registrations in onResume; one unregister removes both filters of
		// mapViewChange.
		getActivity().unregisterReceiver(mapViewChange);
		getActivity().unregisterReceiver(isFocused);
	}	


	/**
	 * Creates a new fragment with the given argument bundle through the public no-argument
	 * constructor.
	 */
	public static OutdoorMapFragment getInstance(Bundle bundle) {
		OutdoorMapFragment thisFragment = new OutdoorMapFragment();
		thisFragment.setArguments(bundle);
		return thisFragment;
	}

	/**
	 * Does nothing while autoCenter is false; otherwise animates to the location with the saved
	 * camera values. It throws when map is still null, so callers wrap it in try blocks.
	 */
	public void autoCenterMap(Location plocation) throws Exception
	{
		if(autoCenter)
		{
			LatLng latlang = new LatLng(plocation.getLatitude(), plocation.getLongitude());
			CameraPosition pos = CameraPosition.builder().target(latlang).zoom(lastZoomValue).bearing(lastBearing)
					.tilt(lastTiltValue).build();
			map.animateCamera(CameraUpdateFactory.newCameraPosition(pos),onMapFinish);	
			
		}
	}
}
