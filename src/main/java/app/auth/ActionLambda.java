/*
 * Lets a screen action be handed around as a no-argument Kotlin function and run later. The
 * constructor gets the owning class, member name and JVM descriptor for the index from three
 * static lookups. It passes them, with the receiver, to AdaptedFunctionReference. Calling invoke
 * goes through dispatch, which casts the stored receiver to the type for its index. It then starts
 * an Orbit intent on that view model, calls one of its methods directly, or navigates up. The
 * receiver must be an instance of the class that ownerOf returns for a handled index, or the cast
 * in dispatch throws ClassCastException.
 */
package app.auth;

import app.identification.country.InitialCountryLoad;
import app.identification.country.IdentificationCitizenshipViewModel;
import app.identification.country.ShowIdentificationStep;
import app.identification2.IdCardViewModel;
import app.identification2.ValidatePhotosSuspend;
import app.effects3.CompanyPickerItem;
import app.effects3.ResetStateContinuation;
import androidx.navigation.NavController;
import app.menu.RequisitesViewModel;
import app.menu.ShowRequisiteTypesAction;
import app.statements.ScreenStopAction;
import app.statements.StatementsViewModel;
import analytics.docs.IdentificationIntroViewModel;
import analytics.docs.LogDocsStartCoroutine;
import collect.ApprovalViewModel;
import app.injection.FullNameEditingViewModel;
import app.injection.UnwrapResultHandler;
import identification.PassportViewModel;
import identification.PhotoValidationCoroutine;
import identification.flow.IdentificationSelfieViewModel;
import identification.flow.ProcessPhotoValidation;
import identification.photo.IdentificationPhotoParams;
import identification.photo.PhotoChangeSideCoroutine;
import identification.photo.PhotoEmitCoroutine;
import identification.photo.PhotoRetakeCoroutine;
import identification.photo.PhotoUrlEmitCoroutine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;
import vacations.ScopeLaunchCoroutine;
import vacations.VacationsViewModel;
import kotlin.Unit;

