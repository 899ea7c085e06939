/*
 * Provides one stateless helper that gets a parent's inflater, checking both the parent and the
 * result for null and naming each in its error.
 */
package app.orbit.unwrap;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** LayoutInflater.from(parent.context) as the list delegates inline it, with its null checks. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static LayoutInflater inflaterFrom(ViewGroup parent, String parentName, String resultName) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // resultName labels the error if LayoutInflater.from returns null.
        Intrinsics.checkNotNullExpressionValue(inflater, resultName);
        return inflater;
    }
}
