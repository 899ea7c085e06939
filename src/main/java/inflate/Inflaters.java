package inflate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

/** The row delegates' inflater lookup under the name ui.delegates2.DelegateFactory calls: HashCombiner's. */
public final class Inflaters {
    private Inflaters() {
    }

    public static LayoutInflater fromParent(ViewGroup parent, String paramName, String expression) {
        return HashCombiner.inflaterFrom(parent, paramName, expression);
    }
}