// Bound references to screen callbacks; the index selects the target method.
public final class ActionLambda

        extends AdaptedFunctionReference implements Function0 {

    /**
     * Fixed in the constructor. It drives both the reference metadata given to the superclass and
     * the branch taken in dispatch. The same number must therefore mean the same member in
     * ownerOf, nameOf, signatureOf and dispatch.
     */
    public final int index;

    /**
     * Arity 0 matches Function0: the reference takes no arguments because the receiver is bound
     * here. Example: new ActionLambda(7, navController) describes NavController.navigateUp with
     * descriptor ()Z, and invoking it calls navigateUp on that controller.
     */
    public ActionLambda(int index, Object receiver) {
        // The lookups are static because Java forbids using instance state before super returns.
        // They can only work from the index argument, not from the field assigned on the next
        // line.
        super(0, receiver, ownerOf(index), nameOf(index), signatureOf(index), 8);
        this.index = index;
    }

    /**
     * Index 0 and any index above 21 fall back to AuthViewModel; dispatch uses that same mapping
     * for index 0.
     */
    private static Class ownerOf(int index) {
        // Indices 5 and 6 share IdentificationCitizenshipViewModel, and 12 to 15 share
        // IdentificationPhotoParams. For those entries only the name from nameOf tells the targets
        // apart.
        switch (index) {
            case 1: return FullNameEditingViewModel.class;
            case 2: return RequisitesViewModel.class;
            case 3: return CompanyPickerItem.class;
            case 4: return StatementsViewModel.class;
            case 5: return IdentificationCitizenshipViewModel.class;
            case 6: return IdentificationCitizenshipViewModel.class;
            case 7: return NavController.class;
            case 8: return IdCardViewModel.class;
            case 9: return IdentificationIntroViewModel.class;
            case 10: return NavController.class;
            case 11: return PassportViewModel.class;
            case 12: return IdentificationPhotoParams.class;
            case 13: return IdentificationPhotoParams.class;
            case 14: return IdentificationPhotoParams.class;
            case 15: return IdentificationPhotoParams.class;
            case 16: return NavController.class;
            case 17: return ApprovalViewModel.class;
            case 18: return ApprovalViewModel.class;
            case 19: return NavController.class;
            case 20: return IdentificationSelfieViewModel.class;
            case 21: return VacationsViewModel.class;
            default: return AuthViewModel.class;
        }
    }

    /**
     * Gives the member name recorded in the reference, and it must agree with ownerOf for the same
     * index. Several owners reuse a name, such as onContinueClicked for 6, 8 and 11 and navigateUp
     * for 7, 10, 16 and 19, so a name alone does not identify the target.
     */
    private static String nameOf(int index) {
        switch (index) {
            case 1: return "onSaveClicked";
            case 2: return "onCreateRequisiteClicked";
            case 3: return "onSearchResultError";
            case 4: return "onChoseCompanyClick";
            case 5: return "onCloseClicked";
            case 6: return "onContinueClicked";
            case 7: return "navigateUp";
            case 8: return "onContinueClicked";
            case 9: return "onStartIdentificationClicked";
            case 10: return "navigateUp";
            case 11: return "onContinueClicked";
            case 12: return "onTakePhotoClicked";
            case 13: return "onChangeSideClicked";
            case 14: return "onRetakePhotoClicked";
            case 15: return "onPhotoApproved";
            case 16: return "navigateUp";
            case 17: return "onApproveClicked";
            case 18: return "onDisapproveClicked";
            case 19: return "navigateUp";
            case 20: return "onSendClicked";
            case 21: return "onChoseCompanyClicked";
            case 22: return "toChooseCard";
            case 23: return "toMirPay";
            case 24: return "toNewCard";
            case 25: return "toSbp";
            case 26: return "toTpay";
            case 27: return "pay";
            case 28: return "toPayCardOrNewCard";
            case 29: return "toSbp";
            default: return "onSaveClicked";
        }
    }

    /**
     * Returns the JVM method descriptor that goes with nameOf. ()Lkotlinx/coroutines/Job; is a
     * no-argument method returning a coroutine Job, and ()Z is a no-argument method returning
     * boolean, as NavController.navigateUp does.
     */
    private static String signatureOf(int index) {
        switch (index) {
            case 1: return "onSaveClicked()Lkotlinx/coroutines/Job;";
            case 2: return "onCreateRequisiteClicked()Lkotlinx/coroutines/Job;";
            case 3: return "onSearchResultError()Lkotlinx/coroutines/Job;";
            case 4: return "onChoseCompanyClick()Lkotlinx/coroutines/Job;";
            case 5: return "onCloseClicked()Lkotlinx/coroutines/Job;";
            case 6: return "onContinueClicked()Lkotlinx/coroutines/Job;";
            case 7: return "navigateUp()Z";
            case 8: return "onContinueClicked()Lkotlinx/coroutines/Job;";
            case 9: return "onStartIdentificationClicked()Lkotlinx/coroutines/Job;";
            case 10: return "navigateUp()Z";
            case 11: return "onContinueClicked()Lkotlinx/coroutines/Job;";
            case 12: return "onTakePhotoClicked()Lkotlinx/coroutines/Job;";
            case 13: return "onChangeSideClicked()Lkotlinx/coroutines/Job;";
            case 14: return "onRetakePhotoClicked()Lkotlinx/coroutines/Job;";
            case 15: return "onPhotoApproved()Lkotlinx/coroutines/Job;";
            case 16: return "navigateUp()Z";
            case 17: return "onApproveClicked()Lkotlinx/coroutines/Job;";
            case 18: return "onDisapproveClicked()Lkotlinx/coroutines/Job;";
            case 19: return "navigateUp()Z";
            case 20: return "onSendClicked()Lkotlinx/coroutines/Job;";
            case 21: return "onChoseCompanyClicked()Lkotlinx/coroutines/Job;";
            case 22: return "toChooseCard()Lkotlinx/coroutines/Job;";
            case 23: return "toMirPay()Lkotlinx/coroutines/Job;";
            case 24: return "toNewCard()Lkotlinx/coroutines/Job;";
            case 25: return "toSbp()Lkotlinx/coroutines/Job;";
            // Unlike the others, this descriptor declares one boolean parameter, (Z), while the
            // reference itself is built with arity 0.
            case 26: return "toTpay(Z)Lkotlinx/coroutines/Job;";
            case 27: return "pay()Lkotlinx/coroutines/Job;";
            case 28: return "toPayCardOrNewCard()Lkotlinx/coroutines/Job;";
            case 29: return "toSbp()Lkotlinx/coroutines/Job;";
            default: return "onSaveClicked()Lkotlinx/coroutines/Job;";
        }
    }

    /**
     * Performs the action for the index on the receiver bound into the reference. Most branches
     * pass Orbit's intent helper the view model plus a suspend block built fresh on this call.
     * Repeated invocations therefore each get their own block instance rather than sharing one.
     */
    public final void dispatch() {
        // This is the object bound at construction, and each case casts it to the owner type for
        // its index.
        Object receiver = this.receiver;

        switch (index) {
            case 0: {
                AuthViewModel authViewModel = (AuthViewModel) receiver;
                // Index 0 casts to AuthViewModel, matching the fallback owner in ownerOf, and
                // gives AuthSaveCoroutine the view model itself.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(authViewModel, true, new AuthSaveCoroutine(authViewModel, null));
                return;
            }
            case 1: {
                FullNameEditingViewModel fullNameEditingViewModel = (FullNameEditingViewModel) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(fullNameEditingViewModel, true, new UnwrapResultHandler(fullNameEditingViewModel, null));
                return;
            }
            case 2: {
                RequisitesViewModel requisitesViewModel = (RequisitesViewModel) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(requisitesViewModel, true, new ShowRequisiteTypesAction(requisitesViewModel, null));
                return;
            }
            case 3: {
                CompanyPickerItem companyPickerItem = (CompanyPickerItem) receiver;
                // The blocks for indices 3, 4 and 5 are built with the number 2 and null rather
                // than with the receiver.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(companyPickerItem, true, new ResetStateContinuation(2, null));
                return;
            }
            case 4: {
                StatementsViewModel statementsViewModel = (StatementsViewModel) receiver;
                // This is the only intent call here that passes false as the second argument;
                // every other one passes true.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(statementsViewModel, false, new ScreenStopAction(2, null));
                return;
            }
            case 5: {
                IdentificationCitizenshipViewModel citizenshipViewModel = (IdentificationCitizenshipViewModel) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(citizenshipViewModel, true, new InitialCountryLoad(2, null));
                return;
            }
            case 6: {
                IdentificationCitizenshipViewModel citizenshipViewModel = (IdentificationCitizenshipViewModel) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(citizenshipViewModel, true, new ShowIdentificationStep(citizenshipViewModel, null));
                return;
            }
            // Indices 7, 10, 16 and 19 all call navigateUp directly on a NavController and drop
            // its boolean result.
            case 7: {
                ((NavController) receiver).navigateUp();
                return;
            }
            case 8: {
                IdCardViewModel idCardViewModel = (IdCardViewModel) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(idCardViewModel, true, new ValidatePhotosSuspend(idCardViewModel, null));
                return;
            }
            case 9: {
                IdentificationIntroViewModel identificationIntroViewModel = (IdentificationIntroViewModel) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(identificationIntroViewModel, true, new LogDocsStartCoroutine(identificationIntroViewModel, null));
                return;
            }
            case 10: {
                ((NavController) receiver).navigateUp();
                return;
            }
            case 11: {
                PassportViewModel passportViewModel = (PassportViewModel) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(passportViewModel, true, new PhotoValidationCoroutine(passportViewModel, null));
                return;
            }
            // Example: index 12 with IdentificationPhotoParams p runs intent(p, true, new
            // PhotoUrlEmitCoroutine(p, null)). Indices 13 to 15 differ only in the block class
            // they construct.
            case 12: {
                IdentificationPhotoParams photoParams = (IdentificationPhotoParams) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(photoParams, true, new PhotoUrlEmitCoroutine(photoParams, null));
                return;
            }
            case 13: {
                IdentificationPhotoParams photoParams = (IdentificationPhotoParams) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(photoParams, true, new PhotoChangeSideCoroutine(photoParams, null));
                return;
            }
            case 14: {
                IdentificationPhotoParams photoParams = (IdentificationPhotoParams) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(photoParams, true, new PhotoRetakeCoroutine(photoParams, null));
                return;
            }
            case 15: {
                IdentificationPhotoParams photoParams = (IdentificationPhotoParams) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(photoParams, true, new PhotoEmitCoroutine(photoParams, null));
                return;
            }
            case 16: {
                ((NavController) receiver).navigateUp();
                return;
            }
            case 17: {
                ApprovalViewModel approvalViewModel = (ApprovalViewModel) receiver;
                // Indices 17 and 18 call ApprovalViewModel methods directly instead of going
                // through intent, so no block is created here.
                approvalViewModel.onApproveClicked();
                return;
            }
            case 18: {
                ApprovalViewModel approvalViewModel22 = (ApprovalViewModel) receiver;
                approvalViewModel22.onDisapproveClicked();
                return;
            }
            case 19: {
                ((NavController) receiver).navigateUp();
                return;
            }
            case 20: {
                IdentificationSelfieViewModel selfieViewModel = (IdentificationSelfieViewModel) receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(selfieViewModel, true, new ProcessPhotoValidation(selfieViewModel, null));
                return;
            }
            case 21: {
                VacationsViewModel vacationCompanyViewModel = (VacationsViewModel) receiver;
                // The block is a lambda that creates a new ScopeLaunchCoroutine each time it runs
                // and forwards scope and continuation to its invoke. It does not capture the view
                // model.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(vacationCompanyViewModel, true, (scope, continuation) -> new ScopeLaunchCoroutine().invoke(scope, continuation));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, calls dispatch and returns Unit.INSTANCE. The index
        // switch here never changes the outcome, and callers get only the side effect.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0 -> {
                dispatch();
                return unit;
            }
            case 1 -> {
                dispatch();
                return unit;
            }
            case 2 -> {
                dispatch();
                return unit;
            }
            case 3 -> {
                dispatch();
                return unit;
            }
            case 4 -> {
                dispatch();
                return unit;
            }
            case 5 -> {
                dispatch();
                return unit;
            }
            case 6 -> {
                dispatch();
                return unit;
            }
            case 7 -> {
                dispatch();
                return unit;
            }
            case 8 -> {
                dispatch();
                return unit;
            }
            case 9 -> {
                dispatch();
                return unit;
            }
            case 10 -> {
                dispatch();
                return unit;
            }
            case 11 -> {
                dispatch();
                return unit;
            }
            case 12 -> {
                dispatch();
                return unit;
            }
            case 13 -> {
                dispatch();
                return unit;
            }
            case 14 -> {
                dispatch();
                return unit;
            }
            case 15 -> {
                dispatch();
                return unit;
            }
            case 16 -> {
                dispatch();
                return unit;
            }
            case 17 -> {
                dispatch();
                return unit;
            }
            case 18 -> {
                dispatch();
                return unit;
            }
            case 19 -> {
                dispatch();
                return unit;
            }
            case 20 -> {
                dispatch();
                return unit;
            }
            case 21 -> {
                dispatch();
                return unit;
            }
            case 22 -> {
                dispatch();
                return unit;
            }
            case 23 -> {
                dispatch();
                return unit;
            }
            case 24 -> {
                dispatch();
                return unit;
            }
            case 25 -> {
                dispatch();
                return unit;
            }
            case 26 -> {
                dispatch();
                return unit;
            }
            case 27 -> {
                dispatch();
                return unit;
            }
            case 28 -> {
                dispatch();
                return unit;
            }
            default -> {
                dispatch();
                return unit;
            }
        }
    }
}
