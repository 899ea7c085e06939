/*
 * Implements b_2 by holding a LoadLambda, kept as a Function0 in callback.
 */
package app.async;

import app.install.LoadLambda;

import kotlin.jvm.functions.Function0;

import s9.b_2;

public final class CallbackHolder implements b_2 {
    public final Function0 callback;

    public CallbackHolder(LoadLambda loadLambda) {
        this.callback = loadLambda;
    }
}
