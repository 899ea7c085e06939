/*
 * A suspending block that logs a failed remote-config fetch under the tag SessionConfigFetcher.
 * create binds the message as the first argument on a fresh copy, and invoke runs it at once. The
 * body never suspends and always returns Unit.
 */
package sessions;

import android.util.Log;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class RemoteConfigErrorLogger extends SuspendLambda implements Function2<Object, Object, Object>
{
	public RemoteConfigErrorLogger(int arity, Continuation continuation)
	{
		super(arity, continuation);
	}

	@Override 
	public final Continuation create(Object obj, Continuation continuation)
	{
		RemoteConfigErrorLogger remoteConfigErrorLogger = new RemoteConfigErrorLogger(2, continuation);
		(remoteConfigErrorLogger).message = obj;
		return remoteConfigErrorLogger;
	}
	
	@Override 
	public final Object invoke(Object obj, Object obj2)
	{
		// The first argument must be a String, and anything else fails the cast with
		// ClassCastException.
		return ((RemoteConfigErrorLogger)create((String)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override 
	public final Object invokeSuspend(Object obj)
	{
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// A null message is logged as the text null, through string concatenation.
		Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + message);
		return Unit.INSTANCE;
	}
	
	public Object message;
}
