/*
 * Connects the map view model's LiveData to the fragment: each non-null ViewState is passed to
 * MapFragment.render, and null values are dropped without rendering.
 */
package app.map;

import ag.umt.loyal.map.MapFragment;

import androidx.lifecycle.Observer;

public final class MapViewStateObserver implements Observer<MapViewModel.ViewState> {
    public final MapFragment fragment;

    public MapViewStateObserver(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(MapViewModel.ViewState viewState) {
        if (viewState != null) {
            this.fragment.render(viewState);
        }
    }
}
