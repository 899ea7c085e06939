/*
 * A no-argument callback bound to a ChannelViewModel that sends one error-related event to it each
 * time it is run. The variant decides the event: 2, 6, 10, 14, 18, 22 and 26 send
 * ShowUnknownErrorEvent, while every other int, listed or not, sends ClearErrorEvent. Both events
 * are shared singletons, so repeated runs emit the same objects.
 */
package app.document;

import app.payment.ui.ChannelViewModel;
import events.ClearErrorEvent;
import events.ShowUnknownErrorEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmitBackActionContinuation extends Lambda implements Function0 {
    /**
     * Fixed at construction and never range-checked, since values that match no case fall to the
     * default branch.
     */
    public final int variant;
    public final ChannelViewModel viewModel;

    /**
     * The view model receives every emitted event; this object keeps no other state, so it can be
     * run any number of times.
     */
    public EmitBackActionContinuation(final ChannelViewModel viewModel, final int variant) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    // variant selects which event is sent to the channel
    public final void emitEvent() {
        final ShowUnknownErrorEvent showError = ShowUnknownErrorEvent.INSTANCE;
        final ClearErrorEvent clearError = ClearErrorEvent.INSTANCE;
        final int variant = this.variant;
        final ChannelViewModel viewModel = this.viewModel;
        // Cases 2 through 26 in steps of four emit the error event, and every remaining listed
        // case emits the clear event. For example variant 6 emits ShowUnknownErrorEvent and
        // variant 7 emits ClearErrorEvent.
        switch (variant) {
            case 0:
                viewModel.emitAction(clearError);
                return;
            case 2:
                viewModel.emitAction(showError);
                return;
            case 3:
                viewModel.emitAction(clearError);
                return;
            case 4:
                viewModel.emitAction(clearError);
                return;
            case 6:
                viewModel.emitAction(showError);
                return;
            case 7:
                viewModel.emitAction(clearError);
                return;
            case 8:
                viewModel.emitAction(clearError);
                return;
            case 10:
                viewModel.emitAction(showError);
                return;
            case 11:
                viewModel.emitAction(clearError);
                return;
            case 12:
                viewModel.emitAction(clearError);
                return;
            case 14:
                viewModel.emitAction(showError);
                return;
            case 15:
                viewModel.emitAction(clearError);
                return;
            case 16:
                viewModel.emitAction(clearError);
                return;
            case 18:
                viewModel.emitAction(showError);
                return;
            case 19:
                viewModel.emitAction(clearError);
                return;
            case 20:
                viewModel.emitAction(clearError);
                return;
            case 22:
                viewModel.emitAction(showError);
                return;
            case 23:
                viewModel.emitAction(clearError);
                return;
            case 24:
                viewModel.emitAction(clearError);
                return;
            case 26:
                viewModel.emitAction(showError);
                return;
            case 27:
                viewModel.emitAction(clearError);
                return;
            // Unlisted values such as 1, 5, 9, 13, 17, 21, 25, 28 or any negative number also
            // clear, so a new variant that should show the error needs its own case.
            default:
                viewModel.emitAction(clearError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        // All branches call emitEvent and return Unit, so the variant only matters inside
        // emitEvent and removing a case here changes nothing.
        switch (variant) {
            case 0:
                emitEvent();
                return unit;
            case 2:
                emitEvent();
                return unit;
            case 3:
                emitEvent();
                return unit;
            case 4:
                emitEvent();
                return unit;
            case 6:
                emitEvent();
                return unit;
            case 7:
                emitEvent();
                return unit;
            case 8:
                emitEvent();
                return unit;
            case 10:
                emitEvent();
                return unit;
            case 11:
                emitEvent();
                return unit;
            case 12:
                emitEvent();
                return unit;
            case 14:
                emitEvent();
                return unit;
            case 15:
                emitEvent();
                return unit;
            case 16:
                emitEvent();
                return unit;
            case 18:
                emitEvent();
                return unit;
            case 19:
                emitEvent();
                return unit;
            case 20:
                emitEvent();
                return unit;
            case 22:
                emitEvent();
                return unit;
            case 23:
                emitEvent();
                return unit;
            case 24:
                emitEvent();
                return unit;
            case 26:
                emitEvent();
                return unit;
            case 27:
                emitEvent();
                return unit;
            default:
                emitEvent();
                return unit;
        }
    }
}
