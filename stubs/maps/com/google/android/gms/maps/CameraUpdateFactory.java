// Stands in for Google Play services' maps API (com.google.android.gms.maps.CameraUpdateFactory):
// a plain stand-in that draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
   private CameraUpdateFactory() {
   }

   public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
      return new CameraUpdate(bounds, padding, null, 0.0F);
   }

   public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
      return new CameraUpdate(null, 0, latLng, zoom);
   }
}
