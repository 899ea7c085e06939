package app.startup3;

import android.content.Context;

import m80.a_2;

import ra.i_2;

public final class AppInitializer {
    public final Context context;
    public i_2 sessionStore;

    public AppInitializer(Context context) {
        this.context = context;
        // Both static flags are cleared each time an initializer is created.
        a_2.d = false;
        a_2.c = false;
    }
}
