package app.core;

import ag.umt.loyal.R;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * Navigation directions for the Core component.
 */
public final class NavGraphDirections {

    /**
     * This mirrors a Kotlin companion object, and its factory methods are reached through this
     * field.
     */
    public static final app.core.NavGraphDirections.Companion Companion = new app.core.NavGraphDirections.Companion(null);

    /** Factory methods to assist with navigating to the respective destinations. */
    public static final class Companion {

        /**
         * The marker parameter is ignored; this constructor exists only so the companion can be
         * created from the static field.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) { }

        /**
         * This builds the same stateless companion without the marker. The factory below holds no
         * state, so any instance behaves the same.
         */
        public Companion() { }

        /**
         * Use this to navigate to the onboarding component.
         */
        public final androidx.navigation.NavDirections actionGlobalOnboardingFragment() {
            // This is a global action, so it can be used from any destination in the graph.
            return new ActionOnlyNavDirections(R.id.action_global_onboardingFragment);
        }
    }
}
