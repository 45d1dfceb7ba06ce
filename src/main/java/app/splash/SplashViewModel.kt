/*
 * On creation, loads default settings, keeps the splash visible for at least a second, then
 * fetches the authenticated user, all off the main thread. The result reaches mapToViewState on
 * the main thread, which publishes one ViewState naming the navigation action for observers of
 * state().
 */
package app.splash

import ag.umt.loyal.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.deals.DefaultSettingsSource
import app.locale.ClockSource
import app.ui.base.BaseViewModel
import app.ui.ioThenMain
import app.user.User
import app.user.UserSessionRepository
import kotlinx.coroutines.delay
import kotlin.math.max

class SplashViewModel(
    private val userRepository: UserSessionRepository,
    topicsPlatformsStore: DefaultSettingsSource,
    private val systemClock: ClockSource,
) : BaseViewModel() {

    private val state = MutableLiveData<ViewState>()

    fun state(): LiveData<ViewState> = state

    init {
        viewModelScope.ioThenMain(
            {
                val startTime = systemClock.elapsedRealtime()

                // Fetch default settings
                topicsPlatformsStore.defaultSettings()

                // Keep the splash screen visible for at least this many milliseconds
                val minSplashScreenTime = 1000
                val elapsed = systemClock.elapsedRealtime() - startTime
                // The wait only pads out the time already spent. If loading took 300 ms, elapsed
                // is 300 and the code waits 700 ms; if it took 1500 ms, max clamps the wait to 0.
                val remainingTime = max(0L, minSplashScreenTime - elapsed)
                if (remainingTime > 0) {
                    delay(remainingTime)
                }
                userRepository.authenticatedUser()
            },
            ::mapToViewState // on main
        )
    }

    fun mapToViewState(result: Result<User?>?) {
        // A failed Result and a missing session both give null here and route to onboarding; a
        // null result itself throws.
        val user: User? = result!!.getOrNull()
        val nextScreen = if (user == null) {
            R.id.action_splashFragment_to_onboardingFragment
        } else {
            R.id.action_splashFragment_to_dealsFragment
        }
        val viewState = ViewState(
            nextScreen = nextScreen
        )
        state.value = viewState
    }

    data class ViewState(
        val nextScreen: Int,
    )
}
