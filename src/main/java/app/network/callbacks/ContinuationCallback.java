/*
 * Resumes a suspended coroutine from either an HTTP Call callback or a task failure listener, with
 * kind choosing how results map onto the continuation. A raw value passed to resumeWith resumes
 * the coroutine normally, while createFailure wraps a throwable so that the coroutine resumes by
 * throwing it. Kind 0 demands a non-null body from a successful response, kind 1 passes the body
 * through, and higher kinds hand back the whole Response. Exceptions become a failure for kind 0
 * and result objects for the other kinds.
 */
package app.network.callbacks;

import android.app.PendingIntent;

import java.util.Map;

import play.services.client.ApiStatusException;

import base.Failure;
import base.KotlinNullPointerException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import http.Request;

import reflect.KClass;

import results.FailedResult;
import results.ResolutionResult;

import tasks.FailureListener;

public final class ContinuationCallback implements Callback, FailureListener {
    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuationImpl continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Continuation continuation = this.continuation;
        switch (this.kind) {
            case 0: {
                // A successful response must carry a body here.
                Failure failure;
                if (response.rawResponse.isSuccessful) {
                    Object obj = response.body;
                    if (obj != null) {
                        continuation.resumeWith(obj);
                        return;
                    }
                    Request request = call.request();
                    KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Invocation.class);
                    Object cast = kotlin.jvm.JvmClassMappingKt.getJavaClass(type).cast(((Map) request.tags).get(type));
                    Intrinsics.checkNotNull(cast);
                    Invocation invocation = (Invocation) cast;
                    failure = kotlin.ResultKt.createFailure(new KotlinNullPointerException("Response from " + invocation.service.getName() + '.' + invocation.method.getName() + " was null but response body type was declared as non-null"));
                } else {
                    // An unsuccessful status resumes by throwing an HttpException that carries the
                    // response.
                    failure = kotlin.ResultKt.createFailure(new HttpException(response));
                }
                continuation.resumeWith(failure);
                return;
            }
            case 1:
                // Unlike kind 0, a successful response with a null body resumes with null.
                continuation.resumeWith(response.rawResponse.isSuccessful ? response.body : kotlin.ResultKt.createFailure(new HttpException(response)));
                return;
            default:
                // Returns the response whatever its status, so the caller must inspect it.
                continuation.resumeWith(response);
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Continuation continuation = this.continuation;
        switch (this.kind) {
            case 0:
                // Transport failures resume by throwing for every kind.
                continuation.resumeWith(kotlin.ResultKt.createFailure(t));
                return;
            case 1:
                continuation.resumeWith(kotlin.ResultKt.createFailure(t));
                return;
            default:
                continuation.resumeWith(kotlin.ResultKt.createFailure(t));
                return;
        }
    }

    @Override
    public final void onException(Exception exception) {
        Continuation continuation = this.continuation;
        switch (this.kind) {
            case 0:
                continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
                return;
            default:
                // Here exceptions become ordinary values, so the coroutine never throws on this
                // path. An ApiStatusException yields a ResolutionResult holding its status's
                // resolution PendingIntent, and anything else yields FailedResult.INSTANCE.
                if (exception instanceof ApiStatusException) {
                    PendingIntent pendingIntent = ((ApiStatusException) exception).status.resolution;
                    continuation.resumeWith(new ResolutionResult(pendingIntent));
                    return;
                }
                continuation.resumeWith(FailedResult.INSTANCE);
                return;
        }
    }

}
