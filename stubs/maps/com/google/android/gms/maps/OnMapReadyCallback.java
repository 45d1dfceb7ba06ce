// Stands in for Google Play services' maps API (com.google.android.gms.maps.OnMapReadyCallback):
// a plain stand-in that draws nothing.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
   void onMapReady(GoogleMap map);
}
