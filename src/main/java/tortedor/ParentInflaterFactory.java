/*
 * Single shared function, reached through INSTANCE, that turns a parent ViewGroup into a
 * LayoutInflater using HashCombiner.inflaterFrom.
 */
package tortedor;

import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ParentInflaterFactory extends Lambda implements Function1 {
    public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory(1);

    public ParentInflaterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent) {
        // Passing anything but a ViewGroup throws ClassCastException at the cast.
        return HashCombiner.inflaterFrom((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
