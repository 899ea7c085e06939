/*
 * Drives a settling drag one animation frame at a time. Once movement stops, it optionally tells
 * the behavior's listener that the view was dismissed.
 */
package ui.swipe;

import android.view.View;

import androidx.appcompat.app.y0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import ui.animation.ViewRegistry;

import drag.DragHelper;

/**
 * Settling animation runnable for drag-dismiss in {@link SwipeDismissBehavior}.
 */
public final class SettleRunnable implements Runnable {

    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean shouldDismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean shouldDismiss) {
        this.behavior = behavior;
        this.view = view;
        this.shouldDismiss = shouldDismiss;
    }

    @Override
    public final void run() {
        SwipeDismissBehavior behavior = this.behavior;
        DragHelper dragHelper = behavior.a;
        View child = view;

        // Reposting onto the next animation frame keeps the loop going until continueSettling
        // returns false, and a null helper ends it at once.
        if (dragHelper != null && dragHelper.continueSettling()) {
            // Still settling — re-post
            WeakHashMap tags = ViewRegistry.views;
            child.postOnAnimation(this);
        } else if (shouldDismiss) {
            // Dismiss the view
            y0_2 listener = behavior.b;
            // The listener runs only after settling ends and only when a dismiss was decided on
            // release; with shouldDismiss false the loop just stops.
            if (listener != null) {
                listener.w(child);
            }
        }
    }
}
