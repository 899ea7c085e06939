/*
 * Zero-argument callback that sends one of two singleton events into a ChannelViewModel through
 * launchTask, chosen by the integer k fixed at construction. Multiples of four from 0 to 28 send
 * BackEvent, and every other value, including the default branch, sends ClearErrorEvent. invoke
 * runs dispatch for every k and returns Unit, so its own switch does not change what is sent.
 */
package app.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import events.BackEvent;
import events.ClearErrorEvent;
import app.payment.ui.ChannelViewModel;

/** Отправляет событие «назад» или «сброс ошибки» в зависимости от вида обработчика. */
public final class AppInfoEventDispatcher extends Lambda implements Function0 {
    /**
     * Only whether k is a multiple of four within 0 to 28 affects which event goes out.
     */
    public final int k;

    /**
     * Receiver of every event; dispatch calls it without a null check.
     */
    public final ChannelViewModel eventSink;

    public AppInfoEventDispatcher(ChannelViewModel eventSink, int k) {
        super(0);
        this.k = k;
        this.eventSink = eventSink;
    }

    /**
     * Worked cases: k = 12 sends BackEvent, k = 13 or 14 sends ClearErrorEvent, and k = 32 falls
     * to default and also sends ClearErrorEvent even though it is a multiple of four.
     */
    public final void dispatch() {
        BackEvent back = BackEvent.INSTANCE;
        ClearErrorEvent clearError = ClearErrorEvent.INSTANCE;
        int k = this.k;
        ChannelViewModel eventSink = this.eventSink;
        // The listed cases skip 3, 7, 11 and the like, which reach default and get the same event
        // as the listed non-multiples.
        switch (k) {
            case 0:
                eventSink.launchTask(back);
                return;
            case 1:
                eventSink.launchTask(clearError);
                return;
            case 2:
                eventSink.launchTask(clearError);
                return;
            case 4:
                eventSink.launchTask(back);
                return;
            case 5:
                eventSink.launchTask(clearError);
                return;
            case 6:
                eventSink.launchTask(clearError);
                return;
            case 8:
                eventSink.launchTask(back);
                return;
            case 9:
                eventSink.launchTask(clearError);
                return;
            case 10:
                eventSink.launchTask(clearError);
                return;
            case 12:
                eventSink.launchTask(back);
                return;
            case 13:
                eventSink.launchTask(clearError);
                return;
            case 14:
                eventSink.launchTask(clearError);
                return;
            case 16:
                eventSink.launchTask(back);
                return;
            case 17:
                eventSink.launchTask(clearError);
                return;
            case 18:
                eventSink.launchTask(clearError);
                return;
            case 20:
                eventSink.launchTask(back);
                return;
            case 21:
                eventSink.launchTask(clearError);
                return;
            case 22:
                eventSink.launchTask(clearError);
                return;
            case 24:
                eventSink.launchTask(back);
                return;
            case 25:
                eventSink.launchTask(clearError);
                return;
            case 26:
                eventSink.launchTask(clearError);
                return;
            case 28:
                eventSink.launchTask(back);
                return;
            // Covers 3, 7, 11, 15, 19, 23, 27, every negative value and everything above 28.
            default:
                eventSink.launchTask(clearError);
                return;
        }
    }

    @Override
    @NotNull
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.k) {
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
