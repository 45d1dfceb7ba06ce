// Stands in for Google Play services' maps API (com.google.android.gms.maps.CameraUpdate): a plain
// stand-in that draws nothing; it holds either bounds with padding or a centre with a zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike the real CameraUpdate, which is opaque, this stub exposes public fields.
 */
public final class CameraUpdate {
   /** The bounds to fit and their padding in px; bounds is null for a centre and zoom. */
   public final LatLngBounds bounds;
   public final int padding;
   /** The centre and the zoom; target is null for bounds. */
   public final LatLng target;
   public final float zoom;

   CameraUpdate(LatLngBounds bounds, int padding, LatLng target, float zoom) {
      this.bounds = bounds;
      this.padding = padding;
      this.target = target;
      this.zoom = zoom;
   }
}
