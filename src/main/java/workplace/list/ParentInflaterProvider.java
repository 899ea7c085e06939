/*
 * A stateless one-argument function, shared through INSTANCE. It casts its argument to a ViewGroup
 * and passes it to HashCombiner.inflaterFrom with two fixed label strings.
 */
package workplace.list;

import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.orbit.unwrap.HashCombiner;

public final class ParentInflaterProvider extends Lambda implements Function1 {
    public static final ParentInflaterProvider INSTANCE = new ParentInflaterProvider(1);

    public ParentInflaterProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent) {
        return HashCombiner.inflaterFrom((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
