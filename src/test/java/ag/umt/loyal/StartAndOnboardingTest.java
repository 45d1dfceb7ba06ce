/*
 * Follows the app's start from the splash screen, which leads to onboarding for a new user and to
 * the deal list for a stored one. It then covers onboarding's next, skip and failed-registration
 * paths. Each test checks the current destination on the navigation controller, the toolbar's
 * visibility or what registration stored.
 */
package ag.umt.loyal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.user.AuthTokenStore;
import app.user.UserStore;

import org.junit.Test;

/** The start through the splash screen, and onboarding. */
public class StartAndOnboardingTest extends AppTestBase {
    @Test
    public void newUserSeesSplashForASecondThenOnboardingWithoutToolbar() {
        // The start time is taken before launch, so the later check proves the splash stays up at
        // least 1000 ms before onboarding appears.
        long start = System.currentTimeMillis();
        MainActivity activity = launch();
        assertEquals(R.id.splashFragment, nav().getCurrentDestination().getId());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        waitForScreen(R.id.onboardingFragment);
        assertTrue(System.currentTimeMillis() - start >= 1000);
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void storedUserGoesFromSplashToDealsWithToolbar() throws Exception {
        registerUser();
        MainActivity activity = launch();
        waitForScreen(R.id.dealsFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void onboardingShowsFivePagesAndNextRegistersAndOpensDeals() {
        MainActivity activity = launch();
        waitForScreen(R.id.onboardingFragment);
        ViewPager pager = activity.findViewById(R.id.onboarding_pager);
        assertEquals(5, pager.getAdapter().getCount());
        // Page 4 is the last of five; jumping there without animation lets the test wait only for
        // its title to be shown.
        pager.setCurrentItem(4, false);
        waitUntil("last page", () -> visibleTexts(pager).contains(activity.getString(R.string.onboarding_title_4)));

        click(activity.findViewById(R.id.onboarding_next));
        waitForScreen(R.id.dealsFragment);
        assertNotNull(new UserStore(activity).loadUser());
        // Registration must leave both a stored user and a non-empty auth token.
        assertFalse(new AuthTokenStore(activity).authToken().isEmpty());
        // Onboarding is off the back stack.
        assertFalse(nav().popBackStack());
    }

    @Test
    public void onboardingSkipOpensSettingsComingFromOnboarding() {
        launchToSettingsFromOnboarding();
        // Skip passes fromOnboarding as true in the settings entry's arguments.
        assertTrue(nav().getBackStackEntry(R.id.settingsFragment).getArguments().getBoolean("fromOnboarding"));
    }

    @Test
    public void onboardingShowsTheErrorWhenRegistrationFails() throws Exception {
        // The test starts no server on this port, so registration fails, and the screen must stay
        // on onboarding with its progress hidden again.
        System.setProperty("loyal.api.url", "http://127.0.0.1:" + freePort() + "/");
        MainActivity activity = launch();
        waitForScreen(R.id.onboardingFragment);
        click(activity.findViewById(R.id.onboarding_next));
        String message = activity.getString(R.string.error_loading);
        waitUntil("error snackbar", () -> visibleTexts(activity.getWindow().getDecorView()).contains(message));
        assertEquals(R.id.onboardingFragment, nav().getCurrentDestination().getId());
        assertEquals(View.GONE, activity.findViewById(R.id.onboarding_progress).getVisibility());
    }
}
