/*
 * Loads a deal's locations and exposes them as a single LiveData view state. A LifeCycleStart
 * event first sets a loading state. It then runs fetchLocations through ioThenMain, with
 * emitViewState as the callback that replaces the state with the locations or the error.
 */
package app.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.deals.DealsRepository
import app.ui.base.BaseViewModel
import app.ui.ioThenMain
import timber.log.Timber

class MapViewModel(
    private val dealsRepository: DealsRepository
) : BaseViewModel() {

    private val state = MutableLiveData<ViewState>()

    fun state(): LiveData<ViewState> = state

    fun handle(event: MapEvent) {
        // The trailing also makes this when an expression, so it must cover every MapEvent
        // subclass.
        when (event) {
            is MapEvent.LifeCycleStart -> handleLifeCycleStart(event.dealId)
        }.also {
            Timber.d("handle=$event")
        }
    }

    private fun handleLifeCycleStart(dealId: String) {
        state.value = ViewState(loading = true)
        viewModelScope.ioThenMain(
            work = { dealsRepository.fetchLocations(dealId) },
            callback = ::emitViewState
        )
    }

    fun emitViewState(result: Result<List<Location>>?) {
        // A null result throws here. Success gives a state with loading false and the locations;
        // failure gives a state holding the throwable.
        state.value = result!!.fold(
            onSuccess = { ViewState(locations = it) },
            onFailure = { ViewState(error = it) }
        )
    }

    data class ViewState(
            val loading: Boolean = false,
            val locations: List<Location> = emptyList(),
            val error: Throwable? = null
    )

    sealed class MapEvent {
        data class LifeCycleStart(val dealId: String) : MapEvent()
    }
}
