/*
 * A Kotlin property reference to SignatureProviderId.value. Its singleton's get returns the
 * provider id's string, just as OrderStatusValueProperty does for order statuses.
 */
package app.signature;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;

public final class SignatureValueProperty extends PropertyReference1Impl
{
	public static final SignatureValueProperty INSTANCE = new SignatureValueProperty(SignatureProviderId.class, "value", "getValue()Ljava/lang/String;");

	@Override
	public final Object get(Object obj)
	{
		return ((SignatureProviderId) obj).getValue();
	}

	public SignatureValueProperty(Class cls, String str, String str2)
	{
		super(cls, str, str2, 0);
	}
}
