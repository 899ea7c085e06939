/*
 * Kotlin property reference to the verification state's isSending flag. The shared INSTANCE's get
 * reads the field directly, boxed.
 */
package app.orders3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SendingProperty extends PropertyReference1Impl {

	public static final SendingProperty INSTANCE = new SendingProperty(WorkTimeSheetVerificationState.class, "isSending", "isSending()Z");

    @Override
    public final Object get(Object obj) {
        return ((WorkTimeSheetVerificationState) obj).isSending;
    }

    public SendingProperty(Class cls, String name, String signature) {
    	super(cls, name, signature, 0);
    }
}
