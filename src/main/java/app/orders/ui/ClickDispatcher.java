/*
 * Routes clicks from many unrelated screens through a single listener type: each instance stores a
 * selector and one captured object, and onClick casts that object to the type its selector expects
 * before acting. Most selectors send the click to the screen's view model as a back, close or
 * allow action; 0, 5, 6 and 9 pop a navigation back stack directly; 26 to 28 and the default
 * forward the click and its view to a challenge activity's static submit handler. A mismatched
 * selector and object is not caught when the listener is built; it surfaces as a
 * ClassCastException on the first click.
 */
package app.orders.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import agreement3.AgreementSigningViewModel;
import app.effects3.SearchFragment;
import app.payment.ui.BaseInputFragment;

import ru.selvotec.core.fragment.BaseViewModelFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.user.UserOrdersFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_profile_impl.email.EmailEditingFragment;
import ru.selvotec.feature_profile_impl.fullname.FullNameEditingFragment;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;
import ru.selvotec.feature_referrals.presentation.lines.ReferralsLinesFragment;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.LanleVelCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.signablestatements.presentation.ui.SignableStatementsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;
import ru.selvotec.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.status.IdentificationStatusFragment;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;
import ru.selvotec.features.taxpermission.presentation.TaxPermissionFragment;
import ru.lorvimex.tds.sdk.ui.activity.MultiSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.OutOfBandChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.SingleSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;

import taxi.caspiy.R;

