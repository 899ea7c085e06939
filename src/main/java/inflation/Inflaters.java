package inflation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

/**
 * The row delegates' inflater from their parent's context, under the name the copy-signs list
 * (documents.copysigns.CopySignsBinderFactory) calls it by: HashCombiner.inflaterFrom.
 */
public final class Inflaters {
    private Inflaters() {
    }

    public static LayoutInflater inflaterFrom(ViewGroup parent, String paramName, String expression) {
        return HashCombiner.inflaterFrom(parent, paramName, expression);
    }
}
