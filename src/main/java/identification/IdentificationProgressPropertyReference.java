/*
 * A reflective property reference to IdentificationPassportState.identificationProgress. The
 * shared progressReference instance records the owner class, the property name and the JVM getter
 * signature, and get reads the field directly from a state object.
 */
package identification;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IdentificationProgressPropertyReference extends PropertyReference1Impl {

    public static final IdentificationProgressPropertyReference progressReference = new IdentificationProgressPropertyReference(
            IdentificationPassportState.class,
            "identificationProgress",
            "getIdentificationProgress()Lru/selvotec/feature_user_identification_impl/presentation/common/view/model/IdentificationProgress;"
    );
    @Override
    public final Object get(Object receiver) {
        return ((IdentificationPassportState) receiver).identificationProgress;
    }

    public IdentificationProgressPropertyReference(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
