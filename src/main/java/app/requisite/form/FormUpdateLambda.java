/*
 * Single-argument functions that a RequisiteFormViewModel uses to update its form and its creation
 * state, each bound to one view model and chosen by a case index. Indexes 0 to 3 are updateForm
 * blocks that write the view model's hasEmptyList into the defaultField of one form type each. Any
 * higher index is a reduce block. It turns the view model's current form into the list of input
 * items the screen shows, grouped by form type and optionally ending with a switch item, and
 * stores that list in RequisiteCreationState.
 */
package app.requisite.form;

import app.items.PhoneInputItem;
import app.items.TextInputItem;
import auth.presentation.ReplenishmentMappingKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import requisite.BankAccountRequisite;
import requisite.BankCardByPhoneNumberRequisite;
import requisite.LanleVel;
import requisite.FormField;
import requisite.QiwiRequisite;
import requisite.Requisite;
import requisite.RequisiteBankCardInputItem;
import requisite.RequisiteBankSelectionItem;
import requisite.RequisiteHeadingItem;
import requisite.RequisiteSwitchItem;
import ru.selvotec.core.domain.entity.BankModel;
import ru.selvotec.core_domain.model.ApiErrorModel$ValidationErrorFieldModel$Name;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_requisites_impl.presentation.common.model.RequisiteTextInputId;
import taxi.caspiy.R;

