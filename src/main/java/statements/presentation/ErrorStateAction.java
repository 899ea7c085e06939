/*
 * Zero-argument action bound to a ChannelViewModel that, when invoked, sends one of two singleton
 * events to it through launchTask, chosen by classId. Ids 2, 6, 10, 14, 18, 22 and 26 send
 * BackEvent. Every other id, listed or not, sends ClearErrorEvent. invoke routes every id to
 * dispatch and returns Unit, so the event is chosen in dispatch alone.
 */
package statements.presentation;

import events.BackEvent;
import events.ClearErrorEvent;
import app.payment.ui.ChannelViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ErrorStateAction extends Lambda implements Function0 {
    /**
     * Fixed at construction, so a given instance always sends the same event each time it runs.
     */
    public final int classId;
    /**
     * Receiver of every event this action sends; one instance never switches to another view
     * model.
     */
    public final ChannelViewModel viewModel;

    public ErrorStateAction(ChannelViewModel channelViewModel, int i) {
        // Arity 0 tells the Kotlin runtime that this lambda takes no arguments.
        super(0);
        this.classId = i;
        this.viewModel = channelViewModel;
    }

    /**
     * Sends exactly one event per call. Repeated calls send the event again each time, with
     * nothing here to drop duplicates.
     */
    public final void dispatch() {
        // Both events are shared INSTANCE singletons, so every action passes the same objects
        // rather than new ones.
        BackEvent backEvent = BackEvent.INSTANCE;
        ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
        int i = this.classId;
        ChannelViewModel channelViewModel = this.viewModel;
        switch (i) {
            case 0:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            // The BackEvent ids step by four from 2 up to 26. For example, id 6 sends BackEvent,
            // while id 5 has no case and falls to default.
            case 2:
                channelViewModel.launchTask(backEvent);
                return;
            case 3:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 4:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 6:
                channelViewModel.launchTask(backEvent);
                return;
            case 7:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 8:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 10:
                channelViewModel.launchTask(backEvent);
                return;
            case 11:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 12:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 14:
                channelViewModel.launchTask(backEvent);
                return;
            case 15:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 16:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 18:
                channelViewModel.launchTask(backEvent);
                return;
            case 19:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 20:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 22:
                channelViewModel.launchTask(backEvent);
                return;
            case 23:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 24:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 26:
                channelViewModel.launchTask(backEvent);
                return;
            case 27:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            // Catches ids with no case, such as 1, 5, 9 or any negative value, and treats them
            // like the listed clear-error ids.
            default:
                channelViewModel.launchTask(clearErrorEvent);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each case makes the same call, so the id matters only inside dispatch; for id 10,
        // dispatch sends BackEvent and this method returns Unit.
        switch (this.classId) {
            case 0:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 7:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 11:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 14:
                dispatch();
                return unit;
            case 15:
                dispatch();
                return unit;
            case 16:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 19:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 22:
                dispatch();
                return unit;
            case 23:
                dispatch();
                return unit;
            case 24:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 27:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
