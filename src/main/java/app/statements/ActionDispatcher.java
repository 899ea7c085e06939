/*
 * A zero-argument callback that sends one of two singleton events to a ChannelViewModel, chosen by
 * the kind fixed at construction. Kinds 0, 4, 8, 12, 16, 20, 24 and 28 send BackEvent. Every other
 * kind sends ClearErrorEvent, whether it is listed or falls to the default. invoke is the entry
 * point: it always runs dispatch once and returns Unit, so callers learn nothing from the return
 * value.
 */
package app.statements;

import app.payment.ui.ChannelViewModel;
import events.BackEvent;
import events.ClearErrorEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Several instances with different kinds can share one view model, and each one sends its event on
 * every call.
 */
public final class ActionDispatcher extends Lambda implements Function0 {

    /**
     * The view model that receives events; this class uses nothing from it but sendEvent.
     */
    public final ChannelViewModel store;
    /**
     * Selects the event once and for all; it is read on every call and never changes.
     */
    public final int kind;

    public ActionDispatcher(ChannelViewModel channelViewModel, int kind) {
        // Arity 0 matches the Function0 contract that invoke() fulfils.
        super(0);
        this.kind = kind;
        this.store = channelViewModel;
    }

    /**
     * The result depends only on kind. For example, kind 12 sends BackEvent, kind 13 sends
     * ClearErrorEvent, and kind 3 reaches the default and also sends ClearErrorEvent.
     */
    public final void dispatch() {
        BackEvent back = BackEvent.INSTANCE;
        ClearErrorEvent clearError = ClearErrorEvent.INSTANCE;
        int kind = this.kind;
        ChannelViewModel store = this.store;
        switch (kind) {
            case 0:
                store.sendEvent(back);
                return;
            case 1:
                store.sendEvent(clearError);
                return;
            case 2:
                store.sendEvent(clearError);
                return;
            case 4:
                store.sendEvent(back);
                return;
            case 5:
                store.sendEvent(clearError);
                return;
            case 6:
                store.sendEvent(clearError);
                return;
            case 8:
                store.sendEvent(back);
                return;
            case 9:
                store.sendEvent(clearError);
                return;
            case 10:
                store.sendEvent(clearError);
                return;
            case 12:
                store.sendEvent(back);
                return;
            case 13:
                store.sendEvent(clearError);
                return;
            case 14:
                store.sendEvent(clearError);
                return;
            case 16:
                store.sendEvent(back);
                return;
            case 17:
                store.sendEvent(clearError);
                return;
            case 18:
                store.sendEvent(clearError);
                return;
            case 20:
                store.sendEvent(back);
                return;
            case 21:
                store.sendEvent(clearError);
                return;
            case 22:
                store.sendEvent(clearError);
                return;
            case 24:
                store.sendEvent(back);
                return;
            case 25:
                store.sendEvent(clearError);
                return;
            case 26:
                store.sendEvent(clearError);
                return;
            case 28:
                store.sendEvent(back);
                return;
            // Reached by 3, 7, 11, 15, 19, 23 and 27, by anything above 28 and by any negative
            // kind. For example, 32 sends ClearErrorEvent even though it is a multiple of 4.
            default:
                store.sendEvent(clearError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 9:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 13:
                dispatch();
                return unit;
            case 14:
                dispatch();
                return unit;
            case 16:
                dispatch();
                return unit;
            case 17:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 21:
                dispatch();
                return unit;
            case 22:
                dispatch();
                return unit;
            case 24:
                dispatch();
                return unit;
            case 25:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 28:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
