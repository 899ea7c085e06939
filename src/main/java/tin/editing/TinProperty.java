/*
 * A reflective property reference to the tin of TinEditingState; get returns that field from the
 * object passed in, and the cast throws for any other type.
 */
package tin.editing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TinProperty extends PropertyReference1Impl {
    public static final TinProperty INSTANCE = new TinProperty(TinEditingState.class, "tin", "getTin()Ljava/lang/String;");

    public TinProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TinEditingState) obj).tin;
    }
}
