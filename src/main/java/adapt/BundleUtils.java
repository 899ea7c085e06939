package adapt;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * The bundle and fragment-result helpers in the argument order the screens' side-effect handler
 * (app.effects3.SideEffectAdapter) and the photo picker sheet call them with.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Hands result to the listener registered under requestKey (fragment-result API). */
    public static void setFragmentResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /** Registers listener (request key, result bundle) for the results sent under requestKey. */
    public static void setFragmentResultListener(Fragment fragment, String requestKey, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }
}
