package app.adapters;

import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Shared factory that creates a binding for the given parent through HashCombiner.
 */
public final class ViewBindingFactory extends Lambda implements Function1 {
    public static final ViewBindingFactory INSTANCE = new ViewBindingFactory(1);

    public ViewBindingFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return HashCombiner.inflaterFrom((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
