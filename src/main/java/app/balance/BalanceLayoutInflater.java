/*
 * Turns a parent ViewGroup into a LayoutInflater by passing it to HashCombiner.layoutInflaterFrom
 * together with two label strings; INSTANCE is the shared one-argument instance.
 */
package app.balance;

import android.view.ViewGroup;
import app.orbit.unwrap.HashCombiner;
import kotlin.jvm.internal.Lambda;

public final class BalanceLayoutInflater extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final BalanceLayoutInflater INSTANCE = new BalanceLayoutInflater(1);

    public BalanceLayoutInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        return HashCombiner.layoutInflaterFrom(parent, "parent", "from(parent.context)");
    }
}
