/*
 * Kotlin property reference to the verification state's isTorchEnabled flag. The shared INSTANCE's
 * get reads the field directly, boxed.
 */
package app.orders3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TorchEnabledProperty extends PropertyReference1Impl {

	public static final TorchEnabledProperty INSTANCE = new TorchEnabledProperty(WorkTimeSheetVerificationState.class, "isTorchEnabled", "isTorchEnabled()Z");

    @Override
    public final Object get(Object obj) {
        return ((WorkTimeSheetVerificationState) obj).isTorchEnabled;
    }

    public TorchEnabledProperty(Class cls, String name, String signature) {
    	super(cls, name, signature, 0);
    }
}
