/*
 * Wraps the typeId getter of ReferralType as a Kotlin property reference, exposed through the one
 * shared TYPE_ID instance.
 */
package referral;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_referrals.domain.model.ReferralType;

// Property reference to ReferralType.typeId.
public final class TypeIdProperty extends PropertyReference1Impl {
    public static final TypeIdProperty TYPE_ID;

    static {
        TypeIdProperty typeIdProperty = new TypeIdProperty(ReferralType.class, "typeId", "getTypeId()I");
        TYPE_ID = typeIdProperty;
    }

    @Override
    public final Object get(Object obj) {
        // The int from the getter is boxed to Integer because get must return an Object.
        return Integer.valueOf(((ReferralType) obj).getTypeId());
    }

    public TypeIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
