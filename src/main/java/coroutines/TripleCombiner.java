/*
 * Shared three-argument function that ignores its arguments and always returns null. INSTANCE is
 * built with arity 3 to match Function3.
 */
package coroutines;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TripleCombiner extends Lambda implements Function3 {

    public static final TripleCombiner INSTANCE = new TripleCombiner(3);

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return null;
    }

    public TripleCombiner(int arity) {
        super(arity);
    }
}
