/*
 * Maps Lifecycle.Event ordinals to switch indices: ON_DESTROY to 1, all other events to 0.
 */
package app.payment.ui;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events.
public abstract class LifecycleEventMapping {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        // A NoSuchFieldError is ignored, leaving that slot at 0.
        try {
            iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
