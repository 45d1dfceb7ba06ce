package app.core;

/**
 * This adapts a no-argument function that returns a Boolean into a navigate-up callback.
 */
public final class NavigateUpListener implements c.s.c.c_2.b_2 {

    public final e.d.a.a_2 function;

    public NavigateUpListener(e.d.a.a_2 function) {
        this.function = function;
    }

    @Override public final boolean onNavigateUp() {
        // The function has to return a Boolean, because any other result makes the cast fail at
        // runtime.
        return ((Boolean) function.invoke()).booleanValue();
    }
}
