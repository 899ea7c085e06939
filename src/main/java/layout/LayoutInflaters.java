package layout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

/**
 * The row delegates' inflater from their parent's context, under the name the document rows
 * (documents.ui.DocumentDelegateFactory) call it by: HashCombiner.inflaterFrom.
 */
public final class LayoutInflaters {
    private LayoutInflaters() {
    }

    public static LayoutInflater from(ViewGroup parent, String paramName, String expression) {
        return HashCombiner.inflaterFrom(parent, paramName, expression);
    }
}
