/*
 * Location callback for a single fix. On its first result it unregisters itself from the
 * repository's fused client, then resumes the waiting continuation with the latest location.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SingleLocationCallback extends LocationCallback {
    public final CancellableContinuation continuation;
    public final LocationRepository repository;

    public SingleLocationCallback(LocationRepository locationRepository, CancellableContinuationImpl cancellableContinuation) {
        this.repository = locationRepository;
        this.continuation = cancellableContinuation;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "result");
        // Unregistering first ends the update request, so the one-shot fix does not keep location
        // updates running.
        this.repository.client.removeLocationUpdates(this);
        this.continuation.resumeWith(locationResult.getLastLocation());
    }
}
