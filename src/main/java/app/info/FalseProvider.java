/*
 * Stateless zero-argument function whose invoke returns a boxed Boolean.FALSE, with INSTANCE as
 * the shared copy.
 */
package app.info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/** Функция, всегда возвращающая false. */
public final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider(0);

    public FalseProvider(int arity) { super(arity); }

    @Override
    public @NotNull Object invoke() { return Boolean.FALSE; }
}
