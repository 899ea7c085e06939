package app.effects2;

import androidx.activity.OnBackPressedCallback;

/**
 * Back callback that swallows the press without acting, while it is enabled.
 */
public final class NoOpBackCallback extends OnBackPressedCallback {
    public NoOpBackCallback(int mode) {
        // mode 1 starts disabled, every other mode starts enabled
        super(mode != 1);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
