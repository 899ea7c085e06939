/*
 * Rejects a polymorphic target type when its raw class name is in the shared DeniedClassRegistry
 * set, and otherwise leaves it undecided. The two no-argument checks return fixed answers: one
 * undecided, one allowed.
 */
package app.typing;

import com.fasterxml.jackson.core.o_2;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;

import app.mapping.TypeDescriptor;

public final class BlocklistTypeValidator extends o_2 {
    @Override
    public final PolymorphicTypeValidator.Validity E0(TypeDescriptor type) {
        // Matching is by exact fully qualified name, so a subclass of a listed type is not denied
        // by this check.
        String name = type.rawClass.getName();
        DeniedClassRegistry deniedClassRegistry = DeniedClassRegistry.INSTANCE;
        return deniedClassRegistry.blockedNames.contains(name) ? PolymorphicTypeValidator.Validity.DENIED : PolymorphicTypeValidator.Validity.INDETERMINATE;
    }

    @Override
    public final PolymorphicTypeValidator.Validity F0() {
        return PolymorphicTypeValidator.Validity.INDETERMINATE;
    }

    @Override
    public final PolymorphicTypeValidator.Validity G0() {
        return PolymorphicTypeValidator.Validity.ALLOWED;
    }
}
