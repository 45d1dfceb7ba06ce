// Stands in for Google Play services' maps API (com.google.android.gms.maps.model.BitmapDescriptor):
// a plain stand-in that draws nothing; it holds the bitmap loaded from a drawable resource.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
   public final int resourceId;
   public final Bitmap bitmap;

   BitmapDescriptor(int resourceId, Bitmap bitmap) {
      this.resourceId = resourceId;
      this.bitmap = bitmap;
   }
}
