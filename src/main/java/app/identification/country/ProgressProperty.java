/*
 * Property reference that reads the IdentificationProgress of an IdentificationCitizenshipState
 * and is exposed as one static instance. A receiver of another type throws ClassCastException in
 * get.
 */
package app.identification.country;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ProgressProperty extends PropertyReference1Impl {
    public static final ProgressProperty progressProperty = new ProgressProperty(IdentificationCitizenshipState.class, "progress", "getProgress()Lru/selvotec/feature_user_identification_impl/presentation/common/view/model/IdentificationProgress;");

    @Override
    public final Object get(Object receiver) {
        return ((IdentificationCitizenshipState) receiver).progress;
    }

    public ProgressProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
