/*
 * Drives the deals screens end to end under Robolectric. Each test starts the main activity with a
 * stored or freshly registered user, waits for a destination, and then works the real list, links
 * and filter against a backend on loopback. Helpers read the list adapter's current items and
 * scroll a deal's row into view so it can be clicked past the debounce. Two tests point
 * loyal.api.url at a port with no server, or at a server that rejects calls, to reach the error
 * and sign-out paths.
 */
package ag.umt.loyal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.deals.Category;
import app.deals.Deal;
import app.deals.DealFilterAdapter;
import app.deals.DealListAdapter;
import app.splash.SplashViewModel;
import app.user.AuthTokenStore;
import app.user.UserStore;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** The deals list, opening a deal, and the deals filter. */
public class DealsTest extends AppTestBase {
    /**
     * Registers before launching, so the app starts with a user and the splash screen's choice is
     * the deals list instead of onboarding.
     */
    private MainActivity openDeals() throws Exception {
        registerUser();
        MainActivity activity = launch();
        waitForScreen(R.id.dealsFragment);
        return activity;
    }

    static List<Deal> deals(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.deals_list);
        List<Deal> deals = ((DealListAdapter) list.getAdapter()).getCurrentList();
        // Returns a copy, so callers can index it while the adapter swaps lists; a null list
        // counts as empty, so a wait on its size just keeps polling.
        return deals == null ? new ArrayList<>() : new ArrayList<>(deals);
    }

    private static View dealRow(MainActivity activity, String dealId) {
        RecyclerView list = activity.findViewById(R.id.deals_list);
        List<Deal> deals = deals(activity);
        int position = 0;
        // Finds the position by id; an id that is not in the list runs the index past the end and
        // throws IndexOutOfBoundsException.
        while (!deals.get(position).getId().equals(dealId)) {
            position++;
        }
        list.scrollToPosition(position);
        int target = position;
        // Scrolling only requests a layout; the holder exists once the looper has run that layout,
        // and rows off screen have none.
        waitUntil("row of " + dealId, () -> list.findViewHolderForAdapterPosition(target) != null);
        return list.findViewHolderForAdapterPosition(target).itemView;
    }

    static void clickDeal(MainActivity activity, String dealId) {
        click(dealRow(activity, dealId).findViewById(R.id.deal_button_app));
    }

    @Test
    public void dealsLoadPageByPageWithTheirDetails() throws Exception {
        MainActivity activity = openDeals();
        // 25 is the total over all three pages, so every page has arrived before the rows are
        // checked.
        waitUntil("all three pages", () -> deals(activity).size() == 25);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_screen).getVisibility());

        View row = dealRow(activity, "d03");
        assertEquals("Sneaker sale", ((TextView) row.findViewById(R.id.deal_title)).getText().toString());
        assertEquals("App", ((TextView) row.findViewById(R.id.deal_platform)).getText().toString());
        assertEquals(activity.getString(R.string.open_app), ((TextView) row.findViewById(R.id.deal_button_app)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.deal_expired).getVisibility());
        // The date is formatted in the short numeric month/day/year form.
        assertEquals("3/31/31", ((TextView) row.findViewById(R.id.valid_until)).getText().toString());
        assertEquals(activity.getString(R.string.open_map), ((TextView) dealRow(activity, "d05").findViewById(R.id.deal_button_app)).getText().toString());
        View expired = dealRow(activity, "d07");
        assertEquals(View.VISIBLE, expired.findViewById(R.id.deal_expired).getVisibility());
        // An expired deal keeps its button, here the website one, with the expired label shown.
        assertEquals(activity.getString(R.string.open_website), ((TextView) expired.findViewById(R.id.deal_button_app)).getText().toString());
    }

    @Test
    public void pullToRefreshLoadsTheListAgain() throws Exception {
        MainActivity activity = openDeals();
        waitUntil("deals", () -> deals(activity).size() == 25);
        // Kept by reference: the wait below compares with !=, so only a newly submitted list
        // counts, even if it holds the same 25 deals.
        List<Deal> before = ((DealListAdapter) ((RecyclerView) activity.findViewById(R.id.deals_list)).getAdapter()).getCurrentList();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.deals_refresh);
        assertTrue(refresh.isEnabled());
        // A completed pull reaches the layout's refresh listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set to refreshing first, so the wait can see loading end when the indicator turns off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitUntil("a new list", () -> {
            RecyclerView list = activity.findViewById(R.id.deals_list);
            List<Deal> now = ((DealListAdapter) list.getAdapter()).getCurrentList();
            return now != before && now.size() == 25 && !refresh.isRefreshing();
        });
    }

    @Test
    public void failedLoadShowsFullScreenErrorAndRetryLoads() throws Exception {
        int port = freePort();
        System.setProperty("loyal.api.url", "http://127.0.0.1:" + port + "/");
        // A stored customer lets the app start past onboarding even though no server answers.
        persistEarlierCustomer();
        MainActivity activity = launch();
        waitForScreen(R.id.dealsFragment);
        waitUntil("error screen", () -> activity.findViewById(R.id.error_screen).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) activity.findViewById(R.id.error_message)).getText().length() > 0);
        // Pull to refresh is disabled while the full-screen error shows.
        assertTrue(!((SwipeRefreshLayout) activity.findViewById(R.id.deals_refresh)).isEnabled());

        // Starting on the same port makes the retry reach a working backend.
        BackendServer server = BackendServer.start(port);
        try {
            click(activity.findViewById(R.id.error_retry));
            waitUntil("deals after retry", () -> deals(activity).size() == 25);
            assertEquals(View.GONE, activity.findViewById(R.id.error_screen).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void authErrorClearsTheSessionAndLeadsToOnboarding() throws Exception {
        HttpServer server = rejectingServer();
        try {
            System.setProperty("loyal.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            UserStore users = new UserStore(RuntimeEnvironment.getApplication());
            persistEarlierCustomer();
            launch();
            waitForScreen(R.id.onboardingFragment);
            assertNull(users.loadUser());
            // The 401 answers clear both the stored user and the auth token.
            assertEquals("", new AuthTokenStore(RuntimeEnvironment.getApplication()).authToken());
            // The next start in this process goes to onboarding too.
            SplashViewModel splash = koinGet(SplashViewModel.class);
            // A one-element array, because the lambda cannot assign a local.
            SplashViewModel.ViewState[] next = new SplashViewModel.ViewState[1];
            // observeForever needs no lifecycle owner, so the state arrives without any screen
            // showing it.
            splash.state().observeForever(state -> next[0] = state);
            waitUntil("the splash screen's choice", () -> next[0] != null);
            assertEquals(R.id.action_splashFragment_to_onboardingFragment, next[0].getNextScreen());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void dealLinksOpenByTheirType() throws Exception {
        MainActivity activity = openDeals();
        waitUntil("deals", () -> deals(activity).size() == 25);

        clickDeal(activity, "d01");
        // getNextStartedActivity removes the intent it returns, so each click's intent is read in
        // turn.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://shop.example/deals/pizza-for-two", web.getDataString());
        // Web deals open with the Custom Tabs session extra; app deals below open as a plain view
        // intent without it.
        assertTrue(web.hasExtra("android.support.customtabs.extra.SESSION"));

        clickDeal(activity, "d03");
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("market://details?id=example.shop.sneaker_sale", app.getDataString());
        assertTrue(!app.hasExtra("android.support.customtabs.extra.SESSION"));

        // With no app that takes the link, a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickDeal(activity, "d08");
        assertEquals(activity.getString(R.string.error_missing_third_party_app), ShadowToast.getTextOfLatestToast());

        // The map deal navigates inside the app rather than starting an activity, so the stricter
        // check does not affect it.
        clickDeal(activity, "d05");
        waitForScreen(R.id.mapFragment);
        assertEquals("d05", nav().getBackStackEntry(R.id.mapFragment).getArguments().getString("deal_id"));
    }

    @Test
    public void checkingCategoriesFiltersTheDeals() throws Exception {
        MainActivity activity = openDeals();
        waitUntil("deals", () -> deals(activity).size() == 25);
        // The filter opens from the menu item whose id is the filter destination's id.
        shadowOf(activity).clickMenuItem(R.id.dealsFilterFragment);
        waitForScreen(R.id.dealsFilterFragment);
        RecyclerView list = activity.findViewById(R.id.deals_list);
        // The filter screen reuses the deals_list RecyclerView with a DealFilterAdapter, so the
        // wait checks the adapter type, at least ten categories, and the progress gone.
        waitUntil("categories", () -> list.getAdapter() instanceof DealFilterAdapter && list.getAdapter().getItemCount() >= 10
                && activity.findViewById(R.id.progress_screen).getVisibility() == View.GONE);
        assertTrue(((SwipeRefreshLayout) activity.findViewById(R.id.deals_refresh)).isEnabled());
        List<Category> categories = ((DealFilterAdapter) list.getAdapter()).getCurrentList();
        int food = 0;
        while (!categories.get(food).getId().equals("food")) {
            food++;
        }
        int position = food;
        waitUntil("food row", () -> list.findViewHolderForAdapterPosition(position) != null);
        CheckBox checkBox = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.deal_filter_item_checkbox);
        checkBox.performClick();
        // Back returns to the deals list, which then shows only the food deals: three of them, d01
        // then d05 first.
        activity.onBackPressed();
        waitForScreen(R.id.dealsFragment);
        waitUntil("food deals", () -> {
            List<Deal> deals = deals(activity);
            return deals.size() == 3 && deals.get(0).getId().equals("d01") && deals.get(1).getId().equals("d05");
        });
    }
}
