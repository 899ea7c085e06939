/*
 * Kotlin property reference to DocumentGroup's group getter, kept as one shared instance. Its get
 * casts the argument to DocumentGroup and returns that string, letting DeepLinkHandler match a
 * "group" query value.
 */
package deeplink2;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.core.domain.entity.DocumentGroup;

public final class DocumentGroupGroupProperty extends PropertyReference1Impl {

    public static final DocumentGroupGroupProperty groupProperty =
            new DocumentGroupGroupProperty(DocumentGroup.class, "group", "getGroup()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((DocumentGroup) obj).getGroup();
    }

    public DocumentGroupGroupProperty(Class klass, String name, String signature) {
        super(klass, name, signature, 0);
    }
}
