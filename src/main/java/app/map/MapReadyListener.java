/*
 * Receives the GoogleMap when the map finishes loading asynchronously and stores it in the
 * fragment's map field. Fragment code that reads that field depends on onMapReady having run
 * first.
 */
package app.map;

import ag.umt.loyal.map.MapFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyListener implements OnMapReadyCallback {
    public final MapFragment fragment;

    public MapReadyListener(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void onMapReady(GoogleMap map) {
        this.fragment.map = map;
    }
}
