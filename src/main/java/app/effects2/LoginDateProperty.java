/*
 * Singleton property reference that exposes loginDate of a DeviceTrustingViewState to Kotlin
 * reflection under its name and getter signature.
 */
package app.effects2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoginDateProperty extends PropertyReference1Impl {

    public static final LoginDateProperty INSTANCE;

    static {
        LoginDateProperty instance = new LoginDateProperty(DeviceTrustingViewState.class, "loginDate", "getLoginDate()Ljava/lang/String;");
        INSTANCE = instance;
    }

    public LoginDateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Reads the field straight from the cast receiver, so the value comes back exactly as the
        // state holds it.
        return ((DeviceTrustingViewState) obj).loginDate;
    }
}
