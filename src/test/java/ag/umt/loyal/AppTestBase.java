package ag.umt.loyal;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.user.Settings;
import app.user.User;
import app.user.UserSessionRepository;
import app.user.UserStore;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import stub.backend.BackendServer;

/**
 * Runs the app as Android would under Robolectric, against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so one BackendServer on a free port serves every test in the JVM. It is never
     * stopped here.
     */
    protected static BackendServer backend;

    protected ActivityController<MainActivity> controller;

    @Before
    public void startHost() throws IOException {
        if (backend == null) {
            // Port 0 lets the system pick a free port.
            backend = BackendServer.start(0);
        }
        // Set again before every test, because some tests point loyal.api.url at other servers.
        System.setProperty("loyal.api.url", backend.baseUrl());
        // Android creates the manifest's providers at start; Robolectric leaves Picasso's out.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopKoin() {
        // The activity is torn down first, while Koin is still running.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Stopping the global context lets the next test's application start Koin again.
        GlobalContext.stop();
    }

    protected MainActivity launch() {
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Idles the main looper, advancing the clock, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Real-time deadline of 15 s. Each pass also advances the looper clock by 100 ms, so app
        // time runs ahead of real time.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // A short real sleep lets background threads, such as network calls, make
                // progress.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Clicks past the app's 500 ms click debounce, which counts from the device's boot. */
    public static void click(View view) {
        // 600 ms of looper time clears the 500 ms window, even right after start or after an
        // earlier click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    protected NavController nav() {
        return Navigation.findNavController(controller.get(), R.id.main_content);
    }

    protected void waitForScreen(int destinationId) {
        waitUntil("screen " + controller.get().getResources().getResourceEntryName(destinationId),
                () -> nav().getCurrentDestination() != null && nav().getCurrentDestination().getId() == destinationId);
    }

    /** Starts the app for a new user and takes onboarding's "skip" to the settings screen. */
    protected MainActivity launchToSettingsFromOnboarding() {
        MainActivity activity = launch();
        waitForScreen(R.id.onboardingFragment);
        click(activity.findViewById(R.id.onboarding_skip));
        waitForScreen(R.id.settingsFragment);
        return activity;
    }

    /** Registers a new user with the default settings, as onboarding's "next" does. */
    protected static void registerUser() throws InterruptedException {
        UserSessionRepository repository = koinGet(UserSessionRepository.class);
        // Blocks until the suspend call returns, so the user is stored before the app is launched.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.registerUser(null, continuation));
    }

    /** Stores the customer that the backend stand-in knows from an earlier registration. */
    protected static void persistEarlierCustomer() {
        new UserStore(RuntimeEnvironment.getApplication()).persistUser(new User("u1", "earlier-client-id",
                new Settings(new ArrayList<>(), new ArrayList<>()), "earlier-device-id", ""));
    }

    /** A loopback port that nothing listens on (yet). */
    protected static int freePort() throws IOException {
        // The port is free once the socket closes. Tests start a BackendServer on it later, after
        // the app has failed against it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A server that grants every login and answers 401 to everything else. */
    protected static HttpServer rejectingServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the exact path /auth/ counts as a login.
            boolean login = exchange.getRequestURI().getPath().equals("/auth/");
            byte[] body = "{\"token\":\"granted\"}".getBytes();
            // A length of -1 sends the 401 with no body.
            exchange.sendResponseHeaders(login ? 200 : 401, login ? body.length : -1);
            if (login) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    protected static <T> T koinGet(Class<T> type) {
        // Root scope, with no qualifier and no parameters.
        return GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The texts of the TextViews (buttons included) on screen below the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are not shown or are fully clipped, and everything below them, are skipped.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
