/*
 * A zero-argument Kotlin function whose single shared INSTANCE builds a new default Moshi instance
 * on every invoke.
 */
package app.lanlevel;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConverterProvider extends Lambda implements Function0 {
    public static final ConverterProvider INSTANCE = new ConverterProvider(0);

    @Override
    public final Object invoke() {
        return new Moshi.Builder().build();
    }

    public ConverterProvider(int i) {
        super(i);
    }
}
