/*
 * Exposes EmailEditingState.isLoading as a Kotlin property reference through the shared
 * isLoadingProperty instance.
 */
package app.auth;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingPropertyReference extends PropertyReference1Impl {
	public final static IsLoadingPropertyReference isLoadingProperty = new IsLoadingPropertyReference(EmailEditingState.class, "isLoading", "isLoading()Z");

	public IsLoadingPropertyReference(Class owner, String name, String signature) {
		super(owner, name, signature, 0);
	}

	@Override
	public final Object get(Object args) {
		// The boolean is boxed to Boolean because get returns Object; a non-EmailEditingState
		// argument throws ClassCastException.
		return ((EmailEditingState) args).isLoading;
	}
}
