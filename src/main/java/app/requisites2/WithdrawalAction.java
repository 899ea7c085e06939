package app.requisites2;

import app.payment.ui.ChannelViewModel;
import kotlin.Unit;
import events.BackEvent;
import events.ClearErrorEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithdrawalAction extends Lambda implements Function0 {
    public final ChannelViewModel presenter;
    public final int index;

    /**
     * The index is fixed at construction, so one instance always sends the same event.
     */
    public WithdrawalAction(ChannelViewModel channelViewModel, int i) {
        super(0);
        this.index = i;
        this.presenter = channelViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ChannelViewModel channelViewModel = this.presenter;
        // Examples: 12 sends BackEvent, 13 and 14 send ClearErrorEvent, 3 has no case and falls to
        // default, and 32, though a multiple of 4, also falls to default and clears.
        switch (i) {
            case 0:
                // Back for index 0 is the same action taken for 4, 8 and every later multiple of 4
                // up to 28.
                channelViewModel.handleEvent(BackEvent.INSTANCE);
                return unit;
            case 1:
                // Cases 1 and 2 behave alike; each group of four repeats Back, Clear, Clear, then
                // a gap caught by default.
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 2:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 4:
                channelViewModel.handleEvent(BackEvent.INSTANCE);
                return unit;
            case 5:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 6:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 8:
                channelViewModel.handleEvent(BackEvent.INSTANCE);
                return unit;
            case 9:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 10:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 12:
                channelViewModel.handleEvent(BackEvent.INSTANCE);
                return unit;
            case 13:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 14:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 16:
                channelViewModel.handleEvent(BackEvent.INSTANCE);
                return unit;
            case 17:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 18:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            // default sits between the cases but still catches only values with no case of their
            // own, such as 19 or -1.
            default:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 20:
                channelViewModel.handleEvent(BackEvent.INSTANCE);
                return unit;
            case 21:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 22:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 24:
                channelViewModel.handleEvent(BackEvent.INSTANCE);
                return unit;
            case 25:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 26:
                channelViewModel.handleEvent(ClearErrorEvent.INSTANCE);
                return unit;
            case 28:
                channelViewModel.handleEvent(BackEvent.INSTANCE);
                return unit;
        }
    }
}
