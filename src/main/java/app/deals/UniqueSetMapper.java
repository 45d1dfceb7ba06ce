/*
 * Copies a set of strings into a new set whose shape depends on the size: the shared empty set for
 * zero elements, a single-element set for one, and an insertion-ordered LinkedHashSet for more.
 */
package app.deals;

import androidx.arch.core.util.Function;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UniqueSetMapper  implements Function<Set<String>, Set<String>> {
    public static final UniqueSetMapper INSTANCE;

    @Override
    public final Set<String> apply(Set<String> it) {
        // This throws if the input set is null.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        int size = it.size();
        Set result;
        switch(size) {
            case 0:
                result = EmptySet.INSTANCE;
                break;
            case 1:
                Object single;
                // A Set that is also a List takes the indexed path; any other set uses the first
                // element from its iterator.
                if (it instanceof List) {
                    single = ((List)it).get(0);
                } else {
                    single = it.iterator().next();
                }

                result = SetsKt.setOf(single);
                break;
            default:
                // mapCapacity sizes the table before copying (for 6 elements, 6 + 6/3 = 8), and
                // the copy keeps the input's iteration order.
                result = new LinkedHashSet(MapsKt.mapCapacity(it.size()));
                CollectionsKt.toCollection(it, result);
        }

        return result;
    }

    static {
        INSTANCE = new UniqueSetMapper();
    }
}
