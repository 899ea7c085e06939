/*
 * Reacts to a value passed in through a two-argument function call, with the reaction chosen by an
 * integer id fixed when the adapter is built. Ids 0, 13, 14, 16, 18, 20, 25 and 27 hand a state
 * object to a ModelWatcher receiver through update. The other ids treat the value as a one-shot
 * effect for a fragment receiver and turn it into navigation actions, fragment results, back-stack
 * pops, external intents, pickers, dialogs or snackbars. The same id also selects, through
 * referenceTarget, the owner class, method name and signature given to the function-reference
 * superclass at construction. invoke is the only entry point: it ignores its second argument and
 * returns Unit.INSTANCE on every path that does not throw.
 */
package app.effects3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.AdaptedFunctionReference;
import adapt.BundleUtils;
import app.payment.ui.ViewModelHostFragment;
import app.binding4.ContainerBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import ext.Extensions;
import kotlin.jvm.functions.Function2;
import imaging.PhotoProcessor;
import kotlin.Pair;
import kotlin.Unit;
import links.UriOpener;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import app.binding6.ModelWatcher;
import com.google.android.material.snackbar.Snackbar;
import unnamed.StringHelper;

import taxi.caspiy.R;

import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_splash.splash.presentation.SplashFragment;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.AgentsFragment;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.rejection.ui.StatementRejectionFragment;
import ru.selvotec.feature_statements_impl.signablestatements.presentation.ui.SignableStatementsFragment;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;
import ru.selvotec.feature_statements_impl.workplaces.presentation.ui.WorkplacesFragment;
import ru.selvotec.feature_taxes.domain.model.TaxModel;
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;
import ru.selvotec.feature_terms_impl.terms.presentation.auth.AuthTermsFragment;
import ru.selvotec.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.citizenship.IdentificationCitizenshipFragment;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;
import ru.selvotec.feature_user_identification_impl.presentation.indetificationintro.IdentificationIntroFragment;
import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;

/**
 * Implementing Function2 lets one instance be passed wherever a two-argument Kotlin function is
 * expected. The inherited receiver holds the object that each invoke branch casts to the
 * ModelWatcher or fragment type its id expects, so a receiver that does not match the id fails
 * with ClassCastException on the first call.
 */
