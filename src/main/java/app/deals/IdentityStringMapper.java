/*
 * Function that returns its String argument unchanged; a null argument is rejected with
 * IllegalArgumentException before anything is returned.
 */
package app.deals;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityStringMapper  extends Lambda<String> implements Function1<String, String> {
    public static final IdentityStringMapper INSTANCE;

    @Override
    public final String invoke(String it) {
        if (it == null) {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        } else {
            return it;
        }
    }

    public IdentityStringMapper() {
        // Arity 1 matches the single argument of Function1.
        super(1);
    }

    static {
        INSTANCE = new IdentityStringMapper();
    }

}
