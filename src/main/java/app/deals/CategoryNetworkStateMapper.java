/*
 * Maps a category data source to the MutableLiveData that holds its network state, as a stateless
 * function shared through one static instance.
 */
package app.deals;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.paging.GenericDataSource;
import app.paging.NetworkState;

public final class CategoryNetworkStateMapper implements Function<GenericDataSource<Category>, LiveData<NetworkState>> {
    public static final CategoryNetworkStateMapper INSTANCE;

    @Override
    public final MutableLiveData<NetworkState> apply(GenericDataSource<Category> it) {
        // The source is not checked for null here.
        return it.getNetworkState();
    }

    static {
        INSTANCE = new CategoryNetworkStateMapper();
    }
}
