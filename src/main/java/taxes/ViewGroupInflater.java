package taxes;

import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import nf.b_2;

import of.l_2;

/**
 * Single shared function that maps a parent ViewGroup to a LayoutInflater; the constructor
 * argument 1 is its arity.
 */
public final class ViewGroupInflater extends l_2 implements b_2 {
    public static final ViewGroupInflater INSTANCE = new ViewGroupInflater(1);

    @Override
    public final Object invoke(Object p0) {
        // Layout inflater for the parent's context
        return HashCombiner.layoutInflaterFrom((ViewGroup) p0, "parent", "from(parent.context)");
    }

    public ViewGroupInflater(int arity) {
        super(arity);
    }
}
