/*
 * Listener for the common API status callback interface that holds a Boolean value beside the task
 * source it was given.
 */
package app.location3;

import apicalls.ListenerBase;
import tasks.TaskCompletionSource;

public final class StatusCallbackHolder extends ListenerBase {
    public final TaskCompletionSource callback;
    public final Object value;

    public StatusCallbackHolder(Boolean bool, TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.value = bool;
        this.callback = taskCompletionSource;
    }
}
