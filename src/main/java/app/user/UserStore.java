/*
 * Saves the current User as Gson JSON under the key user in the private UserStore preferences
 * file, and reads it back. loadUser returns null when nothing is stored or parsing throws. After a
 * failure it also deletes the entry, so the next load does not fail the same way. persistUser
 * writes with apply, which does not wait for the disk, while clear uses commit.
 */
package app.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import timber.log.Timber;

final public class UserStore {

    public final SharedPreferences sharedPreferences;

    public final String userKey;

    public final Gson gson;


    public UserStore(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }

        userKey = "user";

        gson = new Gson();

        sharedPreferences = context.getSharedPreferences("UserStore", Context.MODE_PRIVATE);
    }

    /**
     * Checks any key in this file, not only the user key.
     */
    public final boolean contains(String key) {
        if (key == null)
            throw new IllegalArgumentException("key");
        return sharedPreferences.contains(key);
    }

    public final User loadUser() {
        try {
            if (sharedPreferences.contains(userKey)) {
                // The default is never used, because the key was just seen to exist.
                String json = sharedPreferences.getString(userKey, "");
                Timber.d("loadUser json=" + json);
                return gson.fromJson(json, User.class);
            }
        } catch (Throwable e) {
            Timber.e(e, "reading of persisted user failed.");
            // apply queues the removal and returns without waiting for the disk. The method then
            // falls through to return null.
            sharedPreferences.edit().remove(userKey).apply();
        }
        return null;
    }

    public final void persistUser(User user) {
        if (user == null) {
            throw new IllegalArgumentException("user");
        }

        Timber.d("persistUser=" + user);

        String json = gson.toJson(user);

        // apply updates the in-memory preferences at once, so a loadUser right after this sees the
        // new JSON even before it reaches disk.
        sharedPreferences.edit().putString(userKey, json).apply();
    }

    @SuppressLint("ApplySharedPref")
    public final void clear() {
        sharedPreferences.edit().remove(userKey).commit();
    }
}
