package app.deals;

import app.paging.GenericDataSource;
import app.paging.NetworkState;

/**
 * Shared mapper from a data source to its network state LiveData.
 */
public final class NetworkStateMapper2 implements c.c.a.c.a_2 {
    public static final NetworkStateMapper2 INSTANCE;

    public final c.p.x<NetworkState> apply(GenericDataSource<Category> it) {
        // Assumes a non-null source; null throws.
        return it.getNetworkState();
    }

    @Override
    public Object apply(Object it) {
        return apply((GenericDataSource) it);
    }

    static {
        NetworkStateMapper2 instance = new NetworkStateMapper2();
        INSTANCE = instance;
    }
}
