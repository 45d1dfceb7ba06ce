/*
 * Holds the state of a settings screen: topic and platform toggles are edited into a local
 * Settings copy, and saving sends that copy to the user repository. On save, it registers the user
 * when coming from onboarding and updates the settings otherwise. Every outcome is pushed as a
 * fresh ViewState through one LiveData. Legal links are opened through the tab opener.
 */
package app.settings

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ag.umt.loyal.R
import app.deals.CustomTabsOpener
import app.deals.DefaultSettingsSource
import app.deals.Platform
import app.deals.Topic
import app.di.LegalLinks
import app.ui.ioThenMain
import app.user.Settings
import app.user.User
import app.user.UserSessionRepository

class SettingsViewModel(
  shouldLoad: Boolean = true,
  private val context: Context,
  internal val userRepository: UserSessionRepository,
  internal val topicsPlatformsStore: DefaultSettingsSource,
  private val openUrlUseCase: CustomTabsOpener,
  private val legalRepository: LegalLinks,
) : ViewModel() {
  /**
   * Each emission replaces the whole state, so any field a given ViewState leaves at its default
   * is cleared on screen.
   */
  private val mutableState: MutableLiveData<ViewState> = MutableLiveData()

  fun state(): LiveData<ViewState> = mutableState

  /**
   * Collects toggle edits until save, starting from two empty lists; nothing shown here resets it
   * after a save.
   */
  internal var tempSettings: Settings = Settings(listOf(), listOf())

  init {
    if (shouldLoad) {
      // Set synchronously so the version shows before the background load returns; with shouldLoad
      // false the state stays null until an event emits.
      mutableState.value = ViewState(appVersion = appVersion())
      viewModelScope.ioThenMain({ loadSettings() }, ViewStateForwarder(this))
    }
  }

  fun handle(event: Event) {
    when (event) {
      is Event.TopicChanged -> {
        updateTempTopics(event.topic, event.enabled)
      }
      is Event.AccountChanged -> {
        updateTempAccounts(event.platform, event.enabled)
      }
      is Event.SaveSettingsClicked -> {
        saveSettings(event.fromOnboarding)
      }
      is Event.PrivacyPolicyClicked -> {
        handlePrivacyPolicyClicked(event.activity)
      }
      is Event.ImprintClicked -> {
        handleImprintClicked(event.activity)
      }
    }
  }

  fun handleImprintClicked(activity: FragmentActivity) {
    openUrlUseCase.execute(activity, legalRepository.imprintUri())
  }

  fun handlePrivacyPolicyClicked(activity: FragmentActivity) {
    openUrlUseCase.execute(activity, legalRepository.privacyPolicyUri())
  }

  private fun appVersion(): String {
    // Passes "1.0" as the format argument of the app_version string resource.
    return context.getString(R.string.app_version, "1.0")
  }

  /**
   * A null result throws at the !! cast; success yields only done = true, dropping the version and
   * lists, and failure carries only the error.
   */
  internal fun <T> emitFlowResultToViewState(result: Result<T>?) {
    result!!.exceptionOrNull().let {
      mutableState.value =
        if (it == null) ViewState(done = true) else ViewState(error = it)
    }
  }

  /**
   * On success the lists come from tempSettings, not from the returned User, so they show whatever
   * edits tempSettings holds at that moment.
   */
  internal fun emitViewState(result: Result<User?>?) {
    result!!.exceptionOrNull().let {
      mutableState.value = if (it == null) {
        ViewState(appVersion = appVersion(), platforms = tempSettings.platforms, topics = tempSettings.interests)
      } else {
        ViewState(error = it)
      }
    }
  }

  private fun onboardingFlow() {
    viewModelScope.ioThenMain(
      { userRepository.registerUser(tempSettings) },
      FlowResultForwarder(this),
    )
  }

  private fun saveSettings(fromOnboarding: Boolean) {
    // Emitted on the calling thread before the background call starts, and it clears the lists
    // shown until a result arrives.
    mutableState.value = ViewState(loading = true)
    if (fromOnboarding) {
      onboardingFlow()
    } else {
      updateSettingsFlow()
    }
  }

  private fun updateSettingsFlow() {
    viewModelScope.ioThenMain(
      { userRepository.updateSettings(tempSettings) },
      FlowResultRelay(this),
    )
  }

  private fun updateTempAccounts(platform: Platform, enabled: Boolean) {
    tempSettings.platforms.toMutableList().let {
      // remove matches by id, so the entry goes whatever enabled flag the caller's copy still
      // carries from the last render.
      it.removeAll { entry -> entry.id == platform.id }
      // The updated entry is appended, so order shifts: toggling A in [A, B, C] gives [B, C, A],
      // and duplicate ids collapse into one entry.
      it.add(platform.copy(enabled = enabled))
      tempSettings = tempSettings.copy(platforms = it)
    }
  }

  private fun updateTempTopics(topic: Topic, enabled: Boolean) {
    tempSettings.interests.toMutableList().let {
      // Same remove-then-append rule as for platforms, so a toggled topic moves to the end of the
      // list.
      it.removeAll { entry -> entry.id == topic.id }
      it.add(topic.copy(enabled = enabled))
      tempSettings = tempSettings.copy(interests = it)
    }
  }

  sealed class Event {
    data class TopicChanged(val topic: Topic, val enabled: Boolean) : Event()
    data class AccountChanged(val platform: Platform, val enabled: Boolean) : Event()
    data class SaveSettingsClicked(val fromOnboarding: Boolean) : Event()
    data class PrivacyPolicyClicked(val activity: FragmentActivity) : Event()
    data class ImprintClicked(val activity: FragmentActivity) : Event()
  }

  data class ViewState(
    val done: Boolean = false,
    val loading: Boolean = false,
    val appVersion: String? = null,
    val platforms: List<Platform>? = null,
    val topics: List<Topic>? = null,
    val error: Throwable? = null,
  )
}