public final class FormUpdateLambda extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * The view model's fields are read inside invoke, not at construction, so each call sees the
     * current hasEmptyList, form and navigator.
     */
    public final RequisiteFormViewModel state;

    public FormUpdateLambda(RequisiteFormViewModel state, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        ReplenishmentMappingKt replenishmentMappingKt;
        int i = this.caseIndex;
        RequisiteFormViewModel requisiteFormViewModel = this.state;
        // The argument is cast by index: 0 to BankCardByPhoneNumberRequisite, 1 to LanleVel, 2 to
        // QiwiRequisite, 3 to BankAccountRequisite, and any other index to SimpleContext.
        switch (i) {
            case 0:
                BankCardByPhoneNumberRequisite updateForm = (BankCardByPhoneNumberRequisite) obj;
                Intrinsics.checkNotNullParameter(updateForm, "$this$updateForm");
                Boolean bool = requisiteFormViewModel.hasEmptyList;
                FormField formField = updateForm.defaultField;
                // The defaultField value is replaced outright rather than toggled, so after this
                // call it equals hasEmptyList whatever it held before.
                return BankCardByPhoneNumberRequisite.copy(updateForm, null, null, FormField.withValue(formField, bool), 7);
            case 1:
                LanleVel updateForm2 = (LanleVel) obj;
                Intrinsics.checkNotNullParameter(updateForm2, "$this$updateForm");
                Boolean bool2 = requisiteFormViewModel.hasEmptyList;
                FormField formField2 = updateForm2.defaultField;
                return LanleVel.copy(updateForm2, null, FormField.withValue(formField2, bool2), 3);
            case 2:
                QiwiRequisite updateForm3 = (QiwiRequisite) obj;
                Intrinsics.checkNotNullParameter(updateForm3, "$this$updateForm");
                Boolean bool3 = requisiteFormViewModel.hasEmptyList;
                FormField formField3 = updateForm3.defaultField;
                return QiwiRequisite.copy(updateForm3, null, FormField.withValue(formField3, bool3), 3);
            case 3:
                BankAccountRequisite updateForm4 = (BankAccountRequisite) obj;
                Intrinsics.checkNotNullParameter(updateForm4, "$this$updateForm");
                Boolean bool4 = requisiteFormViewModel.hasEmptyList;
                FormField formField4 = updateForm4.defaultField;
                return BankAccountRequisite.copy(updateForm4, null, null, null, null, null, null, FormField.withValue(formField4, bool4), 127);
            default:
                SimpleContext reduce = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                // The state is taken from the context before any items are built, so the returned
                // state is this snapshot with a new item list.
                RequisiteCreationState requisiteCreationState = (RequisiteCreationState) reduce.getState();
                replenishmentMappingKt = requisiteFormViewModel.navigator;
                Requisite requisite = requisiteFormViewModel.form;
                boolean z = requisiteFormViewModel.hasEmptyList;
                // Dereferences navigator, so a null navigator throws NullPointerException here
                // before any items are built. The value is not used further in this branch.
                replenishmentMappingKt.getClass();
                ListBuilder listBuilder = new ListBuilder();
                // With no form, the list stays empty and no switch item is added, so the screen
                // receives an empty list.
                if (requisite != null) {
                    if (requisite instanceof BankCardByPhoneNumberRequisite) {
                        BankCardByPhoneNumberRequisite byPhoneRequisite = (BankCardByPhoneNumberRequisite) requisite;
                        ListBuilder listBuilder2 = new ListBuilder();
                        FormField formField5 = byPhoneRequisite.phoneNumberField;
                        String str = (String) formField5.value;
                        // The phone input is keyed by the ACCOUNT_NUMBER validation field name.
                        // The Qiwi and LanleVel branches reuse the same key, so these items share
                        // one id across form types.
                        String value = ApiErrorModel$ValidationErrorFieldModel$Name.ACCOUNT_NUMBER.getValue();
                        listBuilder2.add(new PhoneInputItem(value, str, StringResourceResolver.fromNullableInt(R.string.requisite_phone_number), formField5.enabled));
                        BankModel bankModel = (BankModel) byPhoneRequisite.bankField.value;
                        // A form with no bank chosen yet passes null as the bank name.
                        listBuilder2.add(new RequisiteBankSelectionItem(bankModel != null ? bankModel.getName() : null, StringResourceResolver.fromNullableInt(R.string.requisite_bank_card_bank_title), byPhoneRequisite.bankField.enabled));
                        listBuilder.addAll(CollectionsKt.build(listBuilder2));
                    } else if (requisite instanceof QiwiRequisite) {
                        QiwiRequisite qiwiRequisite = (QiwiRequisite) requisite;
                        ListBuilder listBuilder3 = new ListBuilder();
                        FormField formField6 = qiwiRequisite.phoneNumberField;
                        String str2 = (String) formField6.value;
                        String value2 = ApiErrorModel$ValidationErrorFieldModel$Name.ACCOUNT_NUMBER.getValue();
                        listBuilder3.add(new PhoneInputItem(value2, str2, StringResourceResolver.fromNullableInt(R.string.requisite_phone_number), formField6.enabled));
                        listBuilder.addAll(CollectionsKt.build(listBuilder3));
                    } else if (requisite instanceof BankAccountRequisite) {
                        BankAccountRequisite bankAccountRequisite = (BankAccountRequisite) requisite;
                        ListBuilder listBuilder4 = new ListBuilder();
                        BankModel bankModel2 = (BankModel) bankAccountRequisite.bankField.value;
                        // Bank account forms give seven items in this order: bank selection,
                        // account number, a heading, last name, first name, middle name, then TIN.
                        // Each text input is keyed by its RequisiteTextInputId.
                        listBuilder4.add(new RequisiteBankSelectionItem(bankModel2 != null ? bankModel2.getName() : null, StringResourceResolver.fromNullableInt(R.string.requisite_bank_account_recipient_bank_title), bankAccountRequisite.bankField.enabled));
                        listBuilder4.add(new TextInputItem(RequisiteTextInputId.ACCOUNT_NUMBER.getValue(), (String) bankAccountRequisite.accountNumberField.value, StringResourceResolver.fromNullableInt(R.string.requisite_bank_account_number), bankAccountRequisite.accountNumberField.enabled));
                        listBuilder4.add(new RequisiteHeadingItem());
                        listBuilder4.add(new TextInputItem(RequisiteTextInputId.LAST_NAME.getValue(), (String) bankAccountRequisite.lastNameField.value, StringResourceResolver.fromNullableInt(R.string.requisite_bank_account_recipient_last_name), bankAccountRequisite.lastNameField.enabled));
                        listBuilder4.add(new TextInputItem(RequisiteTextInputId.FIRST_NAME.getValue(), (String) bankAccountRequisite.firstNameField.value, StringResourceResolver.fromNullableInt(R.string.requisite_bank_account_recipient_first_name), bankAccountRequisite.firstNameField.enabled));
                        listBuilder4.add(new TextInputItem(RequisiteTextInputId.MIDDLE_NAME.getValue(), (String) bankAccountRequisite.middleNameField.value, StringResourceResolver.fromNullableInt(R.string.requisite_bank_account_recipient_middle_name), bankAccountRequisite.middleNameField.enabled));
                        listBuilder4.add(new TextInputItem(RequisiteTextInputId.TIN.getValue(), (String) bankAccountRequisite.tinField.value, StringResourceResolver.fromNullableInt(R.string.requisite_bank_account_recipient_tin), bankAccountRequisite.tinField.enabled));
                        listBuilder.addAll(CollectionsKt.build(listBuilder4));
                    } else if (requisite instanceof LanleVel) {
                        LanleVel lanleVel = (LanleVel) requisite;
                        ListBuilder listBuilder5 = new ListBuilder();
                        // Card number entry uses a dedicated card input item rather than
                        // TextInputItem, keyed by the ACCOUNT_NUMBER validation name.
                        listBuilder5.add(new RequisiteBankCardInputItem((String) lanleVel.cardNumberField.value, ApiErrorModel$ValidationErrorFieldModel$Name.ACCOUNT_NUMBER.getValue(), lanleVel.cardNumberField.enabled));
                        listBuilder.addAll(CollectionsKt.build(listBuilder5));
                    }
                    // The switch for the default flag is appended last, and only when hasEmptyList
                    // is false. Its Boolean value is unboxed, so a null value throws. For example,
                    // a bank account form with hasEmptyList false yields eight items, and a Qiwi
                    // form with hasEmptyList true yields one.
                    if (!z) {
                        FormField defaultField = requisite.getDefaultField();
                        listBuilder.add(new RequisiteSwitchItem(((Boolean) defaultField.value).booleanValue(), defaultField.enabled));
                    }
                }
                // mask 2 keeps the state's current flag
                return RequisiteCreationState.copy$default(requisiteCreationState, CollectionsKt.build(listBuilder), false, 2);
        }
    }
}