// Shared click listener; $id selects the handler for the captured screen.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selector from 0 to 28; any other value, negative ones included, falls to the default branch
     * and treats f$0 as a TextChallengeActivity.
     */
    public final int $id;
    /**
     * The screen or activity the handler acts on; its runtime type must match the cast used by the
     * case that $id selects.
     */
    public final Object f$0;

    /**
     * Nothing is checked here, so a wrong pairing of selector and object shows up only when the
     * view is clicked.
     */
    public ClickDispatcher(int i, Object obj) {
        this.$id = i;
        this.f$0 = obj;
    }

    /**
     * The clicked view matters only in the challenge activity branches; every fragment branch
     * ignores it.
     */
    @Override
    public final void onClick(View view) {
        int i = this.$id;
        Object obj = this.f$0;
        switch (i) {
            // Pops the back stack of the navigation controller that hosts this fragment, without
            // going through any view model.
            case 0:
                {
                    UserOrdersFragment fragment = (UserOrdersFragment) obj;
                    // checkNotNullParameter throws a NullPointerException when the captured
                    // fragment is null, before any navigation or view model call; every fragment
                    // case starts with the same guard.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NavHostFragment.findNavController(fragment).popBackStack();
                    break;
                }
            case 1:
                {
                    // The local is typed as BaseInputFragment, so createViewModel comes from that
                    // base, while the cast still demands the specific screen type.
                    BaseInputFragment fragment = (WorkTimeSheetVerificationFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // This screen closes rather than goes back, unlike the other BaseInputFragment
                    // cases.
                    fragment.createViewModel().onCloseClicked();
                    break;
                }
            case 2:
                {
                    // Selectors 2, 3 and 4 cover the profile editing screens and share one path: a
                    // back click on the view model from createViewModel.
                    BaseInputFragment fragment = (EmailEditingFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 3:
                {
                    BaseInputFragment fragment = (FullNameEditingFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 4:
                {
                    BaseInputFragment fragment = (TinEditingFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 5:
                {
                    Fragment fragment = (ReferralsLinesFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Looks up the activity-level nav host view by id instead of the fragment's
                    // own host; requireActivity throws if the fragment is detached, and
                    // checkNotNull throws if that view is absent.
                    View container = fragment.requireActivity().findViewById(R.id.fragment_main__nav_host_container);
                    Intrinsics.checkNotNull(container);
                    Navigation.findNavController(container).popBackStack();
                    break;
                }
            case 6:
                {
                    ReferralsFragment fragment = (ReferralsFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The controller is chosen first and popped once at the end, so both branches
                    // share the same pop call.
                    NavController navController;
                    // Without a line number the main navigation host is used.
                    if ((Integer) fragment.adapterHolder.getValue() == null) {
                        View container = fragment.requireActivity().findViewById(R.id.fragment_main__nav_host_container);
                        Intrinsics.checkNotNull(container);
                        navController = Navigation.findNavController(container);
                    } else {
                        // With a number present, the pop acts on the controller that hosts this
                        // fragment.
                        navController = NavHostFragment.findNavController(fragment);
                    }
                    navController.popBackStack();
                    break;
                }
            case 7:
                {
                    // Replenishment, requisite creation, requisites, search and withdrawal follow
                    // the same back-click path through createViewModel as the profile screens.
                    BaseInputFragment fragment = (ReplenishmentFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 8:
                {
                    BaseInputFragment fragment = (RequisiteCreationFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 9:
                {
                    // Like selector 0, this pops its hosting controller directly and bypasses the
                    // view model.
                    LanleVelCreationFragment fragment = (LanleVelCreationFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NavHostFragment.findNavController(fragment).popBackStack();
                    break;
                }
            case 10:
                {
                    BaseInputFragment fragment = (RequisitesFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 11:
                {
                    BaseInputFragment fragment = (SearchFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 12:
                {
                    // Selectors 12 to 17 are the statement screens; each sends a back click to its
                    // own view model.
                    BaseInputFragment fragment = (ApprovableStatementsFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 13:
                {
                    BaseInputFragment fragment = (StatementAttachmentsFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 14:
                {
                    BaseInputFragment fragment = (SignableStatementsFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 15:
                {
                    BaseInputFragment fragment = (CreateStatementFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 16:
                {
                    BaseInputFragment fragment = (StatementDetailsFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 17:
                {
                    BaseInputFragment fragment = (StatementTemplatesFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 18:
                {
                    // Both tax screens, 18 and 19, use the same back-click path.
                    BaseInputFragment fragment = (TaxDetailsFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 19:
                {
                    BaseInputFragment fragment = (TaxesFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 20:
                {
                    CompanyTermsFragment fragment = (CompanyTermsFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The view model is fetched once and reused for the check and the call below.
                    AgreementSigningViewModel viewModel = fragment.getViewModel();
                    // Calling getClass only forces a NullPointerException when the view model is
                    // null, before allow runs.
                    viewModel.getClass();
                    viewModel.allow();
                    break;
                }
            case 21:
                {
                    PassportDetailsFragment fragment = (PassportDetailsFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // These screens expose getViewModel instead of the base createViewModel, and
                    // their view models take onBackClick rather than onBackClicked.
                    fragment.getViewModel().onBackClick();
                    break;
                }
            case 22:
                {
                    IdentificationStatusFragment fragment = (IdentificationStatusFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // For the identification status screen the click means close, not back.
                    fragment.getViewModel().onCloseClick();
                    break;
                }
            case 23:
                {
                    // The vacation rescheduling screen reuses the base back-click path.
                    BaseInputFragment fragment = (VacationReschedulingFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 24:
                {
                    BaseInputFragment fragment = (WithdrawalFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.createViewModel().onBackClicked();
                    break;
                }
            case 25:
                {
                    TaxPermissionFragment fragment = (TaxPermissionFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Same getViewModel and onBackClick pair as the passport details case.
                    fragment.getViewModel().onBackClick();
                    break;
                }
            case 26:
                // Hands both the activity and the clicked view to the activity's static handler,
                // which decides what a submit means there.
                MultiSelectChallengeActivity.handleSubmitClick((MultiSelectChallengeActivity) obj,
                        view);
                break;
            case 27:
                // The out-of-band challenge uses the same static submit pattern as the other
                // challenge activities.
                OutOfBandChallengeActivity.handleSubmitClick((OutOfBandChallengeActivity) obj, view);
                break;
            case 28:
                SingleSelectChallengeActivity.handleSubmitClick((SingleSelectChallengeActivity) obj,
                        view);
                break;
            default:
                // Catches every $id not listed above, so an unexpected selector such as 40 is also
                // treated as a text challenge and fails with ClassCastException if f$0 is anything
                // else.
                TextChallengeActivity.onSubmitClickStatic((TextChallengeActivity) obj, view);
                break;
        }
    }
}
