package app.location;

import adapters.ListenerAdapter;

import android.os.Looper;

import apicalls.ApiCallBuilder;

import apiclient.ApiClient;

import app.network.callbacks.ContinuationCallback;

import channels.ContinuationFailureListener;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.zzw;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import datasource.LocationDataSource;

import executors.ListenerExecutor;

import fusedlocation.FusedLocationClient;

import app.dispatch2.MultiplexLambda;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import locationprovider.LocationProvider;

import params.LocationRequestParams;

import requests.LocationRequestFactory;

import settings.SettingsCheckCall;

import tasks.TaskExecutor;

/**
 * Wraps the fused location client and the settings client as suspending calls.
 */
public final class LocationRepository implements LocationDataSource {
    public final LocationProvider client;
    public final FusedLocationClient settingsClient;
    public final LocationRequestFactory requestFactory;

    public LocationRepository(FusedLocationClient fusedLocationClient, FusedLocationClient settingsClient, LocationRequestFactory locationRequestFactory) {
        this.client = fusedLocationClient;
        this.settingsClient = settingsClient;
        this.requestFactory = locationRequestFactory;
    }

    /**
     * Suspends until one location fix arrives; the request fails if the task fails and is
     * cancelled if the caller is cancelled.
     */
    public final Object requestLocationUpdates(LocationRequestParams locationRequestParams, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, com.google.gson.internal.d_2.x(continuation));
        cancellableContinuationImpl.initCancellability();
        SingleLocationCallback singleLocationCallback = new SingleLocationCallback(this, cancellableContinuationImpl);
        LocationRequest locationRequest = this.requestFactory.createLocationRequest(locationRequestParams);
        // Updates are delivered on the main looper, so the callback runs on the UI thread.
        zzw task = ((FusedLocationClient) this.client).requestLocationUpdates(locationRequest, singleLocationCallback, Looper.getMainLooper());
        LocationTaskListener locationTaskListener = new LocationTaskListener(cancellableContinuationImpl);
        task.getClass();
        ListenerExecutor executor = TaskExecutor.DIRECT;
        // A direct executor runs the listeners on whatever thread completes the task, with no
        // extra hop.
        task.a(executor, locationTaskListener);
        task.b(executor, new ContinuationCallback(cancellableContinuationImpl, 0));
        // On cancellation the lambda is handed the callback, so location updates do not keep
        // running after the caller has gone away.
        cancellableContinuationImpl.invokeOnCancellation(new MultiplexLambda(this, 5, singleLocationCallback));
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Suspends until the settings client reports whether device settings satisfy a request built
     * from the same parameters.
     */
    public final Object checkLocationSettings(LocationRequestParams locationRequestParams, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, com.google.gson.internal.d_2.x(continuation));
        cancellableContinuationImpl.initCancellability();
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.requestFactory.createLocationRequest(locationRequestParams));
        // Only one request is checked; both boolean flags are passed as false.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(arrayList, false, false);
        ApiClient settingsClient = this.settingsClient;
        settingsClient.getClass();
        ApiCallBuilder builder = new ApiCallBuilder();
        builder.remoteCall = new SettingsCheckCall(0, locationSettingsRequest);
        builder.methodKey = 2426;
        zzw settingsTask = settingsClient.doRead(0, builder.build());
        ContinuationCallback continuationCallback = new ContinuationCallback(cancellableContinuationImpl, 1);
        settingsTask.getClass();
        ListenerExecutor executor = TaskExecutor.DIRECT;
        settingsTask.b(executor, continuationCallback);
        // A failure resumes the caller with an error, so the caller does not stay suspended.
        settingsTask.c(executor, new ListenerAdapter(1, new ContinuationFailureListener(cancellableContinuationImpl, 3)));
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
