/*
 * Kotlin property reference to InfoMessageState.infoMessage, so code that takes a property
 * reference can read the message from a state. One shared instance is built in the static block.
 * get casts its argument to InfoMessageState, so any other type fails with ClassCastException.
 */
package app.settings2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class InfoMessagePropertyReference extends PropertyReference1Impl {

    public static final InfoMessagePropertyReference infoMessageProperty;

    static {
        InfoMessagePropertyReference propertyReference = new InfoMessagePropertyReference(InfoMessageState.class, "infoMessage", "getInfoMessage()Lru/selvotec/core/presentation/model/InfoMessageModel;");
        infoMessageProperty = propertyReference;
    }

    @Override
    public final Object get(Object obj) {
        return ((InfoMessageState) obj).infoMessage;
    }

    public InfoMessagePropertyReference(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
