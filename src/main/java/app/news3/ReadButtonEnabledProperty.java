/*
 * A property reference to NewsState.isReadButtonEnabled. get reads the flag from a NewsState and
 * returns it boxed as a Boolean.
 */
package app.news3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ReadButtonEnabledProperty extends PropertyReference1Impl {
    /**
     * One shared instance. Its getter signature is named isReadButtonEnabled, not
     * getReadButtonEnabled, to match the field name.
     */
    public static final ReadButtonEnabledProperty INSTANCE = new ReadButtonEnabledProperty(NewsState.class, "isReadButtonEnabled", "isReadButtonEnabled()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((NewsState) obj).isReadButtonEnabled);
    }

    public ReadButtonEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
