package taxes;

import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Single shared function that maps a parent ViewGroup to a LayoutInflater; the constructor
 * argument 1 is its arity.
 */
public final class ViewGroupInflater extends Lambda implements Function1 {
    public static final ViewGroupInflater INSTANCE = new ViewGroupInflater(1);
    /** The same inflater under the name the work home's adapter (DispatchLambda 1) reads. */
    public static final ViewGroupInflater FOURTH_LAYOUT_INFLATER = INSTANCE;

    @Override
    public final Object invoke(Object p0) {
        // Layout inflater for the parent's context
        return HashCombiner.layoutInflaterFrom((ViewGroup) p0, "parent", "from(parent.context)");
    }

    public ViewGroupInflater(int arity) {
        super(arity);
    }
}
