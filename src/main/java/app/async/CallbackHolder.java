package app.async;

import app.install.LoadLambda;

import nf.a_2;

import s9.b_2;

/**
 * Wraps a no-argument callback so it can be passed where the b_2 interface is expected.
 */
public final class CallbackHolder implements b_2 {
    public final a_2 callback;

    public CallbackHolder(LoadLambda loadLambda) {
        this.callback = loadLambda;
    }
}
