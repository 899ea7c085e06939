/*
 * Exposes EmailEditingState.email as a Kotlin property reference. The shared emailProperty
 * instance lets callers select that field from a state.
 */
package app.auth;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EmailPropertyReference extends PropertyReference1Impl {
	public final static EmailPropertyReference emailProperty = new EmailPropertyReference(EmailEditingState.class, "email", "getEmail()Ljava/lang/String;");

	public EmailPropertyReference(Class owner, String name, String signature) {
		super(owner, name, signature, 0);
	}

	@Override
	public final Object get(Object args) {
		// The cast throws ClassCastException for anything that is not an EmailEditingState.
		return ((EmailEditingState) args).email;
	}
}
