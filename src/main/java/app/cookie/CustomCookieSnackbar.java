/*
 * Shows a snackbar built on the custom cookie layout. show forwards to show$default, which fills
 * in defaults for the optional arguments, writes the layout, listener, text and flags into the
 * builder's state, prepares the builder and then displays it.
 */
package app.cookie;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import referrals.rotation.SnackbarListener;
import swipeview.SnackbarBuilder;
import swipeview.StoryProgressState;
import taxi.caspiy.R;
import taxi.request.SnackbarConfig;

public final class CustomCookieSnackbar {

    /** The Java callers' form: same arguments and defaults mask as show$default. */
    public static void show(FragmentActivity activity, String message, String actionName, Integer linkColorRes, boolean expanded, SnackbarConfig snackbarConfig, int defaultsMask) {
        show$default(activity, message, actionName, linkColorRes, expanded, snackbarConfig, defaultsMask);
    }

    public static void show$default(FragmentActivity activity, String message, String actionName, Integer linkColorRes, boolean expanded, SnackbarConfig snackbarConfig, int defaultsMask) {
        // Each mask bit replaces one argument with its default: 4 actionName, 8 linkColorRes, 16
        // expanded, 32 snackbarConfig; e.g. mask 36 (4+32) nulls actionName and snackbarConfig and
        // keeps the rest. activity and message have no bit and are always used as passed.
        if ((defaultsMask & 4) != 0) {
            actionName = null;
        }
        if ((defaultsMask & 8) != 0) {
            linkColorRes = null;
        }
        if ((defaultsMask & 16) != 0) {
            expanded = false;
        }
        if ((defaultsMask & 32) != 0) {
            snackbarConfig = null;
        }
        // The check runs after the defaults are applied, so a null message still fails whatever
        // mask is given.
        Intrinsics.checkNotNullParameter(message, "message");
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(activity);
        StoryProgressState storyProgressState = (StoryProgressState) snackbarBuilder.state;
        storyProgressState.endIndex = R.layout.view_custom_cookie;
        storyProgressState.listener = new SnackbarListener(actionName, linkColorRes, snackbarConfig, 9);
        snackbarBuilder.setText(message);
        ((StoryProgressState) snackbarBuilder.state).expanded = expanded;
        ((StoryProgressState) snackbarBuilder.state).visible = true;
        snackbarBuilder.prepare();
        ((StoryProgressState) snackbarBuilder.state).startIndex = 80;
        snackbarBuilder.display();
    }
}
