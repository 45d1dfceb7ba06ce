/*
 * Exposes a fragment's arguments bundle as a zero-argument function, so the bundle is fetched only
 * when the function is invoked.
 */
package app.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments bundle; fails if the fragment was started without arguments.
public final class NavArgsBundleProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public NavArgsBundleProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        // The bundle is read again on every call and not cached.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // The message contains the fragment's toString so the failing fragment shows up in the
        // exception.
        StringBuilder message = new StringBuilder("Fragment ");
        message.append(this.fragment);
        message.append(" has null arguments");
        throw new IllegalStateException(message.toString());
    }
}
