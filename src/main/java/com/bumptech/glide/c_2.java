package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The app's view and device helpers under the name their callers use (not a class of the image
 * library).
 */
public final class c_2 {
    private c_2() {
    }

    // Runs the action on each tap of the view.
    public static void e(View view, Function0<?> action) {
        ViewExtensions.setOnClick(view, action);
    }

    // A dimension resource in whole pixels for the view's display.
    public static int o(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }

    // Density-independent pixels to pixels on the context's display.
    public static float n(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // The device's id as the app server knows it (its Android id).
    public static String p(ContentResolver contentResolver) {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }
}
