/*
 * Pushes each location from a Play services location callback into a coroutine producer channel,
 * so callback-driven updates can be read as a flow. When the channel refuses an element, the
 * producer is cancelled.
 */
package app.location;

import android.location.Location;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.concurrent.CancellationException;

import app.resources.CoroutineLaunchers;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;

public final class LocationChannelCallback extends LocationCallback {
    public final ProducerScope channel;

    public LocationChannelCallback(ProducerScope producerScope) {
        this.channel = producerScope;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "result");
        // Only the latest location of each result is sent, and any earlier ones in the same batch
        // are dropped.
        Location location = locationResult.getLastLocation();
        ProducerScope scope = this.channel;
        // The non-blocking send is tried first, so the location thread is not held up while the
        // channel has room.
        // (when it fails, trySendBlocking falls back to a blocking send)
        Object result = ChannelsKt.trySendBlocking(scope, location);
        if (result instanceof ChannelResult.Failed) {
            // Only a closed channel has a cause to pass on, so any other failure gives a null
            // cause. The producer is cancelled in both cases, which ends the flow instead of
            // silently losing updates.
            Throwable cause = result instanceof ChannelResult.Closed ? ((ChannelResult.Closed) result).cause : null;
            CancellationException cancellation = new CancellationException("Error send location to channel");
            cancellation.initCause(cause);
            CoroutineScopeKt.cancel(scope, cancellation);
        }
    }
}
