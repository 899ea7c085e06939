/*
 * Each function returns a copy of a requisite form whose bank field holds one captured BankModel,
 * and is used as an updateForm block. The case index fixed at construction decides which form type
 * the argument is cast to and copied.
 */
package app.requisite.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requisite.BankAccountRequisite;
import requisite.BankCardByPhoneNumberRequisite;
import requisite.FormField;
import ru.selvotec.core.domain.entity.BankModel;

public final class BankSelectLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final BankModel bank;

    public BankSelectLambda(BankModel bankModel, int i) {
        super(1);
        this.caseIndex = i;
        this.bank = bankModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only index 0 means BankCardByPhoneNumberRequisite. Every other index casts to
        // BankAccountRequisite, so handing the wrong form type fails with ClassCastException.
        switch (this.caseIndex) {
            case 0:
                BankCardByPhoneNumberRequisite updateForm = (BankCardByPhoneNumberRequisite) obj;
                Intrinsics.checkNotNullParameter(updateForm, "$this$updateForm");
                BankModel bankModel = this.bank;
                return BankCardByPhoneNumberRequisite.copy(updateForm, null, FormField.withValue(updateForm.bankField, bankModel), null, 11);
            default:
                BankAccountRequisite updateForm2 = (BankAccountRequisite) obj;
                Intrinsics.checkNotNullParameter(updateForm2, "$this$updateForm");
                BankModel bankModel2 = this.bank;
                return BankAccountRequisite.copy(updateForm2, null, null, null, null, null, FormField.withValue(updateForm2.bankField, bankModel2), null, 191);
        }
    }
}
