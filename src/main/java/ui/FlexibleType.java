/*
 * Pairs a delegate type with an abbreviation type and keeps them in step under every
 * transformation. Each operation builds a new instance rather than changing this one. Refinement
 * and nullability changes go through both parts. Attribute replacement and delegate replacement
 * touch only the delegate and carry the abbreviation over unchanged. Both refine overrides share
 * refineWithRefiner, and the nullability override forwards to withNullability.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import types.approximation.TypeRefiner;

public final class FlexibleType extends DocumentsRemoteSource {
    public final SimpleKotlinType delegate;
    public final SimpleKotlinType abbreviation;

    public FlexibleType(SimpleKotlinType delegate, SimpleKotlinType abbreviation) {
        // Both parts are required, so a null fails here at construction and later methods call
        // into them without checks.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override // ui.DocumentsRemoteSource
    public final UnwrappedKotlinType refineType(TypeRefiner typeRefiner) {
        return refineWithRefiner(typeRefiner);
    }

    @Override // ui.DocumentsRemoteSource
    public final SimpleKotlinType makeNullableAsSpecified(boolean z) {
        return withNullability(z);
    }

    @Override // ui.DocumentsRemoteSource
    public final SimpleKotlinType replaceAttributes(TypeAttributeSet newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return new FlexibleType(this.delegate.replaceAttributes(newAttributes), this.abbreviation);
    }

    @Override // ui.DocumentsRemoteSource
    public final SimpleKotlinType getDelegate() {
        return this.delegate;
    }

    @Override // ui.DocumentsRemoteSource
    public final SimpleKotlinType refineSimpleType(TypeRefiner typeRefiner) {
        return refineWithRefiner(typeRefiner);
    }

    @Override // ui.DocumentsRemoteSource
    public final DocumentsRemoteSource replaceDelegate(SimpleKotlinType newDelegate) {
        return new FlexibleType(newDelegate, this.abbreviation);
    }

    @Override // ui.UnwrappedKotlinType, ui.SimpleKotlinType
    public final FlexibleType refineWithRefiner(TypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Each refined result is cast back to SimpleKotlinType, so a refiner returning any other
        // kind fails here with ClassCastException.
        return new FlexibleType((SimpleKotlinType) kotlinTypeRefiner.refine(this.delegate), (SimpleKotlinType) kotlinTypeRefiner.refine(this.abbreviation));
    }

    @Override // ui.UnwrappedKotlinType, ui.SimpleKotlinType
    public final FlexibleType withNullability(boolean newNullability) {
        // Both parts get the same flag, so the pair never disagrees on nullability.
        return new FlexibleType(this.delegate.makeNullableAsSpecified(newNullability), this.abbreviation.makeNullableAsSpecified(newNullability));
    }
}
