/*
 * Holds a phone-number requisite, QiwiRequisite, as an id plus phone-number and default FormField
 * slots. Nulls are rejected at construction, and copy chooses between origin values and arguments
 * bit by bit. Equality, hashing and toString cover all three members.
 */
package requisite;

import kotlin.jvm.internal.Intrinsics;

/**
 * Реквизиты кошелька киви
 */
public final class QiwiRequisite extends Requisite {

    public final int requisiteId;
    public final FormField phoneNumberField;
    public final FormField defaultField;

    /**
     * Реквизиты под идентификатором [requisiteId]
     *
     * @param requisiteId идентификатор реквизита
     * @param phoneNumberField поле номера телефона
     * @param defaultField является ли реквизит по умолчанию
     */
    public QiwiRequisite(
            final int requisiteId,
            final FormField phoneNumberField,
            final FormField defaultField
    ) {
        super();

        // The id needs no check; each FormField throws if null, so later hashCode calls on the
        // fields cannot hit null.
        this.requisiteId = requisiteId;
        Intrinsics.checkNotNullParameter(phoneNumberField, "phoneNumberField");
        this.phoneNumberField = phoneNumberField;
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
    public static QiwiRequisite copy(
            final QiwiRequisite origin,
            final FormField phoneNumberField,
            final FormField defaultField,
            final int mask
    ) {
        // Bits 0 to 2 select the id, phone number and default field from origin. For example, mask
        // 3 keeps the origin's id and phone number and takes defaultField from the argument.
        final int requisiteId = (mask & 1) != 0 ? origin.requisiteId : 0;
        final FormField phoneNumberFieldCopy = (mask & 2) != 0 ? origin.phoneNumberField : phoneNumberField;
        final FormField defaultFieldCopy = (mask & 4) != 0 ? origin.defaultField : defaultField;
        // The null checks run again here, so a null argument works only when its mask bit is set.
        return new QiwiRequisite(
                requisiteId,
                phoneNumberFieldCopy,
                defaultFieldCopy
        );
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof QiwiRequisite)) return false;
        final QiwiRequisite that = (QiwiRequisite) o;
        // Returns early on an id mismatch before comparing the two fields.
        if (this.requisiteId != that.requisiteId) return false;
        if (!Intrinsics.areEqual(this.phoneNumberField, that.phoneNumberField)) return false;
        if (!Intrinsics.areEqual(this.defaultField, that.defaultField)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the id and both fields with factor 31, so objects that are equal by equals hash
        // the same.
        int result = Integer.hashCode(this.requisiteId);
        result = 31 * result + this.phoneNumberField.hashCode();
        result = 31 * result + this.defaultField.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Qiwi(id=" + this.requisiteId + ", phoneNumberField=" + this.phoneNumberField + ", defaultField=" + this.defaultField + ")";
    }
}
