// Stands in for Google Play services' maps API
// (com.google.android.gms.maps.model.BitmapDescriptorFactory): a plain stand-in that draws nothing.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.BitmapFactory;

public final class BitmapDescriptorFactory {
   /** Set by the MapView's constructor, as the real maps API is initialized by its MapView. */
   public static Context applicationContext;

   private BitmapDescriptorFactory() {
   }

   public static BitmapDescriptor fromResource(int resourceId) {
      return new BitmapDescriptor(resourceId, BitmapFactory.decodeResource(applicationContext.getResources(), resourceId));
   }
}
