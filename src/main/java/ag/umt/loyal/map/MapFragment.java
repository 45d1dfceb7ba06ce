/*
 * Shows a deal's locations as markers on a Google Map. The deal id comes from the navigation
 * arguments and is sent to the lazily created MapViewModel as a LifeCycleStart event once the view
 * exists. The view model's state then drives render through MapViewStateObserver. render redraws
 * the markers, moves the camera and shows progress or a retry snackbar. The embedded MapView does
 * not follow the fragment lifecycle on its own, so the overrides forward create, resume, pause,
 * low-memory and destroy calls to it.
 */
package ag.umt.loyal.map;

import app.core.AppIds;
import app.ui.base.AuthAwareFragment;
import app.click.ProgressErrorRenderer;
import app.map.MapRetryAction;
import app.map.FragmentArgumentsProvider;
import app.map.Location;
import app.map.MapFragmentArgs;
import app.map.MapReadyListener;
import app.map.MapViewModel;
import app.map.MapViewModelLazy;
import app.map.MapViewStateObserver;

import ag.umt.loyal.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.navigation.NavArgsLazy;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public final class MapFragment extends AuthAwareFragment {
   /**
    * Kotlin property references for the delegated properties, built once in the static block:
    * index 0 is args and index 1 is viewModel.
    */
   public static final KProperty[] delegatedProperties;
   public final NavArgsLazy argsDelegate;

   /**
    * Null until something assigns it; render checks it before each use, so state rendered before
    * then draws no markers and moves no camera.
    */
   public GoogleMap map;

   /**
    * Created in onViewCreated around the map_progress bar, so it is null before then.
    */
   public ProgressErrorRenderer progressErrorRenderer;
   public final Lazy viewModelDelegate;

   static {
      KProperty[] properties = new KProperty[2];
      PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapFragment.class), "args", "getArgs()Lag/umt/loyal/map/MapFragmentArgs;");
      Reflection.property1(property);
      properties[0] = property;
      property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapFragment.class), "viewModel", "getViewModel()Lag/umt/loyal/map/MapViewModel;");
      Reflection.property1(property);
      properties[1] = property;
      delegatedProperties = properties;
   }

   public MapFragment() {
      // Both delegates are lazy: the arguments are read and the view model is obtained only on the
      // first getArgs or getViewModel call.
      this.argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MapFragmentArgs.class), new FragmentArgumentsProvider(this));
      this.viewModelDelegate = LazyKt.lazy(new MapViewModelLazy(this, null, null));
   }

   @Override
   public int layoutResId() {
      return R.layout.map_fragment;
   }

   public final void render(MapViewModel.ViewState state) {
      Timber.d("render=" + state);
      // Copied to a local so the null check and the call see the same value.
      ProgressErrorRenderer progressErrorRenderer = this.progressErrorRenderer;
      if (progressErrorRenderer != null) {
         progressErrorRenderer.renderProgress(state.getLoading());
      }

      GoogleMap map = this.map;
      if (map != null) {
         map.clear();
      }

      Iterable<Location> locations = state.getLocations();
      // The list is presized to the number of locations when they form a collection, and otherwise
      // to 10.
      List<MarkerOptions> markers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
      for (Location location : locations) {
         MarkerOptions marker = new MarkerOptions();
         marker = marker.position(new LatLng(location.getLat(), location.getLng()));
         marker = marker.title(location.getTitle());
         marker = marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker));
         markers.add(marker);
      }

      // Collects every marker position so the camera can be fitted to all of them.
      LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
      for (MarkerOptions marker : markers) {
         boundsBuilder.include(marker.getPosition());
         boundsBuilder.build();
         map = this.map;
         if (map != null) {
            map.addMarker(marker);
         }
      }

      // Two or more markers fit the view with 30 px padding, and one marker is centred at zoom 12.
      // With none, the camera stays where it was.
      if (markers.size() > 1) {
         LatLngBounds bounds = boundsBuilder.build();
         CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 30);
         map = this.map;
         if (map != null) {
            map.moveCamera(cameraUpdate);
         }
      } else if (markers.size() == 1) {
         LatLng position = CollectionsKt.first(markers).getPosition();
         CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 12.0F);
         map = this.map;
         if (map != null) {
            map.moveCamera(cameraUpdate);
         }
      }

      // On error, a short snackbar with a refresh icon offers a retry through MapRetryAction.
      if (state.getError() != null) {
         progressErrorRenderer = this.progressErrorRenderer;
         if (progressErrorRenderer != null) {
            progressErrorRenderer.renderSnack(R.string.error_loading, new MapRetryAction(this), Snackbar.LENGTH_SHORT, R.drawable.ic_refresh);
         }
      }
   }

   @Override
   public void onDestroyView() {
      // The map view goes with the fragment's view, which is still there before super.onDestroyView
      View root = this.getView();
      MapView mapView = root != null ? root.findViewById(AppIds.map_map) : null;
      if (mapView != null) {
         mapView.onDestroy();
      }
      super.onDestroyView();
   }

   @Override
   public void onLowMemory() {
      // getView can be null at this point, so the lookup is guarded.
      View root = this.getView();
      MapView mapView = root != null ? root.findViewById(AppIds.map_map) : null;
      if (mapView != null) {
         mapView.onLowMemory();
      }
      super.onLowMemory();
   }

   @Override
   public void onPause() {
      // The MapView is paused before the fragment, mirroring onResume, where it resumes after the
      // fragment.
      MapView mapView = this.getView().findViewById(AppIds.map_map);
      if (mapView != null) {
         mapView.onPause();
      }
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      MapView mapView = this.getView().findViewById(AppIds.map_map);
      if (mapView != null) {
         mapView.onResume();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      MapView mapView = this.getView().findViewById(AppIds.map_map);
      // The MapView must get onCreate with the saved state before its map is requested.
      mapView.onCreate(savedInstanceState);
      mapView.getMapAsync(new MapReadyListener(this));
      ProgressBar progressBar = this.getView().findViewById(AppIds.map_progress);
      this.progressErrorRenderer = new ProgressErrorRenderer(progressBar, null);
      // Observing with the view lifecycle owner ties the subscription to the view. The start event
      // is sent after this, so states produced in response reach render.
      this.getViewModel().state().observe(this.getViewLifecycleOwner(), new MapViewStateObserver(this));
      this.getViewModel().handle(new MapViewModel.MapEvent.LifeCycleStart(this.getArgs().getDealId()));
   }

   /**
    * Static accessor for the map field; it returns null until the map has been assigned.
    */
   public static final GoogleMap getMap(MapFragment fragment) {
      return fragment.map;
   }

   public final MapFragmentArgs getArgs() {
      return (MapFragmentArgs) argsDelegate.getValue();
   }

   public final MapViewModel getViewModel() {
      return (MapViewModel) viewModelDelegate.getValue();
   }
}
