/*
 * Gives AbstractRandom the calling thread's ThreadLocalRandom, so each thread draws from its own
 * generator without sharing one instance.
 */
package random;

import randombase.AbstractRandom;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractRandom {
    @Override // randombase.AbstractRandom
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
