/*
 * Thin static wrappers that let Java code navigate by action id, with or without an argument
 * bundle, and compare two objects with Kotlin's null-aware equality.
 */
package ext;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation and equality helpers as the screens' side-effect handler
 * (app.effects3.SideEffectAdapter) calls them.
 */
public final class Extensions {

    private Extensions() {
    }

    public static void navigate(NavController navController, int actionId) {
        navController.navigate(actionId);
    }

    public static void navigate(NavController navController, int actionId, Bundle args) {
        navController.navigate(actionId, args);
    }

    /**
     * True when both are null or first.equals(second); a null first with a non-null second gives
     * false.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
