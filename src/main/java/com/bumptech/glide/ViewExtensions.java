package com.bumptech.glide;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The app's view helpers under the name their callers import (not a class of the image library).
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    // Runs the action on each tap of the view.
    public static void setOnClick(View view, Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
