package app.location;

import android.location.Location;

import channels.ChannelResult;
import channels.ChannelResultFailed;
import channels.ProducerCoroutine;
import kotlinx.coroutines.channels.ProducerScope;
import channels.SendCoroutine;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.concurrent.CancellationException;

import app.resources.CoroutineLaunchers;

import kotlin.Unit;

import scopes.CoroutineScopes;

/**
 * Pushes each location fix into a producer channel and cancels the producer when the fix cannot be
 * delivered.
 */
public final class LocationChannelCallback extends LocationCallback {
    public final ProducerScope channel;

    public LocationChannelCallback(ProducerScope producerScope) {
        this.channel = producerScope;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "result");
        Location location = locationResult.getLastLocation();
        ProducerScope scope = this.channel;
        // The non-blocking send is tried first, so the location thread is not held up while the
        // channel has room.
        Object sendResult = ((ProducerCoroutine) scope).channel.trySend(location);
        Object result;
        if (!(sendResult instanceof ChannelResultFailed)) {
            result = Unit.INSTANCE;
        } else {
            // trySend failed, fall back to a blocking send
            result = ((ChannelResult) CoroutineLaunchers.runBlocking(new SendCoroutine(scope, location, null))).holder;
        }
        // A failure after the blocking send means the channel is closed; the producer is cancelled
        // and the exception kept as the cause.
        if (result instanceof ChannelResultFailed) {
            Throwable cause = ChannelResult.exceptionOrNull(result);
            CancellationException cancellation = new CancellationException("Error send location to channel");
            cancellation.initCause(cause);
            CoroutineScopes.cancel(scope, cancellation);
        }
    }
}
