/*
 * A coroutine body that deletes the public key file and then the secret key file for keyId, and
 * completes with Unit.
 */
package app.keys2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteKeys extends SuspendLambda implements Function2<Object, Object, Object> {
	public final String keyId;
	public final KeyFileStore store;
	
	public DeleteKeys(final KeyFileStore store, final String keyId, final Continuation continuation) {
		super(2, continuation);
		this.store = store;
		this.keyId = keyId;
	}
	@NotNull
    public final Continuation create(@Nullable final Object obj,
            @NotNull final Continuation c) {
        // Each start gets a fresh instance that shares the store and key id.
        return (Continuation)(new DeleteKeys(this.store,this.keyId, c));
    }
	
	public final Object invoke(Object obj,
            Object obj2) {
        return ((DeleteKeys)this
                .create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
     }
	
	public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any file is deleted.
        kotlin.ResultKt.throwOnFailure(result);
        // Both delete results are ignored. A missing or undeletable public file neither stops the
        // secret file's delete nor raises an error.
        this.store.getPublicKeyFile(this.keyId).delete();
        this.store.getSecretKeyFile(this.keyId).delete();
        return (Object) Unit.INSTANCE;
    }

}
