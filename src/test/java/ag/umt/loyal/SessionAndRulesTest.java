/*
 * Exercises the app's networking and view-model rules below the screens: request headers, recovery
 * from a rejected token, paging with retry and refresh, and small value rules. Those value rules
 * cover settings merging, legal links and click debouncing. Requests go through the ApiService
 * fetched with koinGet and are called from Java through a blocking coroutine runner. They run
 * against either the BackendServer or a bare HttpServer whose handler scripts the answers a test
 * needs. Each server test points the app at its server by setting loyal.api.url to its address and
 * stops the server in finally. The paging tests build a DealsViewModel directly and keep its state
 * live with observeForever.
 */
package ag.umt.loyal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DebouncedClickListener;
import app.deals.Deal;
import app.deals.DealListAdapter;
import app.deals.DealsRepository;
import app.deals.DealsViewModel;
import app.deals.Platform;
import app.deals.Topic;
import app.di.LegalLinks;
import app.loyal.api.ApiService;
import app.loyal.api.PostAuthRequest;
import app.loyal.api.PutSettingsRequest;
import app.paging.GenericDataSource;
import app.paging.NetworkState;
import app.user.AuthTokenStore;
import app.user.Settings;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** The session (request headers, 401 recovery and clearing) and the rules that the screens rest on. */
public class SessionAndRulesTest extends AppTestBase {
    /**
     * A suspending ApiService method appears to Java as a method taking a Continuation as its last
     * argument and returning Object. Each call is therefore wrapped in this interface so it can be
     * invoked from the runBlocking lambda.
     */
    private interface Call {
        Object run(ApiService api, kotlin.coroutines.Continuation<Object> continuation);
    }

