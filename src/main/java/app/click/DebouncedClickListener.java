/*
 * Wraps a click callback with a time gate measured on SystemClock.elapsedRealtime, in
 * milliseconds. onClick compares the time since the last accepted click with timeout. Only
 * accepted clicks update lastClick and reach onClickAction.
 */
package app.click;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * OnClickListener that avoids processing click events that occur too close too each other.
 */
final public class DebouncedClickListener implements View.OnClickListener {

    public final long timeout;

    public final Function1<View, Unit> onClickAction;

    /**
     * Starts at 0, so the first click passes once the device has been up for at least timeout ms.
     * Example with timeout 500 and lastClick 1000: a click at 1300 is dropped (300 < 500), and a
     * click at 1500 is accepted.
     */
    public long lastClick;

    public DebouncedClickListener(long timeout, Function1<? super View, Unit> onClickAction) {
        if (onClickAction == null) {
            throw new IllegalArgumentException("onClickAction");
        }

        this.timeout = timeout;
        this.onClickAction = (Function1<View, Unit>) onClickAction;
    }

    /**
     * Bit 1 of mask means the caller left timeout out, and it is then replaced by 500 whatever
     * value was passed.
     */
    public DebouncedClickListener(long timeout, Function1 onClickAction, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 500L : timeout, onClickAction);
    }

    public final Function1<View, Unit> getOnClickAction() {
        return onClickAction;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            throw new IllegalArgumentException("v");
        }

        if (SystemClock.elapsedRealtime() - lastClick < timeout) {
            return;
        }
        // Only accepted clicks restart the window, so repeated fast tapping cannot push the next
        // accepted click further back.
        lastClick = SystemClock.elapsedRealtime();

        onClickAction.invoke(v);
    }
}
