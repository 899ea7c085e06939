/*
 * Supplies location to the feature layer through Play services: a single current fix, a check of
 * the device location settings, and a stream of updates. All three build their Play services
 * request with createLocationRequest. The two one-shot calls suspend on a cancellable continuation
 * that Play services listeners later resume. The update stream is handed to a flow builder
 * together with the fused client. SingleLocationCallback reads the client field to unregister
 * itself.
 */
package app.location;

import android.location.Location;
import android.os.Looper;

import app.location2.LocationAvailable;
import app.location2.LocationRequest2;
import app.location2.LocationUnavailable;
import app.location2.ResolvableFailure;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.Flow;

import location.priority.LocationPriorityOrdinals;

import ru.selvotec.feature_location_api.provider.LocationProvider;

import java.util.concurrent.Executor;

public final class LocationRepository implements LocationProvider.Provider {
    public final FusedLocationProviderClient client;
    public final SettingsClient settingsClient;

    public LocationRepository(FusedLocationProviderClient fusedLocationClient, SettingsClient settingsClient) {
        this.client = fusedLocationClient;
        this.settingsClient = settingsClient;
    }

    /** The Play services request for the screens' priority and interval. */
    public static LocationRequest createLocationRequest(LocationRequest2 request) {
        int priority;
        // The lookup table turns the priority's ordinal into a case number, so cases follow the
        // table and not the enum's declaration order. Any value the table maps outside 1 to 3
        // falls through to passive.
        switch (LocationPriorityOrdinals.$SwitchMap$ru$selvotec$feature_location_api$model$LocationPriority[request.priority.ordinal()]) {
            case 1:
                priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
                break;
            case 2:
                priority = Priority.PRIORITY_HIGH_ACCURACY;
                break;
            case 3:
                priority = Priority.PRIORITY_LOW_POWER;
                break;
            default:
                priority = Priority.PRIORITY_PASSIVE;
                break;
        }
        // The interval is taken as milliseconds. For example, intervalMillis 5000 asks for updates
        // about every five seconds at the chosen priority.
        return new LocationRequest.Builder(priority, request.intervalMillis).build();
    }

    @Override
    public final Object getCurrentLocation(LocationRequest2 request, Continuation continuation) {
        // The caller's continuation is wrapped so the result can arrive later from a Play services
        // callback. initCancellability ties it to the caller's job before any listener can resume
        // it.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        SingleLocationCallback singleLocationCallback = new SingleLocationCallback(this, cancellableContinuationImpl);
        // Results arrive on the main looper, and the callback removes itself after its first
        // result, so the request acts as a one-shot fix.
        Task task = this.client.requestLocationUpdates(createLocationRequest(request), singleLocationCallback, Looper.getMainLooper());
        // Listeners run directly on whichever thread completes the task, with no extra hop.
        Executor executor = Runnable::run;
        // Here LocationTaskListener is registered only for cancellation, and it resumes the caller
        // with a failure.
        task.addOnCanceledListener(executor, new LocationTaskListener(cancellableContinuationImpl));
        // Resuming with a failure makes the suspended call throw the task's exception.
        task.addOnFailureListener(executor, exception -> cancellableContinuationImpl.resumeWith(kotlin.ResultKt.createFailure(exception)));
        // On cancellation the callback is removed, so location updates do not keep running after
        // the caller has gone away.
        cancellableContinuationImpl.invokeOnCancellation(cause -> {
            this.client.removeLocationUpdates(singleLocationCallback);
            return Unit.INSTANCE;
        });
        // Returns the suspension marker while waiting, or the value directly if a listener has
        // already resumed.
        return cancellableContinuationImpl.getResult();
    }

    @Override
    public final Object checkLocationSettings(LocationRequest2 request, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // Only one request is checked.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(createLocationRequest(request)).build();
        Task settingsTask = this.settingsClient.checkLocationSettings(locationSettingsRequest);
        Executor executor = Runnable::run;
        // Success yields LocationAvailable without inspecting the settings response.
        settingsTask.addOnSuccessListener(executor, response -> cancellableContinuationImpl.resumeWith(LocationAvailable.INSTANCE));
        // A failure resumes the caller with a result, so the caller does not stay suspended: one
        // the user can resolve carries its intent.
        settingsTask.addOnFailureListener(executor, exception -> cancellableContinuationImpl.resumeWith(
                exception instanceof ResolvableApiException
                        ? new ResolvableFailure(((ResolvableApiException) exception).getResolution())
                        : LocationUnavailable.INSTANCE));
        return cancellableContinuationImpl.getResult();
    }

    @Override
    public final Flow<Location> locationUpdates(LocationRequest2 request) {
        // Only the request mapping happens here; the fused client and the mapped request are
        // passed on as they are.
        return LocationUpdatesCollectorKt.locationUpdates(this.client, createLocationRequest(request));
    }
}
