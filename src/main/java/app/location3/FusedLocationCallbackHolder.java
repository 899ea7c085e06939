/*
 * Fused location callback of one of two kinds. Kind 0 carries a Boolean result and kind 1 a
 * LocationCallbackListener, each paired with the task source that receives the outcome.
 */
package app.location3;

import tasks.TaskCompletionSource;

public final class FusedLocationCallbackHolder extends FusedLocationCallbackStub {
    public final TaskCompletionSource callback;
    /**
     * FusedLocationCallbackStub reads this to decide how each incoming transaction is handled.
     */
    public final int kind;
    public final Object payload;

    public FusedLocationCallbackHolder(Boolean bool, TaskCompletionSource taskCompletionSource) {
        this.kind = 0;
        this.payload = bool;
        this.callback = taskCompletionSource;
    }

    public FusedLocationCallbackHolder(TaskCompletionSource taskCompletionSource, LocationCallbackListener locationCallbackListener) {
        this.kind = 1;
        this.callback = taskCompletionSource;
        this.payload = locationCallbackListener;
    }
}
