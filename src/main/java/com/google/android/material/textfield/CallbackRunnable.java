package com.google.android.material.textfield;

import app.orders2.UserOrdersFragment2;

/**
 * The runnable a list screen hands to its adapter's setItems, run once the new list is shown;
 * kind picks the screen. Kind 11: the user orders page, whose item decoration gives the last row
 * a larger bottom gap, so the decorations are laid out again for the new last row.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((UserOrdersFragment2) target).getBinding().recycler.invalidateItemDecorations();
    }
}
