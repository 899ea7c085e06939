/*
 * Holds a requisite with an id, a card-number FormField and a default FormField. It follows the
 * same pattern as the other Requisite subclasses: a constructor that checks for null, a masked
 * copy, and field-wise equals and hashCode. Its toString labels the text BankCard.
 */
package requisite;

import kotlin.jvm.internal.Intrinsics;

public final class LanleVel extends Requisite {
    public final int requisiteId;
    public final FormField cardNumberField;
    public final FormField defaultField;

    public LanleVel(
            final int requisiteId,
            final FormField cardNumberField,
            final FormField defaultField
    ) {
        super();

        // The id is stored unchecked because it is primitive. Both FormField arguments throw on
        // null.
        this.requisiteId = requisiteId;
        Intrinsics.checkNotNullParameter(cardNumberField, "cardNumberField");
        this.cardNumberField = cardNumberField;
        Intrinsics.checkNotNullParameter(defaultField, "defaultField");
        this.defaultField = defaultField;
    }

    @Override
    public FormField getDefaultField() {
        return this.defaultField;
    }

    /**
     * Копия origin: каждый установленный бит mask берёт значение из origin вместо аргумента
     * (бит 0 — идентификатор, иначе он равен 0).
     */
    public static LanleVel copy(
            final LanleVel origin,
            final FormField cardNumberField,
            final FormField defaultField,
            final int mask
    ) {
        // Bit 0 selects the origin's id (otherwise 0), bit 1 its card number and bit 2 its default
        // field. For example, mask 5 gives the origin's id and default field plus the card-number
        // argument.
        final int requisiteId = (mask & 1) != 0 ? origin.requisiteId : 0;
        final FormField cardNumberFieldCopy = (mask & 2) != 0 ? origin.cardNumberField : cardNumberField;
        final FormField defaultFieldCopy = (mask & 4) != 0 ? origin.defaultField : defaultField;
        // Because the constructor checks for null, a null argument succeeds only when the matching
        // bit replaces it.
        return new LanleVel(requisiteId, cardNumberFieldCopy, defaultFieldCopy);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LanleVel)) return false;
        final LanleVel that = (LanleVel) o;
        // Compares the id first, then the two fields with a null-tolerant equals.
        if (this.requisiteId != that.requisiteId) return false;
        if (!Intrinsics.areEqual(this.cardNumberField, that.cardNumberField)) return false;
        if (!Intrinsics.areEqual(this.defaultField, that.defaultField)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the id and then the two fields with factor 31, in equals order.
        int result = Integer.hashCode(this.requisiteId);
        result = 31 * result + this.cardNumberField.hashCode();
        result = 31 * result + this.defaultField.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label is the literal BankCard, not the class name.
        return "BankCard(id=" + this.requisiteId + ", cardNumberField=" + this.cardNumberField + ", defaultField=" + this.defaultField + ")";
    }
}
