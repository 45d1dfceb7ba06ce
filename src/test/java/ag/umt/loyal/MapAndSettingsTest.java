/*
 * Drives the app through its map and settings screens and checks the outcome on the map, in
 * storage and in started intents. The map tests open a deal from the deals list, or navigate
 * straight to the map with a deal id when the list cannot load. They then read markers and the
 * camera update from the GoogleMap that the screen's MapView hands out. The settings tests reach
 * the settings screen from onboarding or from the deals menu, toggle switches and save. They then
 * read the stored user back through UserStore. Screens fill in asynchronously, so each step waits
 * on a destination or a count through the inherited helpers before asserting.
 */
package ag.umt.loyal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.deals.Platform;
import app.deals.Topic;
import app.user.User;
import app.user.UserStore;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** The map of a deal's locations, and the settings. */
public class MapAndSettingsTest extends AppTestBase {
    /**
     * Fetches the map through getMapAsync, storing it in a one-element array because the lambda
     * can only write to an effectively final variable. The array is read right after the call, so
     * the result is null unless the callback has already run by then.
     */
    private static GoogleMap map(MainActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.map_map)).getMapAsync(ready -> map[0] = ready);
        return map[0];
    }

    /**
     * Deal d10 has three locations and d05 one, which covers both camera modes. Several markers
     * get a bounds update with padding 30, and a single marker gets a centred update at zoom 12
     * with no bounds.
     */
    @Test
    public void mapShowsTheDealsLocationsWithTheCameraFitted() throws Exception {
        registerUser();
        MainActivity activity = launch();
        waitForScreen(R.id.dealsFragment);
        // Waits until the list holds 25 deals, so that both d10 and d05 can be found and clicked.
        waitUntil("deals", () -> DealsTest.deals(activity).size() == 25);
        DealsTest.clickDeal(activity, "d10");
        waitForScreen(R.id.mapFragment);
        waitUntil("three markers", () -> map(activity).getMarkers().size() == 3);
        CameraUpdate fitted = map(activity).getCameraUpdate();
        assertEquals(30, fitted.padding);
        assertEquals(52.489, fitted.bounds.southwest.latitude, 1e-9);
        assertEquals(13.3045, fitted.bounds.southwest.longitude, 1e-9);
        assertEquals(52.5292, fitted.bounds.northeast.latitude, 1e-9);
        assertEquals(13.401, fitted.bounds.northeast.longitude, 1e-9);
        assertEquals("Salon Mitte", map(activity).getMarkers().get(0).getTitle());

        // Kept so that, after this screen is left and a new map screen opened, the old view can be
        // asked for its map again.
        MapView firstMapView = activity.findViewById(R.id.map_map);
        // Going back and opening another deal builds a fresh map screen, where d05 must end with
        // exactly one marker rather than the three shown for d10.
        activity.onBackPressed();
        waitForScreen(R.id.dealsFragment);
        DealsTest.clickDeal(activity, "d05");
        waitForScreen(R.id.mapFragment);
        waitUntil("one marker", () -> map(activity).getMarkers().size() == 1);
        CameraUpdate centred = map(activity).getCameraUpdate();
        assertNull(centred.bounds);
        assertEquals(12f, centred.zoom, 0f);
        assertEquals(52.5208, centred.target.latitude, 1e-9);
        assertEquals(13.4095, centred.target.longitude, 1e-9);
        // The first screen's map was destroyed with its view.
        GoogleMap[] released = new GoogleMap[1];
        // The destroyed view must not call back, so released stays null.
        firstMapView.getMapAsync(ready -> released[0] = ready);
        assertNull(released[0]);
    }

    @Test
    public void failedLocationsShowASnackbarWhoseTapLoadsThemAgain() throws Exception {
        // Nothing in this test listens on this port until the server is started after the snackbar
        // checks. The first locations request therefore fails, and the retry after the tap
        // succeeds against the same URL.
        int port = freePort();
        System.setProperty("loyal.api.url", "http://127.0.0.1:" + port + "/");
        persistEarlierCustomer();
        MainActivity activity = launch();
        waitForScreen(R.id.dealsFragment);
        // With no backend reachable the deals list cannot load, so the map screen is opened by
        // navigating directly with the deal's id and title as arguments.
        Bundle args = new Bundle();
        args.putString("deal_id", "d05");
        args.putString("deal_title", "Coffee");
        nav().navigate(R.id.action_dealsFragment_to_mapFragment, args);
        waitForScreen(R.id.mapFragment);
        // The snackbar's message view carries the Material library's own id, so it is looked up by
        // that id.
        int snackbarText = com.google.android.material.R.id.snackbar_text;
        waitUntil("error snackbar", () -> activity.findViewById(snackbarText) != null);
        TextView message = activity.findViewById(snackbarText);
        assertEquals(activity.getString(R.string.error_loading), message.getText().toString());
        // Index 2 of getCompoundDrawables is the right drawable, so the message must show one next
        // to the error text.
        assertTrue(message.getCompoundDrawables()[2] != null);

        BackendServer server = BackendServer.start(port);
        // The server is stopped in finally, so a failing wait does not leave the port held for
        // later tests.
        try {
            click(message);
            waitUntil("marker after retry", () -> map(activity).getMarkers().size() == 1);
        } finally {
            server.stop();
        }
    }

    /**
     * Each container holds one SwitchCompat per platform or topic, which the tests reach by child
     * index.
     */
    private static LinearLayout switches(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * The four topic switches appear only once the settings are loaded, so each settings test
     * waits for them before reading any switch.
     */
    private static void waitForSwitches(MainActivity activity) {
        waitUntil("switches", () -> switches(activity, R.id.settings_topics).getChildCount() == 4);
    }

    @Test
    public void settingsFromOnboardingRegisterTheChosenSettings() {
        MainActivity activity = launchToSettingsFromOnboarding();
        waitForSwitches(activity);
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.settings_version)).getText().toString());
        LinearLayout platforms = switches(activity, R.id.settings_platforms);
        assertEquals(3, platforms.getChildCount());
        SwitchCompat web = (SwitchCompat) platforms.getChildAt(0);
        assertTrue(web.isChecked());
        // Starting checked, the three clicks go off, on, off. The saved settings must therefore
        // disable web and keep the other two platforms on.
        web.performClick();
        web.performClick();
        web.performClick();
        click(activity.findViewById(R.id.settings_save));
        waitForScreen(R.id.dealsFragment);
        // Coming from onboarding, saving must leave deals as the only entry, so there is nothing
        // to pop back to.
        assertFalse(nav().popBackStack());
        User user = new UserStore(activity).loadUser();
        // Counts the stored platforms to confirm that all three were saved, not only the changed
        // one.
        int enabled = 0;
        for (Platform platform : user.getSettings().getPlatforms()) {
            assertEquals(platform.getId().equals("web") ? false : true, platform.getEnabled());
            enabled++;
        }
        assertEquals(3, enabled);
    }

    @Test
    public void settingsFromDealsLoadTheStoredChoicesAndSaveThem() throws Exception {
        registerUser();
        MainActivity activity = launch();
        waitForScreen(R.id.dealsFragment);
        // Opened through the toolbar menu, whose item has the same id as the settings destination.
        shadowOf(activity).clickMenuItem(R.id.settingsFragment);
        waitForScreen(R.id.settingsFragment);
        waitForSwitches(activity);
        // Food is the first topic switch and starts enabled for a registered user; one click turns
        // it off.
        SwitchCompat food = (SwitchCompat) switches(activity, R.id.settings_topics).getChildAt(0);
        assertTrue(food.isChecked());
        food.performClick();
        click(activity.findViewById(R.id.settings_save));
        waitForScreen(R.id.dealsFragment);
        // After the save, every stored topic but food stays enabled.
        for (Topic topic : new UserStore(activity).loadUser().getSettings().getInterests()) {
            assertEquals(!topic.getId().equals("food"), topic.getEnabled());
        }

        // Opened again, the screen shows what was saved.
        shadowOf(activity).clickMenuItem(R.id.settingsFragment);
        waitForScreen(R.id.settingsFragment);
        waitForSwitches(activity);
        assertFalse(((SwitchCompat) switches(activity, R.id.settings_topics).getChildAt(0)).isChecked());
    }

    @Test
    public void legalPagesOpenFromSettings() {
        // Imprint and privacy must leave the app through a started activity whose intent data is
        // the page's address. Licenses instead open inside the app, in a WebView that loads a
        // bundled asset page.
        MainActivity activity = launchToSettingsFromOnboarding();
        click(activity.findViewById(R.id.settings_imprint));
        Intent imprint = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.company.example/imprint/", imprint.getDataString());
        click(activity.findViewById(R.id.settings_privacy));
        assertEquals("https://www.company.example/privacy-policy/", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity.findViewById(R.id.settings_licenses));
        waitForScreen(R.id.licensesFragment);
        WebView web = activity.findViewById(R.id.licenses_web_view);
        assertEquals("file:///android_asset/open_source_licenses.html", shadowOf(web).getLastLoadedUrl());
    }
}
