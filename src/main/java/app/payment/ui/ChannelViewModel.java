package app.payment.ui;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import app.resources.CoroutineLaunchers;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import events.ScreenEvent;

/**
 * Base for view models that hand each screen event to a coroutine launched in the view model's own
 * scope.
 */
public abstract class ChannelViewModel extends ResultViewModel {
    public final MutableSharedFlow<ScreenEvent> channel;

    public ChannelViewModel() {
        MutableSharedFlow<ScreenEvent> channelB = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.channel = channelB;
    }

    /** Tells that the request failed on the network. */
    public final void onNetworkUnavailable() {
        launchTask(events.ShowNetworkErrorEvent.INSTANCE);
    }

    /** Tells that the request timed out. */
    public final void onTimeout() {
        launchTask(events.ShowTimeoutErrorEvent.INSTANCE);
    }

    /** Tells that the server knew no answer for the request: the base screens' handlers show BackEvent as the server error. */
    public final void onUnknownError() {
        launchTask(events.BackEvent.INSTANCE);
    }

    /** The toolbar's back arrow: the screen leaves (NavigateBackEvent). */
    public final void onBackClicked() {
        launchTask(events.NavigateBackEvent.INSTANCE);
    }

    /** The toolbar's close icon: the screen leaves, as on back. */
    public final void onCloseClicked() {
        launchTask(events.NavigateBackEvent.INSTANCE);
    }

    public final void launchTask(ScreenEvent event) {
        // Each call starts a separate coroutine, so events sent close together may run
        // concurrently rather than queued.
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new FlowEmitter(this).emit(event, continuation), 3);
    }

    // The subclasses send their events under these names too; each one is launchTask.
    public final void resolve(ScreenEvent event) {
        launchTask(event);
    }

    public final void emitAction(ScreenEvent event) {
        launchTask(event);
    }

    public final void sendEvent(ScreenEvent event) {
        launchTask(event);
    }

    public final void handleEvent(ScreenEvent event) {
        launchTask(event);
    }

    public final void emit(ScreenEvent event) {
        launchTask(event);
    }

    public final void send(ScreenEvent event) {
        launchTask(event);
    }

    public final void post(ScreenEvent event) {
        launchTask(event);
    }

    public final void postEvent(ScreenEvent event) {
        launchTask(event);
    }

    public final void postEffect(ScreenEvent event) {
        launchTask(event);
    }

    public final void emitEvent(ScreenEvent event) {
        launchTask(event);
    }

    public final void showError(ScreenEvent event) {
        launchTask(event);
    }

    public final void emitError(ScreenEvent event) {
        launchTask(event);
    }

    public final void sendError(ScreenEvent event) {
        launchTask(event);
    }
}
