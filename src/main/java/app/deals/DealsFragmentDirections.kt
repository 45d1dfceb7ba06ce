/*
 * Builds the navigation directions for leaving the deals screen. The private constructor leaves
 * the companion factories as the only entry point, and each factory returns a NavDirections that
 * pairs an action id with an argument Bundle. Two private data classes carry arguments. The filter
 * action has none and uses ActionOnlyNavDirections, and the global onboarding action is forwarded
 * to the graph-level directions.
 */
package app.deals

import ag.umt.loyal.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.core.NavGraphDirections.Companion as NavGraphDirections

class DealsFragmentDirections private constructor() {

  private data class ActionDealsFragmentToSettingsFragment(val fromOnboarding: Boolean = false)

    : NavDirections {

    override fun getActionId(): Int

        = R.id.action_dealsFragment_to_settingsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination reads the flag under this Bundle key, so a rename here must be matched
        // where it is read.
        result.putBoolean("fromOnboarding", this.fromOnboarding)
        return result
      }
  }

  private data class ActionDealsFragmentToMapFragment(val dealId: String, val dealTitle: String) :

      NavDirections {

    override fun getActionId(): Int

      = R.id.action_dealsFragment_to_mapFragment

      override fun getArguments(): Bundle {
        val result = Bundle()
        // These keys are snake_case, unlike the property names, so they cannot be derived from the
        // fields.
        result.putString("deal_id", this.dealId)
        result.putString("deal_title", this.dealTitle)
        return result
      }
    }

  companion object {

    fun actionDealsFragmentToMapFragment(dealId: String, dealTitle: String):  NavDirections {
        return ActionDealsFragmentToMapFragment(dealId, dealTitle)
    }

    fun actionDealsFragmentToSettingsFragment(fromOnboarding: Boolean = false): NavDirections {

      return ActionDealsFragmentToSettingsFragment(fromOnboarding)

    }

    fun actionDealsFragmentToDealsFilterFragment(): NavDirections {

      return ActionOnlyNavDirections(R.id.action_dealsFragment_to_dealsFilterFragment)

    }

    /**
     * Forwards to the graph-level directions instead of declaring an action id of its own.
     */
    fun actionGlobalOnboardingFragment(): NavDirections {

      return NavGraphDirections.actionGlobalOnboardingFragment()

    }

}

}
