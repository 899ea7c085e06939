/*
 * A coroutine body that reports whether both key files for keyId can be read, and returns a boxed
 * Boolean. The public file is checked first. Because of the &&, the secret file is checked only
 * when the public one is readable, and a missing file in either place gives false.
 */
package app.keys2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CanReadKeys extends SuspendLambda implements Function2<Object, Object, Object> {
	public final String keyId;
	public final KeyFileStore store;
	
	public CanReadKeys(final KeyFileStore store, final String keyId, final Continuation continuation) {
		super(2, continuation);
		this.store = store;
		this.keyId = keyId;
	}
	
	@NotNull
    public final Continuation create(@Nullable final Object obj,
            @NotNull final Continuation c) {
        // Each start gets a new instance that carries the same store and key id.
        return (Continuation)(new CanReadKeys(store, this.keyId, c));
    }
	public final Object invoke(Object obj,
            Object obj2) {
        return ((CanReadKeys)this
                .create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
     }
	
	public final Object invokeSuspend(Object result) {
	    // A failed resume result is rethrown before any file is checked.
	    kotlin.ResultKt.throwOnFailure(result);
	    return (Object)
	            (this
	                .store.getPublicKeyFile(this.keyId)
	                .canRead()
	                &&
	                this
	                .store.getSecretKeyFile(this.keyId)
	                .canRead()
	            );
	}

}
