/*
 * Keeps the currency code and symbol as two string preferences in a SecurePrefStore named
 * "CurrencyPref". $$delegatedProperties holds the property references for code and symbol, in that
 * order.
 */
package app.currency;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.prefs.PrefProperty;
import app.prefs.PrefStore;
import app.prefs.SecurePrefStore;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CurrencyPreferences extends SecurePrefStore {
    public final PrefProperty code;
    public final PrefProperty symbol;
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(CurrencyPreferences.class, "code", "getCode()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(CurrencyPreferences.class, "symbol", "getSymbol()Ljava/lang/String;", 0))};

    public CurrencyPreferences(Context context) {
        // The context check can only come after super has already received it, because Java
        // requires the superclass call first.
        super(context, "CurrencyPref", 1);
        Intrinsics.checkNotNullParameter(context, "context");
        this.code = PrefStore.stringPref(this);
        this.symbol = PrefStore.stringPref(this);
    }
}
