package app.ui.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** A row layout's child by id, as the identification rows' view holders look it up (null when absent). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
