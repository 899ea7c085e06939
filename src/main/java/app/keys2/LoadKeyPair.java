/*
 * A coroutine body that reads the public and secret key files for keyId as UTF-8 text and returns
 * them as a KeyPair2, public key first.
 */
package app.keys2;

import app.keys.KeyPair2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadKeyPair extends SuspendLambda implements Function2<Object, Object, Object> {
	public final String keyId;
	public final KeyFileStore store;
	
	public LoadKeyPair(final KeyFileStore store, final String keyId, final Continuation continuation) {
		super(2, continuation);
		this.store = store;
		this.keyId = keyId;
	}
	
	@NotNull
    public final Continuation create(@Nullable final Object obj,
            @NotNull final Continuation c) {
        // Each start gets a fresh instance with the same store and key id.
        return (Continuation)(new LoadKeyPair(this.store, this.keyId, c));
    }
	
	 public final Object invoke(Object obj,
            Object obj2) {
        return ((LoadKeyPair)this
                .create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
     }
	
	public final Object invokeSuspend(Object result) {
	    // A failed resume result is rethrown before either file is read.
	    kotlin.ResultKt.throwOnFailure(result);
	    // readText throws if a file is missing or unreadable. The secret file is read only after
	    // the public one has been read.
	    final String publicKey = FilesKt.readText(store.getPublicKeyFile(keyId), Charsets.UTF_8);
        final String secretKey = FilesKt.readText(store.getSecretKeyFile(keyId), Charsets.UTF_8);
	    return (Object)(new KeyPair2(publicKey, secretKey));
	}

}
