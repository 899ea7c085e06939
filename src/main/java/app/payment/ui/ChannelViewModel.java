package app.payment.ui;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import app.resources.CoroutineLaunchers;
import flow.Closeables;
import flow.HomeViewModel;
import events.ScreenEvent;

/**
 * Base for view models that hand each screen event to a coroutine launched in the view model's own
 * scope.
 */
public abstract class ChannelViewModel extends ViewModel {
    public final Closeables channel;

    public ChannelViewModel() {
        Closeables channelB = HomeViewModel.create(0, null, 7);
        this.channel = channelB;
    }

    public final void launchTask(ScreenEvent event) {
        // Each call starts a separate coroutine, so events sent close together may run
        // concurrently rather than queued.
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, new FlowEmitter(this, event, null), 3);
    }
}
