package app.currency;

import ac.r_2;
import android.content.Context;
import app.prefs.PrefProperty;
import app.prefs.PrefStore;
import app.prefs.SecurePrefStore;
import of.n_2;
import of.y_2;
import uf.u_2;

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
    public static final u_2[] $$delegatedProperties = {y_2.a.d(new n_2(CurrencyPreferences.class, "code", "getCode()Ljava/lang/String;")), y_2.a.d(new n_2(CurrencyPreferences.class, "symbol", "getSymbol()Ljava/lang/String;"))};

    public CurrencyPreferences(Context context) {
        super(context, "CurrencyPref", 1);
        r_2.h(context, "context");
        this.code = PrefStore.stringPref(this);
        this.symbol = PrefStore.stringPref(this);
    }
}
