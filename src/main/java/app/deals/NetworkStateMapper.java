/*
 * Maps a deals data source to the MutableLiveData that carries its network state, so a caller can
 * follow the state of whichever source is current.
 */
package app.deals;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.paging.GenericDataSource;
import app.paging.NetworkState;

public final class NetworkStateMapper  implements Function<GenericDataSource<Deal>, MutableLiveData<NetworkState>> {
    public static final NetworkStateMapper INSTANCE;

    @Override
    public final MutableLiveData<NetworkState> apply(GenericDataSource<Deal> it) {
        // There is no null check here, so a null source throws NullPointerException.
        return it.getNetworkState();
    }

    static {
        INSTANCE = new NetworkStateMapper();
    }
}
