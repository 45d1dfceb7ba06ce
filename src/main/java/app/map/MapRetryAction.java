/*
 * Sends the map view model a LifeCycleStart event carrying the deal id, which is read from the
 * fragment's arguments each time retry runs. invoke exposes this as a no-argument function
 * returning Unit, so it can be passed as a callback.
 */
package app.map;

import ag.umt.loyal.map.MapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapRetryAction extends Lambda implements Function0 {
    public final MapFragment fragment;

    public MapRetryAction(MapFragment mapFragment) {
        super(0);
        this.fragment = mapFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        this.fragment.getViewModel().handle(new MapViewModel.MapEvent.LifeCycleStart(this.fragment.getArgs().getDealId()));
    }
}
