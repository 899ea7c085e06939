package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import ru.selvotec.feature_contacts.presentation.ContactsFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;
import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;

import kotlin.reflect.KProperty;

/**
 * Dialog button listener that closes the dialog whatever its classId. Case 9 calls cancel instead
 * of dismiss, which also triggers any cancel listener. Several cases read a fragment's property
 * array and do nothing else with it. Cases 11 and 12 are the same.
 */
public final class FragmentDismissListener implements DialogInterface.OnClickListener {
    public final int classId;

    public FragmentDismissListener(int i) {
        this.classId = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            case 3:
                // the unused property array reads load the owning fragment class
                KProperty[] contactsProperties = ContactsFragment.propertyRefs;
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                KProperty[] payslipsProperties = PayslipsFragment.propertyDelegates;
                dialogInterface.dismiss();
                return;
            case 7:
                KProperty[] homeProperties = HomeFragment.bindingProperties;
                dialogInterface.dismiss();
                return;
            case 8:
                KProperty[] legalFormsProperties = LegalFormsFragment.bindingProperties;
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.cancel();
                return;
            case 10:
                KProperty[] scheduleProperties = OrdersScheduleFragment.bindingDelegates;
                dialogInterface.dismiss();
                return;
            case 11:
                KProperty[] requisitesProperties = RequisitesFragment.bindingProperties;
                dialogInterface.dismiss();
                return;
            case 12:
                KProperty[] otherRequisitesProperties = RequisitesFragment.bindingProperties;
                dialogInterface.dismiss();
                return;
            case 13:
                KProperty[] requisitesPopUpProperties = RequisitesPopUpFragment.bindingProperties;
                dialogInterface.dismiss();
                return;
            case 14:
                KProperty[] createStatementProperties = CreateStatementFragment.viewBindingDelegates;
                dialogInterface.dismiss();
                return;
            default:
                KProperty[] identificationPhotoProperties = IdentificationPhotoFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
        }
    }
}
