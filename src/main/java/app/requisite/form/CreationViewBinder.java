/*
 * Shared single-argument functions for the requisite creation screen, each chosen by an integer
 * case index fixed at construction. Indexes 0 to 3 act as reduce blocks that return a
 * RequisiteCreationState copy with a boolean set. Indexes 4 to 7 act as updateForm blocks that
 * flip the boolean in a form's defaultField. Any higher index binds a fragment's view into a
 * ButtonListBinding. invoke is the single entry point and casts its argument to whatever the index
 * expects, so each instance may only be handed that type.
 */
package app.requisite.form;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding4.CardProgressBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import referrals.binding.ButtonListBinding;
import requisite.BankAccountRequisite;
import requisite.BankCardByPhoneNumberRequisite;
import requisite.LanleVel;
import requisite.FormField;
import requisite.QiwiRequisite;
import taxi.caspiy.R;

public final class CreationViewBinder extends Lambda implements Function1 {
    /**
     * The eight shared instances cover indexes 0 to 7. The view binding branch has no shared
     * instance here and needs a direct constructor call with an index of 8 or more.
     */
    public static final CreationViewBinder enableFirstFlag = new CreationViewBinder(0);
    public static final CreationViewBinder disableFirstFlag = new CreationViewBinder(1);
    public static final CreationViewBinder enableSecondFlag = new CreationViewBinder(2);
    public static final CreationViewBinder disableSecondFlag = new CreationViewBinder(3);
    public static final CreationViewBinder toggleCardFlag = new CreationViewBinder(4);
    public static final CreationViewBinder togglePhoneFlag = new CreationViewBinder(5);
    public static final CreationViewBinder toggleBankFlag = new CreationViewBinder(6);
    public static final CreationViewBinder toggleAccountFlag = new CreationViewBinder(7);
    public final int caseIndex;

    public CreationViewBinder(int i) {
        super(1);
        this.caseIndex = i;
    }

    /**
     * Indexes 0 and 2 both give true, and 1 and 3 both give false. The default branch covers 3 and
     * any other index. The context's state is cast, so it must be a RequisiteCreationState. The
     * null first argument with mask 1 keeps the state's existing first property.
     */
    public final RequisiteCreationState reduce(SimpleContext reduce) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                return RequisiteCreationState.copy$default((RequisiteCreationState) reduce.getState(), null, true, 1);
            case 1:
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                return RequisiteCreationState.copy$default((RequisiteCreationState) reduce.getState(), null, false, 1);
            case 2:
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                return RequisiteCreationState.copy$default((RequisiteCreationState) reduce.getState(), null, true, 1);
            default:
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                return RequisiteCreationState.copy$default((RequisiteCreationState) reduce.getState(), null, false, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 3 delegate to reduce, which switches on the same index again.
        switch (this.caseIndex) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            case 4:
                BankCardByPhoneNumberRequisite updateForm = (BankCardByPhoneNumberRequisite) obj;
                Intrinsics.checkNotNullParameter(updateForm, "$this$updateForm");
                FormField formField = updateForm.defaultField;
                // Reads the current Boolean and stores its negation, so true becomes false and
                // false becomes true. A null value fails on unboxing with NullPointerException.
                return BankCardByPhoneNumberRequisite.copy(updateForm, null, null, FormField.withValue(formField, Boolean.valueOf(!((Boolean) formField.value).booleanValue())), 7);
            // Indexes 5, 6 and 7 repeat the same toggle on LanleVel, QiwiRequisite and
            // BankAccountRequisite, each through that type's own copy.
            case 5:
                LanleVel updateForm2 = (LanleVel) obj;
                Intrinsics.checkNotNullParameter(updateForm2, "$this$updateForm");
                FormField formField2 = updateForm2.defaultField;
                return LanleVel.copy(updateForm2, null, FormField.withValue(formField2, Boolean.valueOf(!((Boolean) formField2.value).booleanValue())), 3);
            case 6:
                QiwiRequisite updateForm3 = (QiwiRequisite) obj;
                Intrinsics.checkNotNullParameter(updateForm3, "$this$updateForm");
                FormField formField3 = updateForm3.defaultField;
                return QiwiRequisite.copy(updateForm3, null, FormField.withValue(formField3, Boolean.valueOf(!((Boolean) formField3.value).booleanValue())), 3);
            case 7:
                BankAccountRequisite updateForm4 = (BankAccountRequisite) obj;
                Intrinsics.checkNotNullParameter(updateForm4, "$this$updateForm");
                FormField formField4 = updateForm4.defaultField;
                return BankAccountRequisite.copy(updateForm4, null, null, null, null, null, null, FormField.withValue(formField4, Boolean.valueOf(!((Boolean) formField4.value).booleanValue())), 127);
            default:
                // The fragment must already have a view, since requireView throws otherwise. The
                // four children are then looked up in a fixed order.
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView = fragment.requireView();
                // i is set before each lookup. When a child is missing, i still holds that child's
                // id, so the error below names the first absent view.
                int i = R.id.btn_requisite_creation;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_requisite_creation);
                if (materialButton != null) {
                    i = R.id.layout_requisite_creation_progress;
                    View find = ViewBindings.findChildViewById(requireView, R.id.layout_requisite_creation_progress);
                    if (find != null) {
                        CardProgressBinding bind = CardProgressBinding.bind(find);
                        i = R.id.rv_requisite_creation;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_requisite_creation);
                        if (recyclerView != null) {
                            i = R.id.tb_requisite_creation;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_requisite_creation);
                            if (materialToolbar != null) {
                                // The root view is cast to ConstraintLayout, so a layout with a
                                // different root type fails here with ClassCastException.
                                return new ButtonListBinding((ConstraintLayout) requireView, materialButton, bind, recyclerView, materialToolbar);
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if the button is found
                // but the progress layout is not, i is the progress layout id and its resource
                // name ends the message.
                String resourceName = requireView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
