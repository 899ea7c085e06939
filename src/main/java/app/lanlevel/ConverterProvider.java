package app.lanlevel;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConverterProvider extends Lambda implements Function0 {
    public static final ConverterProvider INSTANCE = new ConverterProvider(0);

    @Override
    public final Object invoke() {
        com.google.android.flexbox.c_2 builder = new com.google.android.flexbox.c_2(2);
        return new Moshi(builder);
    }

    public ConverterProvider(int i) {
        super(i);
    }
}
