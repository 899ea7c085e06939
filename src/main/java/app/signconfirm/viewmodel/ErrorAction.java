/*
 * A no-argument callback bound to a ChannelViewModel and an index. When invoked, it launches one
 * of two events on that model: BackEvent for the indices 0, 4, 8, 12, 16, 20, 24 and 28, and
 * ClearErrorEvent for every other int. invoke sends every index to emitEvent alike and returns
 * Unit, so the index matters only inside emitEvent's switch. Several call sites can share this one
 * class, each choosing its behaviour by the index passed at construction.
 */
package app.signconfirm.viewmodel;

import kotlin.Unit;

import events.BackEvent;
import events.ClearErrorEvent;

import app.payment.ui.ChannelViewModel;

public final class ErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses which event is launched. It is fixed at construction and read on each call, so a
     * given instance always emits the same event.
     */
    public final int index;
    /**
     * Receives every event this callback launches.
     */
    public final ChannelViewModel channel;

    public ErrorAction(ChannelViewModel channelViewModel, int i10) {
        super(0);
        this.index = i10;
        this.channel = channelViewModel;
    }

    /**
     * Each path launches exactly one event through channel.launchTask and then returns.
     */
    public final void emitEvent() {
        BackEvent backEvent = BackEvent.INSTANCE;
        ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
        int i10 = this.index;
        ChannelViewModel channelViewModel = this.channel;

        // Every multiple of four from 0 to 28 maps to BackEvent, and the other listed cases and
        // the default all map to ClearErrorEvent. For example, 12 gives BackEvent and 13 gives
        // ClearErrorEvent. 32 is not a listed case, so it falls to the default and gives
        // ClearErrorEvent.
        switch (i10) {
            case 0:
                channelViewModel.launchTask(backEvent);
                return;
            case 1:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 2:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 4:
                channelViewModel.launchTask(backEvent);
                return;
            case 5:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 6:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 8:
                channelViewModel.launchTask(backEvent);
                return;
            case 9:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 10:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 12:
                channelViewModel.launchTask(backEvent);
                return;
            case 13:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 14:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 16:
                channelViewModel.launchTask(backEvent);
                return;
            case 17:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 18:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 20:
                channelViewModel.launchTask(backEvent);
                return;
            case 21:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 22:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 24:
                channelViewModel.launchTask(backEvent);
                return;
            case 25:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 26:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 28:
                channelViewModel.launchTask(backEvent);
                return;
            // Catches unlisted values such as 3, 7, 32 or any negative index, -4 included, and
            // treats them all as a clear-error request.
            default:
                channelViewModel.launchTask(clearErrorEvent);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All branches, default included, do the same thing, so the index changes nothing here
        // beyond what emitEvent picks.
        switch (this.index) {
            case 0:
                emitEvent();
                return unit;
            case 1:
                emitEvent();
                return unit;
            case 2:
                emitEvent();
                return unit;
            case 4:
                emitEvent();
                return unit;
            case 5:
                emitEvent();
                return unit;
            case 6:
                emitEvent();
                return unit;
            case 8:
                emitEvent();
                return unit;
            case 9:
                emitEvent();
                return unit;
            case 10:
                emitEvent();
                return unit;
            case 12:
                emitEvent();
                return unit;
            case 13:
                emitEvent();
                return unit;
            case 14:
                emitEvent();
                return unit;
            case 16:
                emitEvent();
                return unit;
            case 17:
                emitEvent();
                return unit;
            case 18:
                emitEvent();
                return unit;
            case 20:
                emitEvent();
                return unit;
            case 21:
                emitEvent();
                return unit;
            case 22:
                emitEvent();
                return unit;
            case 24:
                emitEvent();
                return unit;
            case 25:
                emitEvent();
                return unit;
            case 26:
                emitEvent();
                return unit;
            case 28:
                emitEvent();
                return unit;
            default:
                emitEvent();
                return unit;
        }
    }
}
