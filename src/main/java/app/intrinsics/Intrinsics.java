/*
 * Static wrappers over NavController.navigate. Each overload passes the destination or action id,
 * and any arguments and options, straight to the matching navigate overload. navigateWithArgs and
 * navigateWithOptions do the same as the three- and four-argument navigate under other names.
 */
package app.intrinsics;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * Navigation by destination or action id, with optional arguments and options.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void navigate(NavController navController, int resId) {
        navController.navigate(resId);
    }

    public static void navigate(NavController navController, int resId, Bundle args) {
        navController.navigate(resId, args);
    }

    public static void navigate(NavController navController, int resId, Bundle args, NavOptions options) {
        navController.navigate(resId, args, options);
    }

    /**
     * The options are turned into NavOptions on every call, so a null options throws before any
     * navigation happens.
     */
    public static void navigate(NavController navController, int resId, Bundle args, app.functions.AddressStep options) {
        navController.navigate(resId, args, options.toNavOptions());
    }

    public static void navigateWithArgs(NavController navController, int resId, Bundle args) {
        navController.navigate(resId, args);
    }

    public static void navigateWithOptions(NavController navController, int resId, Bundle args, NavOptions options) {
        navController.navigate(resId, args, options);
    }
}
