/*
 * Exposes SystemClock.elapsedRealtime, milliseconds since boot including sleep, as an instance
 * method.
 */
package app.locale;

import android.os.SystemClock;

final public class ClockSource {

    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
