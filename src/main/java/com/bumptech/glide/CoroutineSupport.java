package com.bumptech.glide;

import app.settings.SessionHolder;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The app's coroutine helpers under the name the document details' start lambda imports (not a
 * class of the image library): a coroutine step's result check, and an intent launched on a view
 * model's container (Orbit's intent).
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** Rethrows the failure that a resumed coroutine step's result carries. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Job launchIntent(SessionHolder host, boolean registerIdling, Function2 intent) {
        return org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intentBlock(host, registerIdling, intent);
    }
}
