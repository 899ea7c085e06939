/*
 * One Function1 class serves many single-string updates: the int type picks where the string goes,
 * and value is what gets written. For reducer types the argument is a SimpleContext whose state is
 * copied with one field replaced. For form types it is a requisite copied with one FormField
 * re-valued. For request types it is a card request that is changed in place, and Unit is
 * returned. invoke dispatches on type, and hands the email, full-name, bank-account and card-list
 * groups to helpers that switch on type again.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

import app.auth.EmailEditingState;

import app.injection.FullNameEditingState;

import app.statements3.StatementsState;

import app.workplace.WorkplacesState;

import java.util.Iterator;
import java.util.List;

import otp.DefaultState;

import otp.OtpConfirmationState;

import payslip.PayslipModel;

import requisite.BankAccountRequisite;

import requisite.BankCardByPhoneNumberRequisite;

import requisite.LanleVel;

import requisite.FormField;

import requisite.QiwiRequisite;

import ru.tinkoff.acquiring.sdk.requests.GetAddCardStateRequest;

import ru.tinkoff.acquiring.sdk.requests.GetCardListRequest;

import tin.editing.TinEditingState;
import app.context.SimpleContext;

public final class PayslipsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch, from 0 to 20; any other value falls to the add-card-state branch. The
     * argument passed to invoke must match the chosen branch, or a ClassCastException is thrown.
     */
    public final int type;
    /**
     * Nullable: case 2 turns null into an empty string, case 18 throws on it, and the other
     * branches write it or compare with it as is.
     */
    public final String value;
    public PayslipsAction(String value, int type) {
        super(1);
        this.type = type;
        this.value = value;
    }

    /**
     * Serves types 2 and 3 using the usual copy$default mask, where a set bit keeps the old field.
     * Type 2 replaces only the second field, because mask 5 (101) keeps the first and third. Any
     * other type writes value to the first field, "" to the second and keeps the third via mask 4.
     */
    public final EmailEditingState reduceEmail(SimpleContext simpleContext) {
        String value = this.value;
        switch (type) {
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                EmailEditingState emailEditingState = (EmailEditingState) simpleContext.state;
                // Example: with value null and mask 5, the copy keeps the old first and third
                // fields and its second field becomes "".
                return EmailEditingState.copy$default(emailEditingState, null, value != null ? value : "", false, 5);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                EmailEditingState emailEditingState2 = (EmailEditingState) simpleContext.state;
                return EmailEditingState.copy$default(emailEditingState2, value, "", false, 4);
        }
    }

    /**
     * Types 4, 5 and 6 each replace one of the last three fields and always keep the first. Mask
     * 13 (1101) clears only bit 2, so the second field changes; 11 (1011) changes the third, and 7
     * (0111) changes the fourth.
     */
    public final FullNameEditingState reduceFullName(SimpleContext simpleContext) {
        switch (type) {
            case 4:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, null, this.value, null, null, 13);
            case 5:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, null, null, this.value, null, 11);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, null, null, null, this.value, 7);
        }
    }

    /**
     * Types 11 to 15 re-value one FormField and keep the rest. Each mask is 255 with exactly one
     * bit cleared, and the cleared bit doubles from 2 for the account number through 4, 8 and 16
     * up to 32 for the TIN, in step with which field argument is non-null.
     */
    public final BankAccountRequisite updateBankAccount(BankAccountRequisite bankAccountRequisite) {
        switch (type) {
            case 11:
                Intrinsics.checkNotNullParameter(bankAccountRequisite, "$this$updateForm");
                // Example: 253 is 11111101, so only bit 2 is clear, which pairs with the
                // account-number field passed first.
                return BankAccountRequisite.copy(bankAccountRequisite, FormField.withValue(bankAccountRequisite.accountNumberField, this.value), null, null, null, null, null, null, 253);
            case 12:
                Intrinsics.checkNotNullParameter(bankAccountRequisite, "$this$updateForm");
                return BankAccountRequisite.copy(bankAccountRequisite, null, FormField.withValue(bankAccountRequisite.firstNameField, this.value), null, null, null, null, null, 251);
            case 13:
                Intrinsics.checkNotNullParameter(bankAccountRequisite, "$this$updateForm");
                return BankAccountRequisite.copy(bankAccountRequisite, null, null, FormField.withValue(bankAccountRequisite.lastNameField, this.value), null, null, null, null, 247);
            case 14:
                Intrinsics.checkNotNullParameter(bankAccountRequisite, "$this$updateForm");
                return BankAccountRequisite.copy(bankAccountRequisite, null, null, null, FormField.withValue(bankAccountRequisite.middleNameField, this.value), null, null, null, 239);
            default:
                Intrinsics.checkNotNullParameter(bankAccountRequisite, "$this$updateForm");
                return BankAccountRequisite.copy(bankAccountRequisite, null, null, null, null, FormField.withValue(bankAccountRequisite.tinField, this.value), null, null, 223);
        }
    }

    /**
     * Writes value as the request's customer key. Type 18 rejects a null value with
     * IllegalStateException before touching the request; types 19 and 20 set it unchecked, null
     * included.
     */
    public final void configureCardList(GetCardListRequest getCardListRequest) {
        switch (type) {
            case 18:
                Intrinsics.checkNotNullParameter(getCardListRequest, "$this$getCardList");
                String customerKey = this.value;
                if (customerKey != null) {
                    getCardListRequest.setCustomerKey(customerKey);
                    return;
                } else {
                    throw new IllegalStateException("customerKey must be not null".toString());
                }
                case 19:
                Intrinsics.checkNotNullParameter(getCardListRequest, "$this$getCardList");
                getCardListRequest.setCustomerKey(this.value);
                return;
            default:
                Intrinsics.checkNotNullParameter(getCardListRequest, "$this$getCardList");
                getCardListRequest.setCustomerKey(this.value);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless case 0 finds a payslip whose id equals value.
        Object selected = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (type) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                PayslipsState payslipsState = (PayslipsState) simpleContext.state;
                List<PayslipModel> list = payslipsState.payslips;
                // A null payslip list skips the search, so the copy below clears the selection.
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // areEqual accepts nulls, so a null value matches the first payslip whose
                        // id is also null; when ids repeat, the first match wins.
                        if (Intrinsics.areEqual(((PayslipModel) next).id, this.value)) {
                            selected = next;
                            break;
                        }
                    }
                    selected = (PayslipModel) selected;
                }
                // Mask 510 has every bit from 2 to 256 set and only bit 1 clear, so only
                // selectedPayslip changes. The other eight fields carry over, including the two
                // flags copy$default would otherwise force to false.
                return PayslipsState.copy$default(payslipsState, (PayslipModel) selected, null, null, 0, false, false, false, 510);
            case 1:
                SimpleContext simpleContext2 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext2, "$this$reduce");
                // Mask 122 leaves bits 1 and 4 clear, so value becomes the first field and
                // DefaultState the third, while the 0 and false given for the second and fourth
                // are ignored.
                return OtpConfirmationState.copy((OtpConfirmationState) simpleContext2.state, this.value, 0, DefaultState.INSTANCE, false, null, null, 122);
            // Cases 2 to 6, 11 to 15 and 18 to 20 defer to helpers that switch on type again, so
            // those helpers must keep the same numbering.
            case 2:
                return reduceEmail((SimpleContext) obj);
            case 3:
                return reduceEmail((SimpleContext) obj);
            case 4:
                return reduceFullName((SimpleContext) obj);
            case 5:
                return reduceFullName((SimpleContext) obj);
            case 6:
                return reduceFullName((SimpleContext) obj);
            case 7:
                SimpleContext simpleContext3 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext3, "$this$reduce");
                // Mask 1 keeps the first field, and value becomes the second.
                return TinEditingState.copy$default((TinEditingState) simpleContext3.state, null, this.value, 1);
            case 8:
                // Cases 8 to 10 update a requisite form rather than screen state. Each re-values
                // one FormField and passes a mask whose only clear low bit is 2, the same bit
                // updateBankAccount clears for its first field.
                LanleVel lanleVel = (LanleVel) obj;
                Intrinsics.checkNotNullParameter(lanleVel, "$this$updateForm");
                return LanleVel.copy(lanleVel, FormField.withValue(lanleVel.cardNumberField, this.value), null, 5);
            case 9:
                BankCardByPhoneNumberRequisite bankCardByPhoneNumberRequisite = (BankCardByPhoneNumberRequisite) obj;
                Intrinsics.checkNotNullParameter(bankCardByPhoneNumberRequisite, "$this$updateForm");
                return BankCardByPhoneNumberRequisite.copy(bankCardByPhoneNumberRequisite, FormField.withValue(bankCardByPhoneNumberRequisite.phoneNumberField, this.value), null, null, 13);
            case 10:
                QiwiRequisite qiwiRequisite = (QiwiRequisite) obj;
                Intrinsics.checkNotNullParameter(qiwiRequisite, "$this$updateForm");
                return QiwiRequisite.copy(qiwiRequisite, FormField.withValue(qiwiRequisite.phoneNumberField, this.value), null, 5);
            case 11:
                return updateBankAccount((BankAccountRequisite) obj);
            case 12:
                return updateBankAccount((BankAccountRequisite) obj);
            case 13:
                return updateBankAccount((BankAccountRequisite) obj);
            case 14:
                return updateBankAccount((BankAccountRequisite) obj);
            case 15:
                return updateBankAccount((BankAccountRequisite) obj);
            case 16:
                SimpleContext simpleContext4 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext4, "$this$reduce");
                // Mask 7 keeps the first three fields, so the false and null arguments are ignored
                // and value becomes the fourth.
                return StatementsState.copy$default((StatementsState) simpleContext4.state, null, false, false, this.value, 7);
            case 17:
                SimpleContext simpleContext5 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext5, "$this$reduce");
                // Mask 13 (1101) clears only bit 2, so value replaces the second field and the two
                // false arguments are ignored.
                return WorkplacesState.copy((WorkplacesState) simpleContext5.state, null, this.value, false, false, 13);
            case 18:
                configureCardList((GetCardListRequest) obj);
                return unit;
            case 19:
                configureCardList((GetCardListRequest) obj);
                return unit;
            case 20:
                configureCardList((GetCardListRequest) obj);
                return unit;
            default:
                // Every type outside 0 to 20 lands here: value becomes the request key and Unit is
                // returned.
                GetAddCardStateRequest getAddCardStateRequest = (GetAddCardStateRequest) obj;
                Intrinsics.checkNotNullParameter(getAddCardStateRequest, "$this$getAddCardState");
                getAddCardStateRequest.setRequestKey(this.value);
                return unit;
        }
    }
}
