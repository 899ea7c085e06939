/*
 * A no-argument Kotlin function object whose invoke returns null every time, with two shared
 * instances.
 */
package app.companies.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier ZERO = new NullSupplier(0);

    public static final NullSupplier ONE = new NullSupplier(1);

    public NullSupplier(int variant) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
