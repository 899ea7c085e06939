/*
 * Property reference to the slug getter of RequisiteType, shared through one static instance.
 */
package app.requisites;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

// Property reference to RequisiteType.slug.
public final class RequisiteSlugProperty extends PropertyReference1Impl {
    public static final RequisiteSlugProperty SLUG_PROPERTY = new RequisiteSlugProperty(RequisiteType.class, "slug", "getSlug()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        // Casts the receiver to RequisiteType, so any other object throws ClassCastException.
        return ((RequisiteType) obj).getSlug();
    }

    public RequisiteSlugProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
