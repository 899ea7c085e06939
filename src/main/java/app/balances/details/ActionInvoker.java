/*
 * A no-argument callback that, each time it runs, hands one of two fixed events to the channel
 * view model's launchTask, picked by the id given at construction; invoke only wraps dispatch and
 * returns Unit.
 */
package app.balances.details;

import app.payment.ui.ChannelViewModel;

import kotlin.Unit;
import events.BackEvent;
import events.ClearErrorEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function0 {
    public final int id;
    public final ChannelViewModel presenter;

    public ActionInvoker(ChannelViewModel presenter, int id) {
        super(0);
        this.id = id;
        this.presenter = presenter;
    }

    public final void dispatch() {
        BackEvent backEvent = BackEvent.INSTANCE;
        ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
        int id = this.id;
        ChannelViewModel presenter = this.presenter;
        // Ids 2, 6, 10, ... 26 send the back event, every other id the clear-error event
        switch (id) {
            default:
                presenter.launchTask(clearErrorEvent);
                break;
            // Example: id 6 hits this case and sends the back event, while id 7 or 0 falls to the
            // default and sends the clear-error event.
            case 2, 6, 10, 14, 18, 22, 26:
                presenter.launchTask(backEvent);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        dispatch();
        return unit;
    }
}
