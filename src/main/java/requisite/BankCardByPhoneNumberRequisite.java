/*
 * Holds a phone-number-based card requisite as an id plus three FormField slots: phone number,
 * bank and default flag. The constructor rejects null fields. copy mixes values from an existing
 * instance with new ones under a bit mask. Equality, hashing and text form cover the id and all
 * three fields.
 */
package requisite;

import kotlin.jvm.internal.Intrinsics;

/**
 * Реквизиты банковской карты по номеру телефона
 */
public final class BankCardByPhoneNumberRequisite extends Requisite {

    /**
     * A primitive int id; copy sets it to 0 unless mask bit 0 is set.
     */
    public final int requisiteId;
    public final FormField phoneNumberField;
    public final FormField bankField;
    public final FormField defaultField;

    /**
     * Реквизиты под идентификатором [requisiteId]
     *
     * @param requisiteId идентификатор реквизита
     * @param phoneNumberField поле номера телефона
     * @param bankField поле банка
     * @param defaultField является ли реквизит по умолчанию
     */
    public BankCardByPhoneNumberRequisite(
            final int requisiteId,
            final FormField phoneNumberField,
            final FormField bankField,
            final FormField defaultField
    ) {
        super();

        // The id is assigned before the null checks. Each FormField that follows throws on null,
        // so hashCode can later call hashCode on it directly.
        this.requisiteId = requisiteId;
        Intrinsics.checkNotNullParameter(phoneNumberField, "phoneNumberField");
        this.phoneNumberField = phoneNumberField;
        Intrinsics.checkNotNullParameter(bankField, "bankField");
        this.bankField = bankField;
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
    public static BankCardByPhoneNumberRequisite copy(
            final BankCardByPhoneNumberRequisite origin,
            final FormField phoneNumberField,
            final FormField bankField,
            final FormField defaultField,
            final int mask
    ) {
        // Bits 0 to 3 map to the id, phone number, bank and default field. For example, mask 6
        // (bits 1 and 2) keeps the origin's phone number and bank, takes defaultField from the
        // argument, and gives id 0.
        final int requisiteId = (mask & 1) != 0 ? origin.requisiteId : 0;
        final FormField phoneNumberFieldCopy = (mask & 2) != 0 ? origin.phoneNumberField : phoneNumberField;
        final FormField bankFieldCopy = (mask & 4) != 0 ? origin.bankField : bankField;
        final FormField defaultFieldCopy = (mask & 8) != 0 ? origin.defaultField : defaultField;

        // The constructor call checks for null again, so a null argument is allowed only when its
        // bit is set.
        return new BankCardByPhoneNumberRequisite(
            requisiteId,
            phoneNumberFieldCopy,
            bankFieldCopy,
            defaultFieldCopy
        );
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof BankCardByPhoneNumberRequisite)) return false;
        final BankCardByPhoneNumberRequisite that = (BankCardByPhoneNumberRequisite) o;
        // Cheap primitive id comparison first, then each field through a null-tolerant equals.
        if (this.requisiteId != that.requisiteId) return false;
        if (!Intrinsics.areEqual(this.phoneNumberField, that.phoneNumberField)) return false;
        if (!Intrinsics.areEqual(this.bankField, that.bankField)) return false;
        if (!Intrinsics.areEqual(this.defaultField, that.defaultField)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the id and the three fields with factor 31 in equals order, so equal objects hash
        // equally.
        int result = Integer.hashCode(this.requisiteId);
        result = 31 * result + this.phoneNumberField.hashCode();
        result = 31 * result + this.bankField.hashCode();
        result = 31 * result + this.defaultField.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BankCardByPhoneNumber(id=" + this.requisiteId
                + ", phoneNumberField=" + this.phoneNumberField
                + ", bankField=" + this.bankField
                + ", defaultField=" + this.defaultField + ")";
    }
}
