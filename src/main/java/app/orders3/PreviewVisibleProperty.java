/*
 * Kotlin property reference to the verification state's isPreviewVisible flag. The shared
 * INSTANCE's get reads the field directly and returns it boxed.
 */
package app.orders3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PreviewVisibleProperty extends PropertyReference1Impl {

	public static final PreviewVisibleProperty INSTANCE = new PreviewVisibleProperty(WorkTimeSheetVerificationState.class, "isPreviewVisible", "isPreviewVisible()Z");

    @Override
    public final Object get(Object obj) {
        return ((WorkTimeSheetVerificationState) obj).isPreviewVisible;
    }

    public PreviewVisibleProperty(Class cls, String name, String signature) {
    	super(cls, name, signature, 0);
    }
}
