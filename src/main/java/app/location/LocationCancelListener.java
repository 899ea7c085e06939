/*
 * Turns a Play services task's cancellation or failure into cancellation of a coroutine producer.
 * Either way, the flow fed by that producer ends with a CancellationException that carries the
 * underlying cause.
 */
package app.location;

import kotlinx.coroutines.channels.ProducerScope;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class LocationCancelListener implements OnCanceledListener, OnFailureListener {
    public final ProducerScope channel;

    public LocationCancelListener(ProducerScope producerScope) {
        this.channel = producerScope;
    }

    @Override
    public void onCanceled() {
        Exception cause = new Exception("Location task was cancelled");
        CancellationException cancellation = new CancellationException("Location task was cancelled");
        // The plain Exception is attached as the cause, so the reason appears in the cause chain
        // and not only in the message.
        cancellation.initCause(cause);
        CoroutineScopeKt.cancel(this.channel, cancellation);
    }

    @Override
    public void onFailure(Exception exc) {
        CancellationException cancellation = new CancellationException("Error requesting location updates");
        // The task's own exception becomes the cause, which keeps its stack trace for whoever
        // handles the cancelled flow.
        cancellation.initCause(exc);
        CoroutineScopeKt.cancel(this.channel, cancellation);
    }
}
