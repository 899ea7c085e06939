/*
 * Adapts the platform MeasurementManager of the Android Attribution Reporting API to suspend-style
 * calls that take a Resumable continuation. The status, source and trigger calls each wrap the
 * continuation in a CancellableCall, call the callback-based manager with an IndexedExecutor and a
 * SyncStepSpec built on that CancellableCall, and then read the CancellableCall's result. That
 * result is COROUTINE_SUSPENDED while the answer is pending. The constructor fetches the manager
 * once, and all three of these calls share it.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import app.payment.validation.PaymentSdkBase;

import callback.SyncStepSpec;

import cancellable.CancellableCall;

import kotlin.jvm.internal.Intrinsics;

import continuation.Resumable;

import executor.IndexedExecutor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Done;

public final class MeasurementClient extends PaymentSdkBase {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        super();
        // getSystemService with a class argument returns null when the service is absent; the
        // Kotlin intrinsic on the next line then throws instead of keeping a null manager.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        this.manager = (MeasurementManager) systemService;
    }

    @Override
    public Object fetchData(Resumable<? super Integer> continuation) {
        CancellableCall continuation2 = new CancellableCall(1, com.google.gson.internal.d_2.x(continuation));
        // initCancellability runs before the manager call and before getResult, the same order
        // used in every method here.
        continuation2.initCancellability();
        IndexedExecutor executor = new IndexedExecutor(2);
        SyncStepSpec syncStepSpec = new SyncStepSpec(continuation2);
        // Requests the measurement API status; the callback is the SyncStepSpec, which holds the
        // CancellableCall.
        this.manager.getMeasurementApiStatus(executor, syncStepSpec);
        // Returned as is: either COROUTINE_SUSPENDED, while the status is still pending, or the
        // value that has already been delivered.
        Object p10 = continuation2.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return p10;
    }

    @Override
    public Object handleInputEvent(Uri uri, InputEvent inputEvent, Resumable<? super Done> continuation) {
        CancellableCall continuation2 = new CancellableCall(1, com.google.gson.internal.d_2.x(continuation));
        continuation2.initCancellability();
        IndexedExecutor executor = new IndexedExecutor(6);
        SyncStepSpec syncStepSpec = new SyncStepSpec(continuation2);
        // Registers the uri together with the input event as an attribution source.
        this.manager.registerSource(uri, inputEvent, executor, syncStepSpec);
        Object p10 = continuation2.getResult();
        // While the registration is pending, the suspended marker goes back to the caller;
        // otherwise the delivered value is replaced by Done, because this method reports only
        // completion.
        if (p10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return p10;
        }
        return Done.INSTANCE;
    }

    @Override
    public Object handleUri(Uri uri, Resumable<? super Done> continuation) {
        CancellableCall continuation2 = new CancellableCall(1, com.google.gson.internal.d_2.x(continuation));
        continuation2.initCancellability();
        IndexedExecutor executor = new IndexedExecutor(3);
        SyncStepSpec syncStepSpec = new SyncStepSpec(continuation2);
        // Registers the uri as an attribution trigger; the result handling below matches
        // handleInputEvent.
        this.manager.registerTrigger(uri, executor, syncStepSpec);
        Object p10 = continuation2.getResult();
        if (p10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return p10;
        }
        return Done.INSTANCE;
    }

    public Object requestDeletion(DeletionRequestSpec deletionRequestSpec, Resumable<? super Done> continuation) {
        CancellableCall continuation2 = new CancellableCall(1, com.google.gson.internal.d_2.x(continuation));
        continuation2.initCancellability();
        DeletionRequests.createDeletionRequestBuilder();
        throw null;
    }

    public Object requestDeletionWithFilter(BalanceStore balanceStore, Resumable<? super Done> continuation) {
        CancellableCall continuation2 = new CancellableCall(1, com.google.gson.internal.d_2.x(continuation));
        continuation2.initCancellability();
        DeletionRequests.clearDeletions();
        throw null;
    }

    public Object requestDeletionWithOptions(SessionHolder sessionHolder, Resumable<? super Done> continuation) {
        CancellableCall continuation2 = new CancellableCall(1, com.google.gson.internal.d_2.x(continuation));
        continuation2.initCancellability();
        DeletionRequests.cancelDeletions();
        throw null;
    }
}