public final /* synthetic */ class SideEffectAdapter extends AdaptedFunctionReference implements Function2 {
    /**
     * Chooses both the reference metadata and the invoke branch. It is final and set once, so an
     * instance performs the same reaction for its whole life. Values 0 through 28 each have their
     * own invoke case, and any other value, 29 included, runs the selfie-screen branch.
     */
    public final int functionId;

    /**
     * Builds the adapter for one id and one receiver. The arity 2 given to the superclass matches
     * the two parameters of invoke.
     */
    public SideEffectAdapter(int functionId, Object receiver) {
        // referenceTarget is called once per element because the superclass call has to be the
        // first statement of the constructor, so no local can hold the array beforehand. Each call
        // builds a new array with the same contents for a given id, so the three lookups stay
        // consistent.
        super(2, receiver, (Class) referenceTarget(functionId)[0], (String) referenceTarget(functionId)[1],
                (String) referenceTarget(functionId)[2], 4);
        this.functionId = functionId;
    }

    // Owner class, method name and JVM signature of the function referenced by each variant.
    private static /* synthetic */ Object[] referenceTarget(int functionId) {
        // Each entry has three elements in the order the constructor reads them: owner class,
        // method name and JVM descriptor. Ids outside 0 to 29 fall to default and get the same
        // ModelWatcher entry as id 0.
        switch (functionId) {
            default:
                return new Object[]{ModelWatcher.class, "invoke", "invoke(Ljava/lang/Object;)V"};
            case 0:
                return new Object[]{ModelWatcher.class, "invoke", "invoke(Ljava/lang/Object;)V"};
            // Each fragment entry names the handler for the same id that invoke uses. For example,
            // id 1 names SearchFragment.handleSideEffect, and invoke case 1 casts the receiver to
            // SearchFragment.
            case 1:
                return new Object[]{SearchFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_search/search/presentation/SearchEffect;)V"};
            case 2:
                return new Object[]{SplashFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_splash/splash/presentation/mvi/SplashEffect;)V"};
            case 3:
                return new Object[]{AgentsFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_statements_impl/agents/presentation/mvi/AgentsSideEffect;)V"};
            case 4:
                return new Object[]{ApprovableStatementsFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_statements_impl/approvablestatements/presentation/mvi/ApprovableStatementsEffect;)V"};
            case 5:
                return new Object[]{StatementAttachmentsFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_statements_impl/attachments/presentation/mvi/StatementAttachmentsEffect;)V"};
            case 6:
                return new Object[]{StatementRejectionFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_statements_impl/rejection/mvi/StatementRejectionEffect;)V"};
            case 7:
                return new Object[]{SignableStatementsFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_statements_impl/signablestatements/presentation/mvi/SignableStatementsEffect;)V"};
            case 8:
                return new Object[]{CreateStatementFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_statements_impl/statements/presentation/creation/mvi/CreateStatementEffect;)V"};
            case 9:
                return new Object[]{StatementDetailsFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_statements_impl/statements/presentation/details/mvi/StatementDetailsEffect;)V"};
            case 10:
                return new Object[]{StatementsFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_statements_impl/statements/presentation/main/mvi/StatementsEffect;)V"};
            case 11:
                return new Object[]{StatementTemplatesFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_statements_impl/statementtemplates/presentation/list/mvi/StatementTemplatesEffect;)V"};
            case 12:
                return new Object[]{WorkplacesFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_statements_impl/workplaces/presentation/mvi/WorkplacesEffect;)V"};
            // Ids 13 and 14, like 0, 16, 18, 20, 25 and 27, name ModelWatcher.invoke. In invoke
            // these are the branches that only forward state to the watcher.
            case 13:
                return new Object[]{ModelWatcher.class, "invoke", "invoke(Ljava/lang/Object;)V"};
            case 14:
                return new Object[]{ModelWatcher.class, "invoke", "invoke(Ljava/lang/Object;)V"};
            // Ids 15, 21, 26 and 28 name a method called handleEffect, not handleSideEffect. Each
            // descriptor string carries that same name.
            case 15:
                return new Object[]{TaxesFragment.class, "handleEffect", "handleEffect(Lru/selvotec/feature_taxes/presentation/list/TaxesEffect;)V"};
            case 16:
                return new Object[]{ModelWatcher.class, "invoke", "invoke(Ljava/lang/Object;)V"};
            case 17:
                return new Object[]{AuthTermsFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_terms_impl/terms/presentation/auth/AuthTermsEffect;)V"};
            case 18:
                return new Object[]{ModelWatcher.class, "invoke", "invoke(Ljava/lang/Object;)V"};
            case 19:
                return new Object[]{CompanyTermsFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_terms_impl/terms/presentation/company/CompanyTermsEffect;)V"};
            case 20:
                return new Object[]{ModelWatcher.class, "invoke", "invoke(Ljava/lang/Object;)V"};
            case 21:
                return new Object[]{IdentificationCitizenshipFragment.class, "handleEffect", "handleEffect(Lru/selvotec/feature_user_identification_impl/presentation/citizenship/IdentificationCitizenshipEffect;)V"};
            case 22:
                return new Object[]{IdentificationIdCardFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_user_identification_impl/presentation/idcard/IdentificationIdCardEffect;)V"};
            case 23:
                return new Object[]{IdentificationIntroFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_user_identification_impl/presentation/indetificationintro/IdentificationIntroEffect;)V"};
            case 24:
                return new Object[]{IdentificationPassportFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_user_identification_impl/presentation/passport/IdentificationPassportEffect;)V"};
            case 25:
                return new Object[]{ModelWatcher.class, "invoke", "invoke(Ljava/lang/Object;)V"};
            case 26:
                return new Object[]{IdentificationPhotoFragment.class, "handleEffect", "handleEffect(Lru/selvotec/feature_user_identification_impl/presentation/photo/IdentificationPhotoEffect;)V"};
            case 27:
                return new Object[]{ModelWatcher.class, "invoke", "invoke(Ljava/lang/Object;)V"};
            case 28:
                return new Object[]{IdentificationPhotoApproveFragment.class, "handleEffect", "handleEffect(Lru/selvotec/feature_user_identification_impl/presentation/photoapprove/IdentificationPhotoApproveEffect;)V"};
            case 29:
                return new Object[]{IdentificationSelfieFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_user_identification_impl/presentation/selfie/IdentificationSelfieEffect;)V"};
        }
    }

    /**
     * Runs the reaction chosen by functionId on the value e and never reads the second parameter.
     * Each branch first casts e and the receiver to the types its id expects, so a mismatched pair
     * throws ClassCastException before any navigation, result or dialog happens. A null e passes
     * the cast, but it fails every instanceof test that follows, so effect branches do nothing
     * with it.
     */
    @Override
    public final Object invoke(Object e, Object continuation) {
        // The Kotlin Unit singleton is returned from every normal exit, because a Unit-returning
        // function value has to produce it.
        Object obj = Unit.INSTANCE;
        int functionId = this.functionId;
        Map.Entry entry = null;
        // Used only by case 5, where it becomes the intent's type when no MIME type is known for
        // the file's extension.
        String fallbackMimeType = "*/*";
        switch (functionId) {
            // Forwards the state object to the watcher unchanged. There is no effect handling or
            // navigation in this branch.
            case 0: {
                CompanyPickerState state = (CompanyPickerState) e;
                ModelWatcher modelWatcher = (ModelWatcher) receiver;
                modelWatcher.update(state);
                return obj;
            }
            case 1: {
                SearchEffect effect = (SearchEffect) e;
                SearchFragment fragment = (SearchFragment) receiver;
                // A null effect fails this test, and the method returns without posting a result
                // or popping.
                if (effect instanceof SearchEffect) {
                    // The result is sent to whatever request key the fragment reports, under the
                    // fixed bundle key "resultKey". It is posted before the pop, while this
                    // fragment is still the current screen.
                    String requestKey = fragment.getRequestKey();
                    Pair[] pairs = new Pair[1];
                    Parcelable result = effect.result;
                    pairs[0] = new Pair("resultKey", result);
                    BundleUtils.setFragmentResult(BundleUtils.bundleOf(pairs), fragment, requestKey);
                    fragment.findNavController().popBackStack();
                }
                return obj;
            }
            case 2: {
                splash.SplashEffectBase effect = (splash.SplashEffectBase) e;
                ViewModelHostFragment fragment = (SplashFragment) receiver;
                NavController navController;
                int actionId;
                // Each of the three splash effects only picks the action id. A single navigate
                // call after the chain performs the move, and any other effect returns early
                // without navigating.
                if (effect instanceof splash.NavigateToPinInput) {
                    navController = fragment.getNavController();
                    actionId = R.id.action_splashFragment_to_pinInputFragment;
                } else if (effect instanceof splash.NavigateToPinCreate) {
                    navController = fragment.getNavController();
                    actionId = R.id.action_splashFragment_to_pinCreateFragment;
                } else {
                    if (!(effect instanceof splash.NavigateToAuth)) {
                        return obj;
                    }
                    navController = fragment.getNavController();
                    actionId = R.id.action_splashFragment_to_authFragment;
                }
                Extensions.navigate(navController, actionId);
                return obj;
            }
            case 3: {
                app.agent.viewmodel.AgentSelectedEffect effect = (app.agent.viewmodel.AgentSelectedEffect) e;
                AgentsFragment fragment = (AgentsFragment) receiver;
                // The selected agent is posted under "SELECTED_AGENT_KEY" on the fixed request key
                // "AGENTS_REQUEST_KEY", so a listener registered under that same string receives
                // it. The navigation controller found from the fragment then pops this screen.
                if (effect instanceof app.agent.viewmodel.AgentSelectedEffect) {
                    Pair[] pairs = new Pair[1];
                    Agent agent = effect.agent;
                    pairs[0] = new Pair("SELECTED_AGENT_KEY", agent);
                    BundleUtils.setFragmentResult(BundleUtils.bundleOf(pairs), fragment, "AGENTS_REQUEST_KEY");
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return obj;
            }
            case 4: {
                statements.approval.NavigatedToStatement effect = (statements.approval.NavigatedToStatement) e;
                ViewModelHostFragment fragment = (ApprovableStatementsFragment) receiver;
                // Opens statement details with the chosen statement under the argument key
                // "statement". Ids 7, 8, 9 and 10 use the same key for their statement arguments.
                if (effect instanceof statements.approval.NavigatedToStatement) {
                    NavController navController = fragment.getNavController();
                    Pair[] pairs = new Pair[1];
                    StatementModel statement = effect.statement;
                    pairs[0] = new Pair("statement", statement);
                    Extensions.navigate(navController, R.id.action_approvedStatementsFragment_to_statementDetailsFragment,
                            BundleUtils.bundleOf(pairs));
                }
                return obj;
            }
            case 5: {
                attachments.AttachmentOpenEffect effect = (attachments.AttachmentOpenEffect) e;
                Fragment fragment = (StatementAttachmentsFragment) receiver;
                if (effect instanceof attachments.AttachmentOpenEffect) {
                    File file = effect.file;
                    // ACTION_VIEW asks the system for an app that can display the file. The file
                    // is handed over as a content URI, not as a path.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. It lets the viewing
                    // app read the content URI without any access to this app's storage.
                    intent.addFlags(1);
                    // The content URI of the file under the app's file provider (its most specific
                    // configured root); a file outside every root throws.
                    Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "taxi.caspiy" + fragment.getString(R.string.fileprovider), file);
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(fileExtensionFromUrl);
                    intent.setDataAndType(uri, mimeTypeFromExtension != null ? mimeTypeFromExtension : fallbackMimeType);
                    fragment.startActivity(intent);
                }
                return obj;
            }
            case 6: {
                app.statements3.ShowStatementAction effect = (app.statements3.ShowStatementAction) e;
                ViewModelHostFragment fragment = (StatementRejectionFragment) receiver;
                if (effect instanceof app.statements3.ShowStatementAction) {
                    // The result carries no data. Bundle.EMPTY only tells the listener on
                    // "STATEMENT_REJECT_RESULT_KEY" that the rejection screen finished, and the
                    // pop then returns to the previous screen.
                    Bundle bundle = Bundle.EMPTY;
                    BundleUtils.setFragmentResult(bundle, fragment, "STATEMENT_REJECT_RESULT_KEY");
                    fragment.getNavController().popBackStack();
                }
                return obj;
            }
            case 7: {
                statements.presentation.state.NavigatedToStatement effect = (statements.presentation.state.NavigatedToStatement) e;
                ViewModelHostFragment fragment = (SignableStatementsFragment) receiver;
                // Same as id 4, but the action starts from the signable list. The statement
                // travels under the shared "statement" key.
                if (effect instanceof statements.presentation.state.NavigatedToStatement) {
                    NavController navController = fragment.getNavController();
                    Pair[] pairs = new Pair[1];
                    StatementModel statement = effect.statement;
                    pairs[0] = new Pair("statement", statement);
                    Extensions.navigate(navController, R.id.action_signableStatementsFragment_to_statementDetailsFragment,
                            BundleUtils.bundleOf(pairs));
                }
                return obj;
            }
            case 8: {
                app.statements.create.CreateStatementEffectBase effect = (app.statements.create.CreateStatementEffectBase) e;
                CreateStatementFragment fragment = (CreateStatementFragment) receiver;
                NavController navController;
                Bundle bundle;
                int actionId;
                // The workplace navigation sends the agent and the currently selected workplace
                // id. This branch only fills navController, bundle and actionId; the shared
                // navigate call after the chain uses them.
                if (effect instanceof app.statements.create.NavigatedToWorkplaces) {
                    navController = fragment.getNavController();
                    Pair[] pairs = new Pair[2];
                    app.statements.create.NavigatedToWorkplaces workplacesEffect = (app.statements.create.NavigatedToWorkplaces) effect;
                    Agent agent = workplacesEffect.agent;
                    pairs[0] = new Pair("agent", agent);
                    pairs[1] = new Pair("workplaceId", workplacesEffect.selectedWorkplaceId);
                    bundle = BundleUtils.bundleOf(pairs);
                    actionId = R.id.action_createStatementFragment_to_workplacesFragment;
                } else {
                    // The date range picker opens with the effect's start and end preselected,
                    // both as epoch milliseconds, the unit MaterialDatePicker uses for range
                    // selections.
                    if (effect instanceof app.statements.create.NavigatedToDateRangePicker) {
                        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
                        app.statements.create.NavigatedToDateRangePicker dateRangeEffect;
                        builder.setSelection(new androidx.core.util.Pair((dateRangeEffect = (app.statements.create.NavigatedToDateRangePicker) effect).startDateMillis,
                                dateRangeEffect.endDateMillis));
                        MaterialDatePicker picker = builder.build();
                        // The confirm listener wraps a callback built from the fragment and this
                        // effect. The chosen range is therefore handled later through that
                        // callback, not in this method.
                        app.dispatch2.MultiplexLambda callback = new app.dispatch2.MultiplexLambda(fragment, 15, effect);
                        pickers.PositiveButtonClickAdapter listener = new pickers.PositiveButtonClickAdapter(2, callback);
                        picker.addOnPositiveButtonClickListener(listener);
                        // The picker is shown in the child fragment manager with its own toString
                        // as the tag. The branch returns at once, so the shared navigate call
                        // below is skipped.
                        picker.show(fragment.getChildFragmentManager(), picker.toString());
                        return obj;
                    }
                    // Effects other than statement-details navigation either show the update
                    // dialog or are ignored. Both paths return before the shared navigate call.
                    if (!(effect instanceof app.statements.create.NavigatedToStatementDetails)) {
                        if (effect instanceof creation.UpdateAppRequired) {
                            // A theme override of 0 keeps the context's default dialog theme. The
                            // positive button gets a listener bound to the fragment, and the
                            // negative button gets a separate listener.
                            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                            dialogBuilder.setTitle(R.string.create_statement_need_to_update_app_title);
                            dialogBuilder.setMessage(R.string.create_statement_need_to_update_app_msg);
                            dialogBuilder.setPositiveButton(R.string.create_statement_need_to_update_app_ok,
                                    new creationui.UpdateAppClickListener(0, fragment));
                            dialogBuilder.setNegativeButton(R.string.create_statement_need_to_update_cancel,
                                    new app.dialogs.FragmentDismissListener(14));
                            dialogBuilder.show();
                        }
                        return obj;
                    }
                    // Reached only for NavigatedToStatementDetails. It prepares the statement
                    // bundle and action for the navigate call that follows the chain.
                    navController = fragment.getNavController();
                    Pair[] pairs = new Pair[1];
                    StatementModel statement = ((app.statements.create.NavigatedToStatementDetails) effect).statement;
                    pairs[0] = new Pair("statement", statement);
                    bundle = BundleUtils.bundleOf(pairs);
                    actionId = R.id.action_createStatementFragment_to_statementDetailsFragment;
                }
                Extensions.navigate(navController, actionId, bundle);
                return obj;
            }
            case 9: {
                app.signing.StatementDetailsAction effect = (app.signing.StatementDetailsAction) e;
                StatementDetailsFragment fragment = (StatementDetailsFragment) receiver;
                // Sign confirmation opens with requestId "StatementDetails", the same literal that
                // the document-rejection branch passes as its requestKey.
                if (effect instanceof details.NavigatedToSignConfirmation) {
                    Extensions.navigate(fragment.getNavController(), R.id.action_statementDetailsFragment_to_signConfirmationFragment,
                            BundleUtils.bundleOf(new Pair("requestId", "StatementDetails")));
                } else if (effect instanceof details.NavigatedToMissingSignature) {
                    // The missing-signature screen needs no arguments, so the overload without a
                    // bundle is used.
                    Extensions.navigate(fragment.getNavController(), R.id.action_statementDetailsFragment_to_noAstralSignatureFragment);
                } else {
                    NavController navController;
                    Bundle bundle;
                    int actionId;
                    // Rejecting a statement needs both ids, passed under "statement_id" and
                    // "approval_id". Rejecting a document instead passes the whole SignDocument.
                    if (effect instanceof app.signing.NavigatedToStatementRejection) {
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[2];
                        app.signing.NavigatedToStatementRejection rejectionEffect = (app.signing.NavigatedToStatementRejection) effect;
                        String statementId = rejectionEffect.statementId;
                        pairs[0] = new Pair("statement_id", statementId);
                        pairs[1] = new Pair("approval_id", rejectionEffect.approvalId);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_statementDetailsFragment_to_statementRejectionFragment;
                    } else if (effect instanceof app.signing.NavigatedToDocumentRejection) {
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair("requestKey", "StatementDetails");
                        SignDocument document = ((app.signing.NavigatedToDocumentRejection) effect).document;
                        pairs[1] = new Pair("document", document);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_statementDetailsFragment_to_documentRejectionFragment;
                    } else {
                        if (effect instanceof details.PickAttachments) {
                            // The picker intent asks for openable content of any type and allows
                            // several items in one pick. Wrapping it in a chooser titled with the
                            // attachments string lets the user choose the source app, and the
                            // result returns through the fragment's registered launcher.
                            Intent intent = new Intent("android.intent.action.GET_CONTENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            intent.setType("*/*");
                            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                            Intent chooser = Intent.createChooser(intent,
                                    fragment.getString(R.string.statement_details_attachments_title));
                            fragment.attachmentsPickerLauncher.launch(chooser);
                            return obj;
                        }
                        if (effect instanceof app.signing.UploadFileErrorOccurred) {
                            StringResource message = ((app.signing.UploadFileErrorOccurred) effect).errorText;
                            // Duration -1 is Snackbar.LENGTH_SHORT. The message is a
                            // StringResource resolved against the fragment's context just before
                            // display, and it is attached to the binding's root view.
                            Snackbar.make(fragment.requireContext(), fragment.getBinding().root,
                                    StringResourceResolver.resolve(fragment.requireContext(), message), -1).show();
                            return obj;
                        }
                        // Of the remaining effects, only NavigatedToAttachments reaches the shared
                        // navigate call. Any effect type not tested above returns without action.
                        if (!(effect instanceof app.signing.NavigatedToAttachments)) {
                            return obj;
                        }
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[1];
                        StatementModel statement = ((app.signing.NavigatedToAttachments) effect).statement;
                        pairs[0] = new Pair("statement", statement);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_statementDetailsFragment_to_attachmentsFragment;
                    }
                    Extensions.navigate(navController, actionId, bundle);
                }
                return obj;
            }
            case 10: {
                app.statements.StatementsEffectBase effect = (app.statements.StatementsEffectBase) e;
                ViewModelHostFragment fragment = (StatementsFragment) receiver;
                // The templates, signable, approvable and companies screens are opened without
                // arguments. Only the statement branch builds a bundle.
                if (effect instanceof statements.NavigatedToTemplates) {
                    Extensions.navigate(fragment.getNavController(), R.id.action_statementsFragment_to_statementTemplatesFragment);
                } else if (effect instanceof app.statements.NavigatedToStatement) {
                    NavController navController = fragment.getNavController();
                    Pair[] pairs = new Pair[1];
                    StatementModel statement = ((app.statements.NavigatedToStatement) effect).statement;
                    pairs[0] = new Pair("statement", statement);
                    Extensions.navigate(navController, R.id.action_statementsFragment_to_statementDetailsFragment,
                            BundleUtils.bundleOf(pairs));
                } else {
                    NavController navController;
                    int actionId;
                    if (effect instanceof statements.NavigatedToSignableStatements) {
                        navController = fragment.getNavController();
                        actionId = R.id.action_statementsFragment_to_signableStatementsFragment;
                    } else if (effect instanceof statements.NavigatedToApprovableStatements) {
                        navController = fragment.getNavController();
                        actionId = R.id.action_statementsFragment_to_approvedStatementsFragment;
                    } else {
                        // An effect type not covered by these checks returns before navigate, so
                        // unknown effects are ignored.
                        if (!(effect instanceof statements.NavigatedToCompanies)) {
                            return obj;
                        }
                        navController = fragment.getNavController();
                        actionId = R.id.action_statementsFragment_to_companiesFragment;
                    }
                    Extensions.navigate(navController, actionId);
                }
                return obj;
            }
            case 11: {
                events.ScreenEvent effect = (events.ScreenEvent) e;
                ViewModelHostFragment fragment = (StatementTemplatesFragment) receiver;
                // Create-statement navigation uses a global action, so it works from any current
                // destination in the graph. It carries both the template and the agent.
                if (effect instanceof statements.actions.NavigatedToCreateStatement) {
                    NavController navController = fragment.getNavController();
                    Pair[] pairs = new Pair[2];
                    statements.actions.NavigatedToCreateStatement createEffect = (statements.actions.NavigatedToCreateStatement) effect;
                    TemplateModel template = createEffect.templateModel;
                    pairs[0] = new Pair("template", template);
                    pairs[1] = new Pair("agent", createEffect.agent);
                    Extensions.navigate(navController, R.id.action_global_to_createStatementFragment, BundleUtils.bundleOf(pairs));
                } else if (effect instanceof statements.actions.IdleStatementEvent) {
                    Extensions.navigate(fragment.getNavController(), R.id.action_statementTemplatesFragment_to_agentsFragment);
                }
                return obj;
            }
            case 12: {
                app.workplace.WorkplaceSelected effect = (app.workplace.WorkplaceSelected) e;
                ViewModelHostFragment fragment = (WorkplacesFragment) receiver;
                // The workplace is stored under a bundle key equal to the request key
                // "WORKPLACE_REQUEST_KEY", so a listener reads it back with that one string.
                if (effect instanceof app.workplace.WorkplaceSelected) {
                    Pair[] pairs = new Pair[1];
                    WorkplaceModel workplace = effect.workplace;
                    pairs[0] = new Pair("WORKPLACE_REQUEST_KEY", workplace);
                    BundleUtils.setFragmentResult(BundleUtils.bundleOf(pairs), fragment, "WORKPLACE_REQUEST_KEY");
                    fragment.getNavController().popBackStack();
                }
                return obj;
            }
            // Same forwarding as id 0, for the tax-details state type.
            case 13: {
                tax.details.TaxDetailsState state = (tax.details.TaxDetailsState) e;
                ModelWatcher modelWatcher = (ModelWatcher) receiver;
                modelWatcher.update(state);
                return obj;
            }
            // Same forwarding as id 0, for the favorites state type.
            case 14: {
                app.paging.FavoritesState state = (app.paging.FavoritesState) e;
                ModelWatcher modelWatcher = (ModelWatcher) receiver;
                modelWatcher.update(state);
                return obj;
            }
            case 15: {
                app.paging.TaxSelectedEffect effect = (app.paging.TaxSelectedEffect) e;
                ViewModelHostFragment fragment = (TaxesFragment) receiver;
                // The chosen tax goes to the details screen under "TAXES_DETAILS_ARGUMENT_KEY".
                // This is the only effect this branch handles.
                if (effect instanceof app.paging.TaxSelectedEffect) {
                    NavController navController = fragment.getNavController();
                    Pair[] pairs = new Pair[1];
                    TaxModel tax = effect.tax;
                    pairs[0] = new Pair("TAXES_DETAILS_ARGUMENT_KEY", tax);
                    Extensions.navigate(navController, R.id.action_taxesFragment_to_taxDetailsFragment, BundleUtils.bundleOf(pairs));
                }
                return obj;
            }
            // Same forwarding as id 0, for the auth-terms type.
            case 16: {
                statements.presentation.AuthTermsEffectBase state = (statements.presentation.AuthTermsEffectBase) e;
                ModelWatcher modelWatcher = (ModelWatcher) receiver;
                modelWatcher.update(state);
                return obj;
            }
            case 17: {
                statements.presentation.OpenTermsLinkEffect effect = (statements.presentation.OpenTermsLinkEffect) e;
                Fragment fragment = (AuthTermsFragment) receiver;
                // The URL string is parsed into a Uri and given to UriOpener with the fragment's
                // context. requireContext throws IllegalStateException if the fragment is not
                // attached.
                if (effect instanceof statements.presentation.OpenTermsLinkEffect) {
                    UriOpener.open(fragment.requireContext(), Uri.parse(effect.url));
                }
                return obj;
            }
            // Same forwarding as id 0, for the address state type.
            case 18: {
                agreement3.AddressState state = (agreement3.AddressState) e;
                ModelWatcher modelWatcher = (ModelWatcher) receiver;
                modelWatcher.update(state);
                return obj;
            }
            case 19: {
                agreement3.CompanyTermsEffect effect = (agreement3.CompanyTermsEffect) e;
                CompanyTermsFragment fragment = (CompanyTermsFragment) receiver;
                // Opening a link is handled first. The remaining effects are told apart by type or
                // by equality with singleton instances.
                if (effect instanceof agreement3.OpenLinkEffect) {
                    UriOpener.open(fragment.requireContext(), Uri.parse(((agreement3.OpenLinkEffect) effect).url));
                } else {
                    if (effect instanceof agreement3.CompanyResultEffect) {
                        // If the "requestKey" argument is missing, getString returns null and no
                        // company result is posted. requireArguments itself throws if the fragment
                        // has no arguments bundle. This branch does not pop the back stack.
                        String requestKey = fragment.requireArguments().getString("requestKey");
                        if (requestKey != null) {
                            Pair[] pairs = new Pair[1];
                            CompanyModel company = ((agreement3.CompanyResultEffect) effect).company;
                            pairs[0] = new Pair("companyResult", company);
                            BundleUtils.setFragmentResult(BundleUtils.bundleOf(pairs), fragment, requestKey);
                        }
                    } else if (!Extensions.areEqual(effect, companyterms.CloseScreen.INSTANCE)) {
                        if (Extensions.areEqual(effect, agreement3.NavigateToAuthEffect.INSTANCE)) {
                            Extensions.navigate(fragment.getNavController(), R.id.action_companyTermsFragment_to_authFragment);
                            return obj;
                        }
                        // The dialog title comes from the effect as a StringResource, while the
                        // message and button labels are fixed resources.
                        if (effect instanceof agreement3.ShowLogoutDialogEffect) {
                            StringResource title = ((agreement3.ShowLogoutDialogEffect) effect).title;
                            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                            dialogBuilder.setTitle(StringResourceResolver.resolve(fragment.requireContext(), title));
                            dialogBuilder.setMessage(R.string.company_terms_logout_desc);
                            dialogBuilder.setPositiveButton(R.string.company_terms_logout_confirm,
                                    new companyterms.LogoutDialogListener(fragment, 0));
                            dialogBuilder.setNegativeButton(R.string.company_terms_logout_cancel,
                                    new companyterms.LogoutDialogListener(fragment, 1));
                            dialogBuilder.show();
                            return obj;
                        }
                        if (effect instanceof agreement3.OpenAgreementSigningEffect) {
                            NavController navController = fragment.getNavController();
                            Pair[] pairs = new Pair[4];
                            // The signing screen receives the fragment's own agreementRequestKey
                            // as "requestKey", plus the company, the agreement and the signing
                            // input.
                            pairs[0] = new Pair("requestKey", fragment.agreementRequestKey);
                            agreement3.OpenAgreementSigningEffect signingEffect = (agreement3.OpenAgreementSigningEffect) effect;
                            CompanyModel company = signingEffect.company;
                            pairs[1] = new Pair("company", company);
                            pairs[2] = new Pair("agreement", signingEffect.agreement);
                            pairs[3] = new Pair("agreementSigningInput", signingEffect.signingInput);
                            Extensions.navigate(navController, R.id.action_companyTermsFragment_to_agreementSigningFragment,
                                    BundleUtils.bundleOf(pairs));
                        }
                        return obj;
                    }
                    // Reached only for CloseScreen. It pops this screen without posting any
                    // result.
                    fragment.getNavController().popBackStack();
                }
                return obj;
            }
            // Same forwarding as id 0, for the citizenship state type.
            case 20: {
                app.identification.country.IdentificationCitizenshipState state = (app.identification.country.IdentificationCitizenshipState) e;
                ModelWatcher modelWatcher = (ModelWatcher) receiver;
                modelWatcher.update(state);
                return obj;
            }
            case 21: {
                app.identification.country.IdentificationEvent effect = (app.identification.country.IdentificationEvent) e;
                IdentificationCitizenshipFragment fragment = (IdentificationCitizenshipFragment) receiver;
                // Country search opens without arguments. The id card and passport branches both
                // pass the current IdentificationParams under "identificationParams".
                if (effect instanceof app.identification.country.NavigatedToCountrySearch) {
                    Extensions.navigate(fragment.getNavController(),
                            R.id.action_identificationCitizenshipFragment_to_searchCountryFragment);
                } else {
                    NavController navController;
                    Bundle bundle;
                    int actionId;
                    if (effect instanceof app.identification.country.NavigatedToIdentificationCard) {
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[1];
                        IdentificationParams params = ((app.identification.country.NavigatedToIdentificationCard) effect).identificationParams;
                        pairs[0] = new Pair("identificationParams", params);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_identificationCitizenshipFragment_to_identificationIdCardFragment;
                    } else {
                        if (!(effect instanceof app.identification.country.NavigatedToPassport)) {
                            // The message snackbar is anchored to the header container, so it is
                            // laid out relative to that view. Duration -1 is LENGTH_SHORT.
                            if (effect instanceof app.identification.country.MessageGiven) {
                                Context context = fragment.requireContext();
                                ConstraintLayout root = fragment.getBinding().rootView;
                                StringResource message = ((app.identification.country.MessageGiven) effect).text;
                                Snackbar snackbar = Snackbar.make(context, root,
                                        StringResourceResolver.resolve(fragment.requireContext(), message), -1);
                                ContainerBinding container = fragment.getBinding().header;
                                int variant = container.type;
                                ViewGroup containerView = container.group;
                                FrameLayout layout;
                                // Whatever the container's variant value, its group is cast to
                                // FrameLayout. A group of any other view type throws
                                // ClassCastException here.
                                switch (variant) {
                                    case 0:
                                        layout = (FrameLayout) containerView;
                                        break;
                                    default:
                                        layout = (FrameLayout) containerView;
                                        break;
                                }
                                snackbar.setAnchorView(layout);
                                snackbar.show();
                                return obj;
                            }
                            if (effect instanceof app.identification.country.IdentificationClosingRequested) {
                                // The inclusive flag pops the user_identification_flow destination
                                // itself along with everything above it, leaving the whole
                                // identification flow.
                                fragment.getNavController().popBackStack(R.id.user_identification_flow, true);
                            }
                            return obj;
                        }
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[1];
                        IdentificationParams params = ((app.identification.country.NavigatedToPassport) effect).identificationParams;
                        pairs[0] = new Pair("identificationParams", params);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_identificationCitizenshipFragment_to_identificationPassportFragment;
                    }
                    Extensions.navigate(navController, actionId, bundle);
                }
                return obj;
            }
            case 22: {
                app.identification2.IdCardNavigationEvent effect = (app.identification2.IdCardNavigationEvent) e;
                IdentificationIdCardFragment fragment = (IdentificationIdCardFragment) receiver;
                // The photo picker sheet gets arguments built by the fragment's options object,
                // titled with the effect's id. Casting the options to PhotoPickerSheet throws if
                // the fragment holds another implementation.
                if (effect instanceof app.identification2.NavigatedToPhotoPickerOptions) {
                    NavController navController = fragment.getNavController();
                    app.photopicker.PhotoPickerOptions options = fragment.photoPickerOptions;
                    String title = ((app.identification2.NavigatedToPhotoPickerOptions) effect).id;
                    Extensions.navigate(navController, R.id.action_identificationIdCardFragment_to_bottomMenuDialog,
                            ((app.photopicker.PhotoPickerSheet) options).buildArguments(title));
                } else {
                    NavController navController;
                    Bundle bundle;
                    int actionId;
                    if (effect instanceof app.identification2.NavigatedToPhotoView) {
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[2];
                        IdentificationPhoto identificationPhoto = ((app.identification2.NavigatedToPhotoView) effect).photo;
                        pairs[0] = new Pair("PHOTO_TO_APPROVE_ARG_KEY", identificationPhoto);
                        // The approve screen reads "PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY" in id 28
                        // and throws if it is absent. Passing the fragment's
                        // photoApproveRequestKey here lets the confirmed photo come back on that
                        // key.
                        pairs[1] = new Pair("PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY", fragment.photoApproveRequestKey);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_identificationIdCardFragment_to_identificationPhotoApproveFragment;
                    } else if (effect instanceof app.identification2.NavigatedToSelfie) {
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[1];
                        IdentificationParams params = ((app.identification2.NavigatedToSelfie) effect).identificationParams;
                        pairs[0] = new Pair("identificationParams", params);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_identificationIdCardFragment_to_identificationSelfieFragment;
                    } else {
                        if (!(effect instanceof app.identification2.NavigatedToTakePhoto)) {
                            return obj;
                        }
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[2];
                        PhotoParams photoParams = ((app.identification2.NavigatedToTakePhoto) effect).photoParams;
                        pairs[0] = new Pair("PHOTO_PARAMS_ARG_KEY", photoParams);
                        // The capture screen reads "PHOTO_REQUEST_KEY_ARG_KEY" in id 26 and throws
                        // if it is missing, so every route to it has to send this key along with
                        // the photo params.
                        pairs[1] = new Pair("PHOTO_REQUEST_KEY_ARG_KEY", fragment.photoRequestKey);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_identificationIdCardFragment_to_identificationPhotoFragment;
                    }
                    Extensions.navigate(navController, actionId, bundle);
                }
                return obj;
            }
            case 23: {
                analytics.docs.IntroEffectBase effect = (analytics.docs.IntroEffectBase) e;
                ViewModelHostFragment fragment = (IdentificationIntroFragment) receiver;
                // Only NavigateToCitizenship is handled. Other intro effects do nothing.
                if (effect instanceof analytics.docs.NavigateToCitizenship) {
                    Extensions.navigate(fragment.getNavController(),
                            R.id.action_identificationIntroFragment_to_identificationCitizenshipFragment);
                }
                return obj;
            }
            case 24: {
                identification.PassportEvent effect = (identification.PassportEvent) e;
                IdentificationPassportFragment fragment = (IdentificationPassportFragment) receiver;
                // Follows the id card branch with passport-specific actions: picker sheet, photo
                // approval, selfie and photo capture. The argument keys are the same ones that ids
                // 26 and 28 read back.
                if (effect instanceof identification.NavigatedToPhotoPickerOptions) {
                    NavController navController = fragment.getNavController();
                    app.photopicker.PhotoPickerOptions options = fragment.photoPickerOptions;
                    Extensions.navigate(navController, R.id.action_identificationPassportFragment_to_bottomMenuDialog,
                            ((app.photopicker.PhotoPickerSheet) options).buildArguments(""));
                } else {
                    NavController navController;
                    Bundle bundle;
                    int actionId;
                    if (effect instanceof identification.NavigatedToPhotoView) {
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[2];
                        IdentificationPhoto identificationPhoto = ((identification.NavigatedToPhotoView) effect).photo;
                        pairs[0] = new Pair("PHOTO_TO_APPROVE_ARG_KEY", identificationPhoto);
                        pairs[1] = new Pair("PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY", fragment.photoApproveRequestKey);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_identificationPassportFragment_to_identificationPhotoApproveFragment;
                    } else if (effect instanceof identification.NavigatedToSelfie) {
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[1];
                        IdentificationParams params = ((identification.NavigatedToSelfie) effect).identificationParams;
                        pairs[0] = new Pair("identificationParams", params);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_identificationPassportFragment_to_identificationSelfieFragment;
                    } else {
                        // Any passport event not matched above returns without navigating.
                        if (!(effect instanceof identification.NavigatedToTakePhoto)) {
                            return obj;
                        }
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[2];
                        PhotoParams photoParams = ((identification.NavigatedToTakePhoto) effect).photoParams;
                        pairs[0] = new Pair("PHOTO_PARAMS_ARG_KEY", photoParams);
                        pairs[1] = new Pair("PHOTO_REQUEST_KEY_ARG_KEY", fragment.photoRequestKey);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_identificationPassportFragment_to_identificationPhotoFragment;
                    }
                    Extensions.navigate(navController, actionId, bundle);
                }
                return obj;
            }
            // Same forwarding as id 0, for the photo screen's type.
            case 25: {
                identification.photo.PhotoEffectBase state = (identification.photo.PhotoEffectBase) e;
                ModelWatcher modelWatcher = (ModelWatcher) receiver;
                modelWatcher.update(state);
                return obj;
            }
            case 26: {
                identification.photo.PhotoEffect effect = (identification.photo.PhotoEffect) e;
                IdentificationPhotoFragment fragment = (IdentificationPhotoFragment) receiver;
                // A captured file is passed to the photo processor with the default compression
                // options. The callback built from the fragment and the file continues the flow
                // once processing finishes.
                if (effect instanceof identification.photo.PhotoCaptured) {
                    File file = ((identification.photo.PhotoCaptured) effect).file;
                    ((PhotoProcessor) fragment.photoProcessor.getValue()).process(file, identification.photo.PhotoCompressionOptions.DEFAULT,
                            new render.PhotoProcessedCallback(fragment, 3, file));
                } else if (effect instanceof identification.photo.PhotoResult) {
                    // The request key is required. Without it the photo result would have no
                    // destination, so the branch throws IllegalStateException instead of popping
                    // silently.
                    String requestKey = fragment.requireArguments().getString("PHOTO_REQUEST_KEY_ARG_KEY");
                    if (requestKey == null) {
                        throw new IllegalStateException("Need to pass request key");
                    }
                    Pair[] pairs = new Pair[1];
                    IdentificationPhoto identificationPhoto = ((identification.photo.PhotoResult) effect).photo;
                    // The photo is posted under the fixed bundle key "PHOTO_RESULT_KEY" on the
                    // caller's request key, before the screen is popped.
                    pairs[0] = new Pair("PHOTO_RESULT_KEY", identificationPhoto);
                    BundleUtils.setFragmentResult(BundleUtils.bundleOf(pairs), fragment, requestKey);
                    fragment.getNavController().popBackStack();
                }
                return obj;
            }
            // Same forwarding as id 0, for the photo-approve state type.
            case 27: {
                photoapprove.PhotoApproveState state = (photoapprove.PhotoApproveState) e;
                ModelWatcher modelWatcher = (ModelWatcher) receiver;
                modelWatcher.update(state);
                return obj;
            }
            case 28: {
                collect.PhotoApproveEffect effect = (collect.PhotoApproveEffect) e;
                IdentificationPhotoApproveFragment fragment = (IdentificationPhotoApproveFragment) receiver;
                // Cancelling pops without posting anything, so the caller receives no result for
                // this photo.
                if (effect instanceof collect.PhotoApproveCancel) {
                    fragment.getNavController().popBackStack();
                } else if (effect instanceof collect.PhotoApproveConfirmed) {
                    // A missing key throws IllegalStateException before anything is posted or
                    // popped.
                    String requestKey = fragment.requireArguments().getString("PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY");
                    if (requestKey == null) {
                        throw new IllegalStateException("Need to pass request key arg key");
                    }
                    Pair[] pairs = new Pair[1];
                    IdentificationPhoto identificationPhoto = ((collect.PhotoApproveConfirmed) effect).photo;
                    // Unlike id 26, the bundle key here equals the request key itself. For
                    // example, with request key "K" the bundle is {"K": photo}, posted on "K".
                    pairs[0] = new Pair(requestKey, identificationPhoto);
                    BundleUtils.setFragmentResult(BundleUtils.bundleOf(pairs), fragment, requestKey);
                    fragment.getNavController().popBackStack();
                }
                return obj;
            }
            // Any id not matched above runs this branch, including 29 and ids outside 0 to 29, so
            // the receiver has to be an IdentificationSelfieFragment.
            default: {
                identification.flow.SelfieEffectBase effect = (identification.flow.SelfieEffectBase) e;
                IdentificationSelfieFragment fragment = (IdentificationSelfieFragment) receiver;
                // The picker sheet follows the id card and passport branches, using the selfie
                // screen's own bottom-menu action.
                if (effect instanceof selfie.NavigateToPhotoPicker) {
                    NavController navController = fragment.getNavController();
                    app.photopicker.PhotoPickerOptions options = fragment.photoPickerOptions;
                    Extensions.navigate(navController, R.id.action_identificationSelfieFragment_to_bottomMenuDialog,
                            ((app.photopicker.PhotoPickerSheet) options).buildArguments(""));
                } else {
                    NavController navController;
                    Bundle bundle;
                    int actionId;
                    // The selfie photo goes to the shared approve screen with this fragment's
                    // approve request key, which id 28 reads back.
                    if (effect instanceof identification.flow.NavigateToSelfiePhotoApprove) {
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[2];
                        IdentificationPhoto identificationPhoto = ((identification.flow.NavigateToSelfiePhotoApprove) effect).photo;
                        pairs[0] = new Pair("PHOTO_TO_APPROVE_ARG_KEY", identificationPhoto);
                        pairs[1] = new Pair("PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY", fragment.photoApproveRequestKey);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_identificationSelfieFragment_to_identificationPhotoApproveFragment;
                    } else {
                        if (effect instanceof identification.flow.ShowErrorMessage) {
                            StringResource message = ((identification.flow.ShowErrorMessage) effect).message;
                            Snackbar snackbar = Snackbar.make(fragment.requireContext(), fragment.getBinding().root,
                                    StringResourceResolver.resolve(fragment.requireContext(), message), -1);
                            // Anchoring to the bottom container places the error snackbar relative
                            // to that view. Duration -1 is LENGTH_SHORT.
                            snackbar.setAnchorView(fragment.getBinding().bottomContainer);
                            snackbar.show();
                            return obj;
                        }
                        // The status screen lives in a separate navigation graph, and it is
                        // reached through an action that takes no arguments.
                        if (effect instanceof identification.flow.NavigateToIdentificationStatus) {
                            Extensions.navigate(fragment.getNavController(),
                                    R.id.action_identificationSelfieFragment_to_identification_status_graph);
                            return obj;
                        }
                        // Only NavigateToSelfiePhoto is left to handle. Every other selfie effect
                        // returns without action.
                        if (!(effect instanceof identification.flow.NavigateToSelfiePhoto)) {
                            return obj;
                        }
                        navController = fragment.getNavController();
                        Pair[] pairs = new Pair[2];
                        PhotoParams photoParams = ((identification.flow.NavigateToSelfiePhoto) effect).photoParams;
                        // The capture screen reads "PHOTO_REQUEST_KEY_ARG_KEY" in id 26, so the
                        // selfie flow sends its own photoRequestKey for the captured photo to come
                        // back on.
                        pairs[0] = new Pair("PHOTO_PARAMS_ARG_KEY", photoParams);
                        pairs[1] = new Pair("PHOTO_REQUEST_KEY_ARG_KEY", fragment.photoRequestKey);
                        bundle = BundleUtils.bundleOf(pairs);
                        actionId = R.id.action_identificationSelfieFragment_to_identificationPhotoFragment;
                    }
                    Extensions.navigate(navController, actionId, bundle);
                }
                return obj;
            }
        }
    }
}
