package app.navigation4;

import gi.c1_2;
import gi.y0_2;

public abstract class SharedEmptyState {
    /**
     * One shared flow seeded with an empty string, used as the initial value by every holder.
     */
    public static final c1_2 emptyState = y0_2.b("");
}