    /**
     * Runs the call inside runBlocking, which blocks the test thread until the suspending call
     * completes, then returns its result or rethrows its exception. The unchecked cast adapts the
     * Continuation that runBlocking passes in.
     */
    private static Object call(Call call) throws InterruptedException {
        ApiService api = koinGet(ApiService.class);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.run(api, (kotlin.coroutines.Continuation<Object>) continuation));
    }

    @Test
    public void everyRequestCarriesDeviceInfoAndAllButLoginAndRegistrationTheToken() throws Exception {
        // Headers are keyed by method and path, so the four different requests give four entries;
        // a repeat of one would replace its entry rather than add one.
        Map<String, Headers> seen = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.put(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(), exchange.getRequestHeaders());
            // Every request gets the same reply, with both a results list and a token, so each of
            // the four calls can parse its response.
            byte[] body = "{\"results\":[],\"token\":\"t\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("loyal.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // A token is stored beforehand so that every request other than login and registration
            // has one to send.
            new AuthTokenStore(RuntimeEnvironment.getApplication()).storeAuthToken("stored-token");
            call((api, c) -> api.fetchDeals("food", c));
            call((api, c) -> api.postAuth(new PostAuthRequest("e", "p"), c));
            call((api, c) -> api.putSettings("c1", new PutSettingsRequest("{}"), c));
            call((api, c) -> api.postCustomer(new app.loyal.api.PostCustomerDTO(null, "e", "p", "en_US", "{}"), c));
        } finally {
            server.stop(0);
        }
        assertEquals(4, seen.size());
        for (Map.Entry<String, Headers> request : seen.entrySet()) {
            Headers headers = request.getValue();
            assertEquals("en_US", headers.getFirst("X-DeviceInfo-Locale"));
            assertEquals("robolectric - robolectric", headers.getFirst("X-DeviceInfo-Name"));
            assertTrue(headers.getFirst("X-DeviceInfo-OS").endsWith(" - 35"));
            // Login (POST /auth/) and registration (POST /customers/) must go out without
            // X-AuthCode. The key serves as the assertion message, so a failure names the request.
            boolean withoutToken = request.getKey().equals("POST /auth/") || request.getKey().equals("POST /customers/");
            assertEquals(request.getKey(), withoutToken ? null : "stored-token", headers.getFirst("X-AuthCode"));
        }
    }

    @Test
    public void aRejectedTokenIsRenewedByLoggingInAgainAndTheRequestRetried() throws Exception {
        // The stand-in has no account that the app could log in with but the stored user's own.
        registerUser();
        // The stored token was never issued, so the first categories request gets 401. The call
        // still has to return 12 categories, which needs the app to log in again with the stored
        // user, store the new token and repeat the request.
        AuthTokenStore tokens = new AuthTokenStore(RuntimeEnvironment.getApplication());
        tokens.storeAuthToken("never-issued");
        Object page = call((api, c) -> api.fetchCategories(c));
        assertEquals(12, ((app.loyal.api.PagingResponse<?>) page).getCount());
        // The stored token must have been replaced by the one that the new login returned.
        assertNotEquals("never-issued", tokens.authToken());
    }

    @Test
    public void refusedCredentialsEndTheSessionAfterOneLoginAttempt() throws Exception {
        AtomicInteger logins = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean login = exchange.getRequestURI().getPath().equals("/auth/");
            // Refuses every token, and the login twice; then fails the login otherwise.
            exchange.sendResponseHeaders(login && logins.incrementAndGet() > 2 ? 500 : 401, -1);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("loyal.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            persistEarlierCustomer();
            call((api, c) -> api.fetchCategories(c));
            fail("the request succeeded");
        } catch (retrofit2.HttpException refused) {
            assertEquals(401, refused.code());
        } finally {
            server.stop(0);
        }
        // Exactly one login was tried, and the stored user was cleared, which ends the session.
        assertEquals(1, logins.get());
        assertNull(new app.user.UserStore(RuntimeEnvironment.getApplication()).loadUser());
    }

    @Test
    public void dataSourceRetriesAFailedPageAndRefreshStartsOver() throws Exception {
        int port = freePort();
        BackendServer server = BackendServer.start(port);
        System.setProperty("loyal.api.url", server.baseUrl());
        // The restarted stand-in knows only the customers in its data.
        persistEarlierCustomer();
        // The ViewModel is built from its dependencies outside any screen. observeForever keeps
        // its state LiveData active without a lifecycle owner, and the observer is removed in
        // finally.
        DealsViewModel viewModel = new DealsViewModel(koinGet(DealsRepository.class), koinGet(app.deals.DealActionHandler.class));
        DealsViewModel.ViewState[] latest = new DealsViewModel.ViewState[1];
        Observer<DealsViewModel.ViewState> observer = state -> latest[0] = state;
        viewModel.state().observeForever(observer);
        // The first page holds ten deals, the server's page size.
        waitUntil("first page", () -> latest[0] != null && latest[0].getDeals() != null && latest[0].getDeals().size() == 10
                && latest[0].getDataState() == NetworkState.Success.INSTANCE);
        assertTrue(latest[0].getInitialLoadingDone());

        server.stop();
        PagedList<Deal> firstList = latest[0].getDeals();
        // With the server stopped, touching the last item of the first page (index 9) makes the
        // paged list request page two, which now fails.
        firstList.loadAround(9);
        waitUntil("failed second page", () -> latest[0].getDataState() instanceof NetworkState.Error);
        // With ten deals already shown, the error must not block the screen, and refresh stays
        // available.
        assertFalse(latest[0].blockingError());
        assertTrue(latest[0].refreshEnabled());

        // Restarted on the same port, so the URL the app already uses reaches it again.
        server = BackendServer.start(port);
        try {
            // Retry repeats only the failed page, giving 20 deals. Refresh then replaces the list
            // with a new one holding only the first ten.
            viewModel.handle(DealsViewModel.Event.RetryButtonClicked.INSTANCE);
            waitUntil("second page", () -> latest[0].getDeals().size() == 20);

            viewModel.handle(DealsViewModel.Event.RefreshDealsClicked.INSTANCE);
            waitUntil("a new first page", () -> latest[0].getDeals() != firstList && latest[0].getDeals().size() == 10
                    && latest[0].getInitialLoadingDone());
        } finally {
            viewModel.state().removeObserver(observer);
            server.stop();
        }
    }

    @Test
    public void aRefreshCancelsThePageLoadInFlightSoTheOldSourceGetsNothing() throws Exception {
        // Holds the first page request open and refreshes meanwhile. The test then checks that the
        // late answer to the old request never completes the old data source's first load.
        CountDownLatch firstArrived = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch firstAnswered = new CountDownLatch(1);
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A thread pool is needed because HttpServer's default executor runs handlers on its
        // single dispatcher thread. There the first handler, waiting on release, would hold up the
        // new source's request.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            // Only the first request to arrive is held, for at most ten seconds; later ones are
            // answered at once with an empty page.
            boolean first = requests.incrementAndGet() == 1;
            try {
                if (first) {
                    firstArrived.countDown();
                    release.await(10, TimeUnit.SECONDS);
                }
                byte[] body = "{\"count\":0,\"results\":[]}".getBytes();
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } catch (InterruptedException | java.io.IOException gone) {
                // The app cancelled the request.
            } finally {
                // The latch is counted down in finally, so the test also learns of a cancelled
                // exchange, not only an answered one.
                exchange.close();
                if (first) {
                    firstAnswered.countDown();
                }
            }
        });
        server.start();
        try {
            System.setProperty("loyal.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            DealsViewModel viewModel = new DealsViewModel(koinGet(DealsRepository.class), koinGet(app.deals.DealActionHandler.class));
            viewModel.state().observeForever(state -> { });
            waitUntil("first page requested", () -> firstArrived.getCount() == 0);
            // The first data source is kept so that its state can be checked after it has been
            // replaced.
            GenericDataSource<Deal> old = viewModel.dealsDataSourceFactory.source();

            viewModel.handle(DealsViewModel.Event.RefreshDealsClicked.INSTANCE);
            waitUntil("the new source's first page", () -> viewModel.dealsDataSourceFactory.source() != old
                    && viewModel.dealsDataSourceFactory.source().getInitialLoadingDone().get());
            // The old request is let go only after the new source has finished its first load, so
            // its answer arrives after the refresh.
            release.countDown();
            waitUntil("the old request answered", () -> firstAnswered.getCount() == 0);
            // Ten rounds run the main looper for 100 ms of its clock and sleep 50 ms of real time.
            // This gives a late result from the network thread the chance to be posted and handled
            // before the checks.
            for (int i = 0; i < 10; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
            }
            // The old source's first load must never be marked done.
            assertFalse(old.getInitialLoadingDone().get());
            assertEquals(NetworkState.Success.INSTANCE, old.getNetworkState().getValue());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void statusRowFollowsTheNetworkStateBelowTheItems() {
        int[] retries = new int[1];
        // Both callbacks are Kotlin functions, so the Java lambdas return Unit.INSTANCE; the retry
        // callback counts its calls.
        DealListAdapter adapter = new DealListAdapter(deal -> Unit.INSTANCE, () -> {
            retries[0]++;
            return Unit.INSTANCE;
        });
        // With no deals, the item count is only the status row: none with no state or after
        // success, and one while loading or failed.
        assertEquals(0, adapter.getItemCount());
        adapter.updateNetworkState(NetworkState.Loading.INSTANCE);
        assertEquals(1, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The status row is created for the view type of position 0 and rebound to that same
        // holder after each state change.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.network_state_loading).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.network_state_button).getVisibility());

        adapter.updateNetworkState(new NetworkState.Error(new RuntimeException("offline")));
        assertEquals(1, adapter.getItemCount());
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.network_state_loading).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.network_state_message).getVisibility());
        click(row.itemView.findViewById(R.id.network_state_button));
        assertEquals(1, retries[0]);

        adapter.updateNetworkState(NetworkState.Success.INSTANCE);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void viewStateBlocksOnlyUntilTheFirstPageOrOnAnErrorWithNothingToShow() {
        // Three cases. Loading before the first page blocks the screen, and an error before it
        // blocks with the error view. After the first page nothing blocks and refresh is on, while
        // refresh stays off in both blocking cases.
        DealsViewModel.ViewState loading = new DealsViewModel.ViewState(false, NetworkState.Loading.INSTANCE, null);
        assertTrue(loading.blockingLoading());
        assertFalse(loading.blockingError());
        assertFalse(loading.refreshEnabled());

        DealsViewModel.ViewState failed = new DealsViewModel.ViewState(false, new NetworkState.Error(new RuntimeException()), null);
        assertFalse(failed.blockingLoading());
        assertTrue(failed.blockingError());
        assertFalse(failed.refreshEnabled());

        DealsViewModel.ViewState loaded = new DealsViewModel.ViewState(true, NetworkState.Success.INSTANCE, null);
        assertFalse(loaded.blockingLoading());
        assertFalse(loaded.blockingError());
        assertTrue(loaded.refreshEnabled());
        assertNull(loaded.error());
    }

    @Test
    public void settingsKeepTheDefaultsItemsAndSendOnlyTheEnabledIds() {
        Settings defaults = new Settings(
                Arrays.asList(new Platform("web", "Web", true), new Platform("app", "App", true)),
                Arrays.asList(new Topic("food", "Food", "", true), new Topic("travel", "Travel", "", true)));
        Settings saved = new Settings(
                Arrays.asList(new Platform("web", "Web", false), new Platform("gone", "Gone", true)),
                Collections.singletonList(new Topic("travel", "Travel", "", false)));
        // combine keeps the defaults' items in their order and takes the enabled flag from a saved
        // item with the same id. Web becomes false and app keeps true. Gone, unknown to the
        // defaults, is dropped. Food, missing from saved, keeps its default, and travel becomes
        // false.
        Settings combined = Settings.Companion.combine(defaults, saved);
        assertEquals(Arrays.asList(new Platform("web", "Web", false), new Platform("app", "App", true)), combined.getPlatforms());
        assertEquals(Arrays.asList(new Topic("food", "Food", "", true), new Topic("travel", "Travel", "", false)), combined.getInterests());
        assertEquals(defaults, Settings.Companion.combine(defaults, null));

        // createDTO writes only the enabled ids, each under key: after combining, app is the one
        // enabled platform and food the one enabled topic.
        assertEquals("{\"platforms\":[{\"key\":\"app\"}],\"interests\":[{\"key\":\"food\"}]}", Settings.Companion.createDTO(combined));
    }

    @Test
    public void legalLinksFollowTheLanguageWithEnglishForAnyOther() {
        // The same LegalLinks instance answers differently after setQualifiers, so the language is
        // read on each call, not when the object is built. French has no pages of its own and gets
        // the English ones.
        LegalLinks links = new LegalLinks(RuntimeEnvironment.getApplication());
        assertEquals("https://www.company.example/imprint/", links.imprintUri().toString());
        RuntimeEnvironment.setQualifiers("de");
        assertEquals("https://www.company.example/impressum/", links.imprintUri().toString());
        assertEquals("https://www.company.example/datenschutzerklaerung/", links.privacyPolicyUri().toString());
        RuntimeEnvironment.setQualifiers("fr");
        assertEquals("https://www.company.example/privacy-policy/", links.privacyPolicyUri().toString());
    }

    @Test
    public void clicksWithinHalfASecondOfTheLastAcceptedOneAreDropped() {
        int[] clicks = new int[1];
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new DebouncedClickListener(500, view -> {
            clicks[0]++;
            return Unit.INSTANCE;
        }));
        // Times come from the main looper's clock, which idleFor advances without real waiting:
        // accepted at 0 ms, dropped at 499 ms, accepted at 500 ms. The dropped click does not
        // restart the window; otherwise the click at 500 ms, only 1 ms after it, would also be
        // dropped.
        click(button);
        assertEquals(1, clicks[0]);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(499));
        button.performClick();
        assertEquals(1, clicks[0]);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
        button.performClick();
        assertEquals(2, clicks[0]);
    }
}
