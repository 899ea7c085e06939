/*
 * Holds the form state of one bank-account requisite: an integer id plus seven FormField slots
 * (account number, first, last and middle name, tin, bank, default flag). The constructor refuses
 * null fields, so equals, hashCode and toString can use every field without null guards. copy
 * builds a new instance and takes each value either from an existing instance or from its own
 * arguments, as chosen by a bit mask. Instances are immutable: every field is final and changes go
 * through copy.
 */
package requisite;

import kotlin.jvm.internal.Intrinsics;

public final class BankAccountRequisite extends Requisite {

    /**
     * A primitive int, so it is never null; copy yields 0 here whenever bit 0 of the mask is
     * clear.
     */
    public final int requisiteId;
    public final FormField accountNumberField;
    public final FormField firstNameField;
    public final FormField lastNameField;
    public final FormField middleNameField;
    public final FormField tinField;
    public final FormField bankField;
    /**
     * The value returned by getDefaultField, which satisfies Requisite's only abstract method.
     */
    public final FormField defaultField;

    public BankAccountRequisite(
            final int requisiteId,
            final FormField accountNumberField,
            final FormField firstNameField,
            final FormField lastNameField,
            final FormField middleNameField,
            final FormField tinField,
            final FormField bankField,
            final FormField defaultField
    ) {
        super();

        // The id is stored first. Each FormField is then checked by
        // Intrinsics.checkNotNullParameter, which throws on null, so no field of a built instance
        // is ever null.
        this.requisiteId = requisiteId;
        Intrinsics.checkNotNullParameter(accountNumberField, "accountNumberField");
        this.accountNumberField = accountNumberField;
        Intrinsics.checkNotNullParameter(firstNameField, "firstNameField");
        this.firstNameField = firstNameField;
        Intrinsics.checkNotNullParameter(lastNameField, "lastNameField");
        this.lastNameField = lastNameField;
        Intrinsics.checkNotNullParameter(middleNameField, "middleNameField");
        this.middleNameField = middleNameField;
        Intrinsics.checkNotNullParameter(tinField, "tinField");
        this.tinField = tinField;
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
    public static BankAccountRequisite copy(
            final BankAccountRequisite origin,
            final FormField accountNumberField,
            final FormField firstNameField,
            final FormField lastNameField,
            final FormField middleNameField,
            final FormField tinField,
            final FormField bankField,
            final FormField defaultField,
            final int mask
    ) {
        // Bit 0 of mask selects the id, and bits 1 to 7 (values 2 to 0x80) select the seven fields
        // in declaration order. For example, mask 0x81 keeps the origin's id and default field,
        // and takes the other six from the arguments; mask 0 gives id 0 and every field from the
        // arguments.
        final int requisiteId = (mask & 1) != 0 ? origin.requisiteId : 0;
        final FormField accountNumberFieldCopy = (mask & 2) != 0 ? origin.accountNumberField : accountNumberField;
        final FormField firstNameFieldCopy = (mask & 4) != 0 ? origin.firstNameField : firstNameField;
        final FormField lastNameFieldCopy = (mask & 8) != 0 ? origin.lastNameField : lastNameField;
        final FormField middleNameFieldCopy = (mask & 0x10) != 0 ? origin.middleNameField : middleNameField;
        final FormField tinFieldCopy = (mask & 0x20) != 0 ? origin.tinField : tinField;
        final FormField bankFieldCopy = (mask & 0x40) != 0 ? origin.bankField : bankField;
        final FormField defaultFieldCopy = (mask & 0x80) != 0 ? origin.defaultField : defaultField;
        // Construction re-runs the null checks, so a null argument is accepted only when its mask
        // bit is set, because only then is it replaced by the origin's value.
        return new BankAccountRequisite(
                requisiteId,
                accountNumberFieldCopy,
                firstNameFieldCopy,
                lastNameFieldCopy,
                middleNameFieldCopy,
                tinFieldCopy,
                bankFieldCopy,
                defaultFieldCopy
        );
    }

    @Override
    public boolean equals(final Object o) {
        // A same-reference hit returns early. Because the class is final, the instanceof test
        // admits only this exact type.
        if (this == o) return true;
        if (!(o instanceof BankAccountRequisite)) return false;
        final BankAccountRequisite that = (BankAccountRequisite) o;
        if (this.requisiteId != that.requisiteId) return false;
        // Intrinsics.areEqual is a null-tolerant equals; here both sides are non-null, so it ends
        // in FormField.equals.
        if (!Intrinsics.areEqual(this.accountNumberField, that.accountNumberField)) return false;
        if (!Intrinsics.areEqual(this.firstNameField, that.firstNameField)) return false;
        if (!Intrinsics.areEqual(this.lastNameField, that.lastNameField)) return false;
        if (!Intrinsics.areEqual(this.middleNameField, that.middleNameField)) return false;
        if (!Intrinsics.areEqual(this.tinField, that.tinField)) return false;
        if (!Intrinsics.areEqual(this.bankField, that.bankField)) return false;
        if (!Intrinsics.areEqual(this.defaultField, that.defaultField)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the id and all seven fields in the order equals compares them, using the usual
        // multiply-by-31 step. Int overflow simply wraps. Equal instances therefore get equal
        // hashes.
        int result = Integer.hashCode(this.requisiteId);
        result = 31 * result + this.accountNumberField.hashCode();
        result = 31 * result + this.firstNameField.hashCode();
        result = 31 * result + lastNameField.hashCode();
        result = 31 * result + middleNameField.hashCode();
        result = 31 * result + tinField.hashCode();
        result = 31 * result + bankField.hashCode();
        result = 31 * result + defaultField.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text opens with the fixed label BankAccount, then the id and each field's own
        // toString.
        return "BankAccount(id=" + this.requisiteId
                + ", accountNumberField=" + this.accountNumberField
                + ", firstNameField=" + this.firstNameField
                + ", lastNameField=" + this.lastNameField
                + ", middleNameField=" + this.middleNameField
                + ", tinField=" + this.tinField
                + ", bankField=" + this.bankField
                + ", defaultField=" + this.defaultField + ")";
    }
}
