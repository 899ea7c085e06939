/*
 * Maps a parent ViewGroup to a LayoutInflater through HashCombiner.inflaterFrom, passing two label
 * strings along; INSTANCE is the shared copy, since the function keeps no state.
 */
package app.orders.adapter;

import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentBindingFactory extends Lambda implements Function1 {
    public static final ParentBindingFactory INSTANCE = new ParentBindingFactory(1);

    public ParentBindingFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-ViewGroup argument fails here with ClassCastException.
        return HashCombiner.inflaterFrom(((ViewGroup) obj), "parent", "from(parent.context)");
    }
}
