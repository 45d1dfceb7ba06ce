/*
 * Keeps one auth token string in a private preferences file named AuthTokenStore under the key
 * auth_token. storeAuthToken and clear write with commit, so the change is on disk before they
 * return. authToken reports a missing token as an empty string.
 */
package app.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import timber.log.Timber;

final public class AuthTokenStore {

    public final SharedPreferences sharedPreferences;

    public final String authTokenKey;

    public AuthTokenStore(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }

        authTokenKey = "auth_token";

        // Every instance built on the same application opens this same file, so separate instances
        // see each other's writes.
        sharedPreferences = context.getSharedPreferences("AuthTokenStore", Context.MODE_PRIVATE);
    }

    @SuppressLint("ApplySharedPref")
    public final void clear() {
        Timber.d("clear");
        // Removing a key that is not there is harmless, so clear can be called repeatedly.
        sharedPreferences.edit().remove(authTokenKey).commit();
    }

    @SuppressLint("ApplySharedPref")
    public final void storeAuthToken(String token) {
        if (token == null) {
            throw new IllegalArgumentException("token");
        }

        sharedPreferences.edit().putString(authTokenKey, token).commit();
    }

    public final String authToken() {
        // A missing key and a stored empty token both come back as "", so callers cannot tell them
        // apart.
        String token = sharedPreferences.getString(authTokenKey, "");
        return token != null ? token : "";
    }


}
