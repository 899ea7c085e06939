/*
 * A coroutine body that creates the keys directory under the app's files directory, the same
 * folder where KeyFileStore builds its key file paths.
 */
package app.keys2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** @noinspection ResultOfMethodCallIgnored*/
public final class EnsureKeysDirectory extends SuspendLambda implements Function2<Object, Object, Object> {
	public final KeyFileStore store;
	
	public EnsureKeysDirectory(final KeyFileStore store, final Continuation continuation) {
		super(2, continuation);
		this.store = store;
	}
	
	@NotNull
    public final Continuation create(@Nullable final Object obj,
            @NotNull final Continuation c) {
        return (Continuation)(new EnsureKeysDirectory(this.store, c));
    }
	
	public final Object invoke(Object obj,
            Object obj2) {
	    return ((EnsureKeysDirectory)this
	            .create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
	 }
	
	public final Object invokeSuspend(Object result) {
	    kotlin.ResultKt.throwOnFailure(result);
        // The path is built the same way as in KeyFileStore's getters, so the folder made here is
        // the one they point into.
        final File file = new File(store.context.getFilesDir(),"keys");
        // mkdir makes only this one level and returns false if the folder already exists. The
        // result is ignored, so running this again changes nothing.
        file.mkdir();
        return Unit.INSTANCE;
    }

}
