/*
 * Location API client that registers and removes LocationCallback listeners, returning a task for
 * each. requestLocationUpdates pairs the callback with a Looper and builds the registration call
 * and request parameters. It also builds a matching unregistration keyed by the same listener,
 * then queues all of them to the ApiManager's handler. The returned task is completed later
 * through the TaskCompletionSource. removeLocationUpdates writes the listener's key and maps the
 * outcome to null.
 */
package app.location3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.ListenerUnregistration;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.zzw;

import apicalls.ApiManager;
import apicalls.HandlerMessage;
import apicalls.ListenerCallback;
import apicalls.ListenerHolder;
import apicalls.ListenerKey;
import apicalls.NoOpMapper;
import apicalls.RegistrationBuilder;
import apicalls.RequestHandler;
import apicalls.RequestParams;
import apis.HttpRequestBuilder;
import com.google.android.gms.common.internal.Preconditions;
import com.bumptech.glide.DelegatingWorker;
import factories.ClientFactory;
import glide.loader.MultiTypeHandler;
import maps.parcel.LocationApi;
import play.services.client.ClientBase;
import play.services.client.MainLooperClient;
import play.services.client.SharedHolder;
import registration.RegistrationCall;
import tasks.TaskCompletionSource;

public final class LocationClient extends ClientBase implements LocationApi {
    /**
     * Shared API descriptor naming the location API and pairing a ClientFactory with a
     * MultiTypeHandler. It is built once when the class loads.
     */
    public static final HttpRequestBuilder LOCATION_API;

    static {
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler();
        LOCATION_API = new HttpRequestBuilder("LocationServices.API", new ClientFactory(2), multiTypeHandler);
    }

    public LocationClient(Context context, HttpRequestBuilder httpRequestBuilder, SharedHolder sharedHolder, MainLooperClient mainLooperClient) {
        super(context, httpRequestBuilder, sharedHolder, mainLooperClient);
    }

    public zzw removeLocationUpdates(LocationCallback locationCallback) {
        // A null callback is rejected before any work, in both removal and registration.
        if (locationCallback == null) {
            throw new NullPointerException("Listener must not be null");
        }
        Preconditions.checkNotEmpty("Listener type must not be empty", "LocationCallback");
        // The continuation returns null for the finished write and runs inline via DirectExecutor
        // on whichever thread completes it.
        return doWrite(new ListenerKey(locationCallback), 2418).d(DirectExecutor.INSTANCE, NullResultContinuation.INSTANCE);
    }

    public zzw requestLocationUpdates(LocationRequest locationRequest, LocationCallback locationCallback, Looper looper) {
        // With no looper given, the calling thread's looper is used. A thread without one fails
        // the null check.
        if (looper == null) {
            looper = Looper.myLooper();
            Preconditions.checkNotNull(looper, "invalid null looper");
        }
        if (locationCallback == null) {
            throw new NullPointerException("Listener must not be null");
        }
        ListenerHolder listenerHolder = new ListenerHolder(looper, locationCallback);
        DelegatingWorker delegatingWorker = new DelegatingWorker(this, listenerHolder);
        RegistrationCall registrationCall = new RegistrationCall(delegatingWorker, 15, locationRequest);
        RegistrationBuilder registrationBuilder = new RegistrationBuilder();
        NoOpMapper noOpMapper = NoOpMapper.INSTANCE;
        registrationBuilder.call = registrationCall;
        registrationBuilder.worker = delegatingWorker;
        registrationBuilder.listener = listenerHolder;
        registrationBuilder.featureId = 2436;
        // This key is reused for the unregistration below, so a later removal by the same callback
        // finds this registration.
        ListenerKey listenerKey = registrationBuilder.listener.key;
        Preconditions.checkNotNull(listenerKey, "Key must not be null");
        ListenerHolder registeredListener = registrationBuilder.listener;
        int featureId = registrationBuilder.featureId;
        RequestParams requestParams = new RequestParams();
        requestParams.builder = registrationBuilder;
        requestParams.listenerHolder = registeredListener;
        requestParams.requiredFeatures = null;
        // No features are required up front, and missing ones are set to resolve automatically.
        requestParams.autoResolveMissingFeatures = true;
        requestParams.methodKey = featureId;
        ListenerUnregistration unregistration = new ListenerUnregistration(registrationBuilder, listenerKey);
        // Both checks fail if the listener was released after the holder and unregistration were
        // built.
        Preconditions.checkNotNull(registeredListener.key, "Listener has already been released.");
        Preconditions.checkNotNull((ListenerKey) unregistration.listenerKey, "Listener has already been released.");
        ApiManager apiManager = this.apiManager;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The same task source goes to prepareCall and to ListenerCallback, so whatever completes
        // it surfaces through the returned task.
        apiManager.prepareCall(taskCompletionSource, requestParams.methodKey, this);
        RequestHandler requestHandler = new RequestHandler(requestParams, unregistration, noOpMapper);
        ListenerCallback listenerCallback = new ListenerCallback(requestHandler, taskCompletionSource);
        Handler handler = apiManager.handler;
        int generation = apiManager.callCounter.get();
        // message 8 registers the listener on the manager's handler thread
        handler.sendMessage(handler.obtainMessage(8, new HandlerMessage(listenerCallback, generation, this)));
        // Returns at once; the registration itself runs later when the handler processes the
        // message.
        return taskCompletionSource.task;
    }
}
