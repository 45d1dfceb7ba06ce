/*
 * Adapts a Kotlin Function0 into the navigation library's up-navigation callback.
 */
package app.core;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class NavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {

    public final Function0 function;

    public NavigateUpListener(Function0 function) {
        this.function = function;
    }

    @Override public final boolean onNavigateUp() {
        // The function must return a non-null Boolean, or the cast or unboxing throws.
        return ((Boolean) function.invoke()).booleanValue();
    }
}
