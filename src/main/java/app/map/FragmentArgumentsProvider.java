package app.map;

import android.os.Bundle;

/**
 * Lazily supplies the fragment's argument bundle; never returns null.
 */
public final class FragmentArgumentsProvider extends e.d.b.h_2<Bundle> implements e.d.a.a_2<Bundle> {
    public final c.n.a.i_2 $this_navArgs;

    public FragmentArgumentsProvider(c.n.a.i_2 fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override // e.d.a.a_2
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments are a programming error, so this fails fast with the fragment named in
        // the message.
        StringBuilder message = new StringBuilder("Fragment ");
        message.append(this.$this_navArgs);
        message.append(" has null arguments");
        throw new IllegalStateException(message.toString());
    }
}
