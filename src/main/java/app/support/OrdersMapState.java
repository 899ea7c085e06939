/*
 * r chooses one of two factory branches by kind, which is fixed at construction. Kind 0 turns an
 * EventConfig into an EventSink, and every other kind turns a ParcelConfig into a ParcelSink. Both
 * branches take the application Context and the kc.h_2 component from the registry returned by
 * kc.f_2.c(). The superclass always receives 13.
 */
package app.support;

import android.content.Context;

import androidx.camera.core.impl.f0_2;

import lorrirex.ParcelConfig;
import lorrirex.ParcelSink;

import java.util.ArrayList;

import t5.h0_2;

public final class OrdersMapState extends f0_2 {
    /**
     * 0 selects the EventSink branch, and every other value falls through to default.
     */
    public final int kind;

    public OrdersMapState(int kind) {
        super(13);
        this.kind = kind;
    }

    @Override
    public final Object r(Object arg) {
        switch (this.kind) {
            case 0: {
                EventConfig config = (EventConfig) arg;
                Object shared = EventSink.SHARED;
                kc.f_2 registry = kc.f_2.c();
                Context context = kc.f_2.c().b();
                ArrayList list = new ArrayList<>();
                if (config.enabled) {
                    list.add(new h0_2(context, config));
                }
                Context appContext = registry.b();
                kc.h_2 store = (kc.h_2) registry.a(kc.h_2.class);
                String name = config.name;
                // The sink gets the config's name. The ParcelSink branch passes null in that
                // position instead.
                return new EventSink(appContext, store, name);
            }
            default: {
                ParcelConfig config = (ParcelConfig) arg;
                Object shared = ParcelSink.SHARED;
                kc.f_2 registry = kc.f_2.c();
                kc.f_2.c().b();
                new ArrayList<>();
                Context appContext = registry.b();
                kc.h_2 store = (kc.h_2) registry.a(kc.h_2.class);
                return new ParcelSink(appContext, store, null);
            }
        }
    }
}
