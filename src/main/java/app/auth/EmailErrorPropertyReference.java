/*
 * Exposes EmailEditingState.emailError as a Kotlin property reference. The shared
 * emailErrorProperty instance lets callers select that field from a state.
 */
package app.auth;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EmailErrorPropertyReference extends PropertyReference1Impl {
	public final static EmailErrorPropertyReference emailErrorProperty = new EmailErrorPropertyReference(EmailEditingState.class, "emailError", "getEmailError()Ljava/lang/String;");

	public EmailErrorPropertyReference(Class owner, String name, String signature) {
		super(owner, name, signature, 0);
	}

	@Override
	public final Object get(Object args) {
		// The cast throws ClassCastException for anything that is not an EmailEditingState.
		return ((EmailEditingState) args).emailError;
	}
}
