package app.map;

import ag.umt.loyal.map.MapFragment;

public final class MapReadyListener implements d.b.a.a.g.d_2 {
    public final MapFragment this$0;

    public MapReadyListener(MapFragment mapFragment) {
        this.this$0 = mapFragment;
    }

    /**
     * Stores the ready map on the fragment; until this runs the fragment's map field is not set by
     * this listener.
     */
    @Override // d.b.a.a.g.d_2
    public final void onMapReady(d.b.a.a.g.b_2 map) {
        this.this$0.map = map;
    }
}
