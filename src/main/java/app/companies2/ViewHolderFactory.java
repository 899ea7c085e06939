/*
 * One-argument function that casts its argument to a ViewGroup and delegates to
 * HashCombiner.inflaterFrom with two label strings, returning whatever that produces. INSTANCE is
 * its single shared instance.
 */
package app.companies2;

import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda implements Function1 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory(1);

    @Override // nf.b_2
    public final Object invoke(Object obj) {
        return HashCombiner.inflaterFrom((ViewGroup) obj, "parent", "from(parent.context)");
    }

    public ViewHolderFactory(int arity) {
        super(arity);
    }
}
