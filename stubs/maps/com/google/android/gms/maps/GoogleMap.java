// Stands in for Google Play services' maps API (com.google.android.gms.maps.GoogleMap): a plain
// stand-in that draws nothing; it keeps the added markers and the last camera update.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
   private final List<MarkerOptions> markers = new ArrayList<>();
   private CameraUpdate cameraUpdate;

   GoogleMap() {
   }

   public void clear() {
      markers.clear();
   }

   /**
    * Returns nothing here; the real addMarker returns the added Marker.
    */
   public void addMarker(MarkerOptions options) {
      markers.add(options);
   }

   public void moveCamera(CameraUpdate update) {
      cameraUpdate = update;
   }

   /** The markers added since the last clear, in the order added. */
   public List<MarkerOptions> getMarkers() {
      return markers;
   }

   /** The update that the last moveCamera set, or null if the camera never moved. */
   public CameraUpdate getCameraUpdate() {
      return cameraUpdate;
   }
}
