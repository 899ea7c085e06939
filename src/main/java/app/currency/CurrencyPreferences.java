package app.currency;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.prefs.PrefProperty;
import app.prefs.PrefStore;
import app.prefs.SecurePrefStore;
import of.n_2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Currency code and symbol are stored as strings in the "CurrencyPref" SecurePrefStore.
 */
public final class CurrencyPreferences extends SecurePrefStore {
    public final PrefProperty code;
    public final PrefProperty symbol;
    /**
     * The entries follow the declaration order of code then symbol, matching the two properties
     * below.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.a.d(new n_2(CurrencyPreferences.class, "code", "getCode()Ljava/lang/String;")), Reflection.a.d(new n_2(CurrencyPreferences.class, "symbol", "getSymbol()Ljava/lang/String;"))};

    public CurrencyPreferences(Context context) {
        super(context, "CurrencyPref", 1);
        Intrinsics.checkNotNullParameter(context, "context");
        this.code = PrefStore.stringPref(this);
        this.symbol = PrefStore.stringPref(this);
    }
}
