package reflect;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * The handle of a delegated property (owner class, name, getter signature), as the preference
 * stores list them; the delegates read its name.
 */
public final class PropertyReference extends PropertyReference1Impl {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
