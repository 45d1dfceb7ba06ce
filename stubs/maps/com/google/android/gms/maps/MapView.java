// Stands in for Google Play services' maps API (com.google.android.gms.maps.MapView): a plain
// stand-in that draws nothing; it is an empty FrameLayout that creates a GoogleMap in onCreate.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
   private GoogleMap map;
   private final List<OnMapReadyCallback> callbacks = new ArrayList<>();

   public MapView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // BitmapDescriptorFactory loads its drawables through the application context.
      BitmapDescriptorFactory.applicationContext = context.getApplicationContext();
   }

   public void onCreate(Bundle savedInstanceState) {
      map = new GoogleMap();
      for (OnMapReadyCallback callback : callbacks) {
         callback.onMapReady(map);
      }
      callbacks.clear();
   }

   /** Hands the map to the callback at once if onCreate has run, else once it runs. */
   public void getMapAsync(OnMapReadyCallback callback) {
      if (map != null) {
         callback.onMapReady(map);
      } else {
         callbacks.add(callback);
      }
   }

   /**
    * Empty here; the real MapView forwards these lifecycle calls to its map.
    */
   public void onResume() {
   }

   public void onPause() {
   }

   /** Releases the map; getMapAsync then waits for a new onCreate. */
   public void onDestroy() {
      map = null;
   }

   public void onLowMemory() {
   }
}
