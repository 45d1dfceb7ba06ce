/*
 * Drives the onboarding screen by turning each incoming event into a new ViewState that observers
 * read through the state LiveData. A register event first emits a busy state, then runs
 * registerUser through ioThenMain and hands its result to mapToViewState. That result becomes
 * either a navigation id for the deals screen or an error. A settings click emits the settings
 * navigation id straight away.
 */
package app.onboarding

import ag.umt.loyal.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.ioThenMain
import app.user.UserSessionRepository
import timber.log.Timber

class OnboardingViewModel(
    private val userRepository: UserSessionRepository
) : BaseViewModel() {

    private val state = MutableLiveData<@JvmSuppressWildcards ViewState>()

    fun state(): LiveData<@JvmSuppressWildcards ViewState> = state

    fun handle(event: OnboardingEvent) {
        when (event) {
            OnboardingEvent.RegisterUserEvent -> handleRegisterUserEvent()
            OnboardingEvent.SettingsClickedEvent -> handleSettingsClickedEvent()
        }.also {
            Timber.d("handle=$event")
        }
    }

    private fun handleRegisterUserEvent() {
        // Emitted before the call starts, so the UI stays busy until mapToViewState replaces this
        // state.
        state.value = ViewState(busy = true)
        viewModelScope.ioThenMain({ userRepository.registerUser() }) {
            mapToViewState(it)
        }
    }

    private fun handleSettingsClickedEvent() {
        state.value = ViewState(
            busy = false,
            nextScreen = R.id.action_onboardingFragment_to_settingsFragment
        )
    }

    fun mapToViewState(it: Result<Unit>?) {
        // A null result throws here; a failed Result keeps its exception in error and leaves
        // nextScreen null.
        val viewState = if (it!!.isSuccess) {
            ViewState(
                busy = false,
                nextScreen = R.id.action_onboardingFragment_to_dealsFragment
            )
        } else {
            ViewState(
                busy = false,
                error = it.exceptionOrNull()
            )
        }
        state.value = viewState
    }

    data class ViewState(
        val busy: Boolean = false,
        val nextScreen: Int? = null,
        val error: Throwable? = null
    )

    sealed class OnboardingEvent {
        object RegisterUserEvent : OnboardingEvent()
        object SettingsClickedEvent : OnboardingEvent()
    }
}
