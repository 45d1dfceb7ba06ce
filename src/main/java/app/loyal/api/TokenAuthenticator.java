package app.loyal.api;

import app.user.AuthTokenStore;
import app.loyal.core.user.UserRepository;

import c.x.N;

import f.a.B;
import f.a.F;
import f.a.V;
import f.a.X;
import f.a.ja;
import f.a.ta;
import f.a.u;
import f.a.va;

import h.M;
import h.Q;
import h.U;

/**
 * Handles requests that the remote API rejected with HTTP 401. If the prior response was rejected
 * as well, the stored user and auth token are cleared; otherwise the auth token recovery runs
 * blocking on the calling thread.
 */
public final class TokenAuthenticator implements h.c_2, j.b.c.c_2 {

    public static final e.f.f_2[] delegatedProperties;
    /**
     * Both dependencies are resolved lazily, on first access, and only from the root scope of the
     * global Koin instance.
     */
    public final e.c_2 userRepository$delegate = N.a(new UserRepositoryProvider(getKoin().b, null, null));
    public final e.c_2 authTokenStore$delegate = N.a(new AuthTokenStoreProvider(getKoin().b, null, null));

    static {
        // This holds property metadata for the two delegated properties; the getters index into it
        // by position, so the order must stay 0 then 1.
        e.f.f_2[] properties = new e.f.f_2[2];
        e.d.b.j_2 userRepositoryProperty = new e.d.b.j_2(e.d.b.l_2.a(TokenAuthenticator.class), "userRepository",
                "getUserRepository()Lag/umt/loyal/user/UserRepository;");
        e.d.b.l_2.a.a(userRepositoryProperty);
        properties[0] = userRepositoryProperty;
        e.d.b.j_2 authTokenStoreProperty = new e.d.b.j_2(e.d.b.l_2.a(TokenAuthenticator.class), "authTokenStore",
                "getAuthTokenStore()Lag/umt/loyal/user/AuthTokenStore;");
        e.d.b.l_2.a.a(authTokenStoreProperty);
        properties[1] = authTokenStoreProperty;
        delegatedProperties = properties;
    }

    @Override
    public M authenticate(U route, Q response) {
        try {
            if (response == null) {
                e.d.b.g_2.a("response");
                throw null;
            }
            // The prior response is logged so that repeated 401 responses can be traced.
            l.a.b_2.c.a("authenticate route=" + route + " prior=" + response.j, new Object[0]);
            // Returning null tells OkHttp to give up and not retry the request.
            if (response.c != 401) {
                return null;
            }
            // A 401 with no earlier 401 in the chain triggers token recovery; a second 401 in a
            // row means recovery failed, so the session is wiped.
            if (response.j == null || response.j.c != 401) {
                AuthenticateBlock block = new AuthenticateBlock(this, response, null);
                // Runs the coroutine on an event loop of this thread until it completes
                Thread currentThread = Thread.currentThread();
                f.a.Q eventLoop = ta.a();
                e.b.f_2 context = u.a(V.a, eventLoop);
                f.a.c_2 coroutine = new f.a.c_2<>(context, currentThread, eventLoop);
                coroutine.a(B.DEFAULT, coroutine, block);
                ((F) va.a).b();
                // The thread is registered with the time source around the wait and unregistered
                // in the finally block, even if an exception is thrown.
                try {
                    f.a.Q coroutineLoop = coroutine.e_3;
                    if (coroutineLoop != null) {
                        f.a.Q.b(coroutineLoop, false, 1, null);
                    }
                    try {
                        while (true) {
                            // When the thread is interrupted, the coroutine is cancelled before
                            // InterruptedException is thrown, so recovery does not keep running in
                            // the background.
                            if (Thread.interrupted()) {
                                InterruptedException interrupted = new InterruptedException();
                                coroutine.a(interrupted);
                                throw interrupted;
                            }
                            f.a.Q pendingLoop = coroutine.e_3;
                            // The thread parks until the next scheduled task on the event loop, or
                            // indefinitely if there is no loop, and wakes up again when the
                            // coroutine completes.
                            long parkNanos = pendingLoop != null ? pendingLoop.q() : Long.MAX_VALUE;
                            if (!(coroutine.i() instanceof X)) {
                                break;
                            }
                            ((F) va.a).a(coroutine, parkNanos);
                        }
                    } finally {
                        f.a.Q finishedLoop = coroutine.e_3;
                        if (finishedLoop != null) {
                            f.a.Q.a(finishedLoop, false, 1, null);
                        }
                    }
                } finally {
                    ((F) va.a).e();
                }
                // If the recovery block failed, its exception is rethrown to the caller of
                // authenticate.
                Object state = ja.b(coroutine.i());
                f.a.q completedExceptionally = state instanceof f.a.q ? (f.a.q) state : null;
                if (completedExceptionally != null) {
                    throw completedExceptionally.a;
                }
                // Even after recovery succeeds, null is returned, so the rejected request itself
                // is not retried here.
                return null;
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

    final UserRepository getUserRepository() {
        e.c_2 delegate = this.userRepository$delegate;
        e.f.f_2 property = delegatedProperties[0];
        return (UserRepository) delegate.getValue();
    }

    final AuthTokenStore getAuthTokenStore() {
        e.c_2 delegate = this.authTokenStore$delegate;
        e.f.f_2 property = delegatedProperties[1];
        return (AuthTokenStore) delegate.getValue();
    }

    @Override
    public j.b.c.a_2 getKoin() {
        return N.b();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
