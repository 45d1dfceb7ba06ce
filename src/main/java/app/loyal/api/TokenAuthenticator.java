package app.loyal.api;

import app.user.AuthTokenStore;
import app.user.UserSessionRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles requests that the remote API rejected with HTTP 401. If the prior response was rejected
 * as well, the stored user and auth token are cleared; otherwise the auth token recovery runs
 * blocking on the calling thread.
 */
public final class TokenAuthenticator implements Authenticator, KoinComponent {

    public static final KProperty[] delegatedProperties;
    /**
     * Both dependencies are resolved lazily, on first access, and only from the root scope of the
     * global Koin instance.
     */
    public final Lazy userRepositoryDelegate = LazyKt.lazy(new UserRepositoryProvider(getKoin().getRootScope(), null, null));
    public final Lazy authTokenStoreDelegate = LazyKt.lazy(new AuthTokenStoreProvider(getKoin().getRootScope(), null, null));

    static {
        // This holds property metadata for the two delegated properties, userRepository first.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl userRepositoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TokenAuthenticator.class), "userRepository",
                "getUserRepository()Lag/umt/loyal/user/UserRepository;");
        Reflection.property1(userRepositoryProperty);
        properties[0] = userRepositoryProperty;
        PropertyReference1Impl authTokenStoreProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TokenAuthenticator.class), "authTokenStore",
                "getAuthTokenStore()Lag/umt/loyal/user/AuthTokenStore;");
        Reflection.property1(authTokenStoreProperty);
        properties[1] = authTokenStoreProperty;
        delegatedProperties = properties;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        try {
            if (response == null) {
                Intrinsics.throwIllegalArgument("response");
                throw null;
            }
            // The prior response is logged so that repeated 401 responses can be traced.
            Timber.d("authenticate route=" + route + " prior=" + response.priorResponse());
            // Returning null tells OkHttp to give up and not retry the request. A 401 for the login
            // itself means the credentials were refused, so logging in again cannot help.
            if (response.code() != 401 || ApiModuleKt.isAuthTokenRequest(response.request())) {
                return null;
            }
            // A 401 with no earlier 401 in the chain triggers token recovery; a second 401 in a
            // row means recovery failed, so the session is wiped.
            if (response.priorResponse() == null || response.priorResponse().code() != 401) {
                Function2<CoroutineScope, Continuation<? super Request>, Object> block =
                        (scope, continuation) -> new AuthenticateCoroutine(this, response).authenticate(continuation);
                // Runs the coroutine on an event loop of this thread until it completes
                // If the recovery block failed, its exception is rethrown to the caller of
                // authenticate.
                // The request rebuilt with the new token is returned, so OkHttp retries it; it is
                // null if recovery failed.
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
            } else {
                // The user is cleared before the token.
                this.getUserRepository().clear();
                this.getAuthTokenStore().clear();
                return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions thrown by the recovery block are propagated without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    final UserSessionRepository getUserRepository() {
        return (UserSessionRepository) userRepositoryDelegate.getValue();
    }

    final AuthTokenStore getAuthTokenStore() {
        return (AuthTokenStore) authTokenStoreDelegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.get().getKoin();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
