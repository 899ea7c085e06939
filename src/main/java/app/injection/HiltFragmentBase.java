/*
 * Each instance of this abstract fragment base stands in for one of many concrete screens, chosen
 * by the variant number given to the constructor, and connects that screen to Hilt's fragment
 * component. On attach, super.onAttach runs first, then a ContextWrapper around the host context
 * is built once and cached in componentContext, and last n1 obtains the component through
 * getComponent and generatedComponent and writes dependencies into fields of the concrete
 * subclass. getComponent creates one ComponentBuilderFactory per instance, lazily and under
 * double-checked locking on componentLock, and getContext, generatedComponent, componentManager
 * and n1 all share it. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * route the wrapped context, inflater and view-model factory back to the fragment.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.auth3.AuthRepository;
import app.lanlevel.RequisiteCreationState;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.ProviderHolder37;
import app.di.ComponentHolderC;
import app.di.ProviderHolder38;
import app.di.ProviderHolder39;
import app.di.ProviderHolder42;
import app.di.ProviderHolder41;
import app.di.ProviderHolder25;
import app.di.ProviderHolder26;
import app.di.ProviderHolder29;
import app.di.ComponentHolderA;
import app.di.ComponentHolderD;
import app.di.ComponentHolderB;
import app.di.ProviderHolder36;
import app.di.ViewModelAssistedFactory;
import app.di.ComponentHolderE;
import app.payment.ui.ViewModelHostFragment;
import app.profile.ProfileListItem;
import app.requisite.form.ComponentMarker;
import approvablestatements.ApprovableStatementsFragmentInjector;
import attachments.StatementAttachmentsFragmentInjector;
import auth.presentation.ReplenishmentMappingKt;
import authterms.AuthTermsFragmentInjector;
import citizenship.IdentificationCitizenshipFragmentInjector;
import com.google.android.gms.internal.measurement.h7_2;
import companyterms.CompanyTermsFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import storage.PreferencesFactory;
import acquiring.AcquiringScreen;
import toolbar.CircuitBreakerStateFactory;
import app.identification2.IdCardMarker;
import identificationintro.IdentificationIntroFragmentInjector;
import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import mappers.ActsInfoMapper;
import menu.MenuController;
import passport.IdentificationPassportFragmentInjector;
import photo.IdentificationPhotoFragmentInjector;
import photoapprove.IdentificationPhotoApproveFragmentInjector;
import referralscommon.ReferralsCommonFragmentInjector;
import referralslines.ReferralsLinesFragmentInjector;
import referralslist.ReferralsFragmentInjector;
import referralsterms.ReferralsTermsFragmentInjector;
import replenishment.ReplenishmentFragmentInjector;
import requisites.RequisitesFragmentInjector;
import signablestatements.SignableStatementsFragmentInjector;
import statement.details.state.StatementDetailsEvent;
import statement.details.state.StatementDetailsResources;
import statementcreation.CreateStatementFragmentInjector;
import statementrejection.StatementRejectionFragmentInjector;
import statementsmain.StatementsFragmentInjector;
import statementtemplates.StatementTemplatesFragmentInjector;
import taxdetails.TaxDetailsFragmentInjector;
import taxes.TaxesFragmentInjector;
import tin.TinEditingFragmentInjector;
import activity.DefaultViewModelFactories;
import workplaces.WorkplacesFragmentInjector;

import ru.selvotec.feature_profile_impl.fullname.FullNameEditingFragment;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;
import ru.selvotec.feature_referrals.presentation.common.ReferralsCommonFragment;
import ru.selvotec.feature_referrals.presentation.lines.ReferralsLinesFragment;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;
import ru.selvotec.feature_referrals.presentation.terms.ReferralsTermsFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.LanleVelCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.rejection.ui.StatementRejectionFragment;
import ru.selvotec.feature_statements_impl.signablestatements.presentation.ui.SignableStatementsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;
import ru.selvotec.feature_statements_impl.workplaces.presentation.ui.WorkplacesFragment;
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;
import ru.selvotec.feature_terms_impl.terms.presentation.auth.AuthTermsFragment;
import ru.selvotec.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.citizenship.IdentificationCitizenshipFragment;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;
import ru.selvotec.feature_user_identification_impl.presentation.indetificationintro.IdentificationIntroFragment;
import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;

/**
 * Subclasses must pass the variant that matches their own class. n1 casts this to the fragment
 * type of that variant's case, so a mismatched pair fails with ClassCastException the first time
 * the fragment attaches. The holder interface is met by componentManager(), which returns the same
 * lazily built ComponentBuilderFactory as getComponent.
 */
public abstract class HiltFragmentBase extends ViewModelHostFragment implements GeneratedComponentManagerHolder {
    // Selects which concrete fragment this instance backs; see the cases of n1().
    public final int variant;
    /**
     * Context returned by getContext. An ensure...ContextWrapper method builds it from
     * super.getContext() the first time it is needed, and nothing in this class clears it. A later
     * attach therefore reuses it, and onAttach(Activity) checks it against the new activity before
     * going on.
     */
    public ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, recorded in the same step
     * as componentContext and false until then. When true, getContext keeps returning the cached
     * wrapper even after super.getContext() has gone back to null. When false, getContext returns
     * null in that state.
     */
    public boolean contextFromParent;
    /**
     * One manager per fragment instance, created lazily by the getters below. It is volatile so
     * that the unlocked null check in the double-checked pattern sees a value fully published by
     * another thread, not a half-built one.
     */
    public volatile ComponentBuilderFactory componentManager;
    /**
     * Monitor for the double-checked creation of componentManager. It is final and assigned in the
     * constructor, so it exists before any getter can lock on it.
     */
    public final Object componentLock;
    /**
     * Guards n1 so that injection runs at most once per instance. It is set before any dependency
     * is fetched, so a repeated attach skips injection. When both onAttach overloads run during
     * one attach, the second one also finds it set. If injection throws part-way, it is not
     * retried.
     */
    public boolean injectionDone;

    /**
     * The layout id goes to the base fragment. The variant then drives every per-screen branch
     * below and stays fixed for the life of the instance.
     */
    public HiltFragmentBase(final int layoutId, final int variant) {
        super(layoutId);
        this.variant = variant;
        // Created here, not lazily, because the getters lock on it without a null check.
        this.componentLock = new Object();
        injectionDone = false;
    }

    /**
     * Every arm hands the inflater from super.onGetLayoutInflater(bundle), together with this
     * fragment, to h7_2.g and returns what that call gives back. The variant therefore never
     * changes which inflater the fragment uses. The base inflater is always taken first, so the
     * base class's own inflater setup still runs.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        switch (variant) {
            case 0:
                // Variant 0. The numbered arms that follow repeat this same call unchanged.
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 1:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 2:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 3:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 4:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 5:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 6:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 7:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 8:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 9:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 10:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 11:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 12:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 13:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 14:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 15:
                // Variants 15 to 28 below follow the same single call as the earlier arms.
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 16:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 17:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 18:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 19:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 20:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 21:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 22:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 23:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 24:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 25:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 26:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 27:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
            case 28:
                return h7_2.g(super.onGetLayoutInflater(bundle), this);
        }
        // The switch has no default arm, so variant 29, 30, any larger value and any negative
        // value reach this return. It behaves exactly like the numbered cases.
        return h7_2.g(super.onGetLayoutInflater(bundle), this);
    }

    /**
     * Activity overload of attach. Each arm runs super.onAttach, confirms that any cached
     * componentContext belongs to this same activity, builds the wrapper if it is still missing
     * and then injects through n1. The arms differ only in the name of the ensure method they
     * call, and all of those methods have one identical body, so the choice of arm does not change
     * the effect.
     */
    @Override
    public final void onAttach(final Activity activity) {
        // Starts true so the state check passes when no wrapper is cached yet. Each arm recomputes
        // it before checking.
        boolean ok = true;
        switch (variant) {
            case 0: {
                // The base attach runs first so that super.getContext() already returns the host
                // when the ensure method builds the wrapper from it. In the other order the
                // wrapper would wrap a null context.
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                // True when no wrapper has been cached, or when
                // ComponentBuilderFactory.findActivity resolves the cached wrapper to this same
                // activity instance. Example: a first attach to activity A caches a wrapper over
                // A. A later attach of the same instance to activity B then makes this false.
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                // Throws IllegalStateException with this message when the check is false.
                // Attaching therefore stops before the fragment goes on with a wrapper bound to a
                // previous activity.
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Builds componentContext only when it is still null. On a first attach it wraps
                // the context that super.onAttach has just made available, and on a repeat attach
                // it does nothing.
                this.ensureFullNameEditingContextWrapper();
                // Injection comes last, after the wrapper exists and the activity check has
                // passed, so n1 never runs for a fragment that failed that check.
                this.n1();
                break;
            }
            // Variant 1. Same four steps as variant 0; only the name of the ensure method differs.
            case 1: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureProfileContextWrapper();
                this.n1();
                break;
            }
            case 2: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureTinEditingContextWrapper();
                this.n1();
                break;
            }
            // Variant 3. Same sequence: base attach, activity check, wrapper, injection.
            case 3: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureReferralsCommonContextWrapper();
                this.n1();
                break;
            }
            case 4: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureReferralsLinesContextWrapper();
                this.n1();
                break;
            }
            case 5: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureReferralsContextWrapper();
                this.n1();
                break;
            }
            case 6: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureReferralsTermsContextWrapper();
                this.n1();
                break;
            }
            case 7: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureReplenishmentContextWrapper();
                this.n1();
                break;
            }
            case 8: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureRequisiteCreationContextWrapper();
                this.n1();
                break;
            }
            // Variant 9. The check and the order match every other arm.
            case 9: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureLanleVelCreationContextWrapper();
                this.n1();
                break;
            }
            case 10: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureRequisitesContextWrapper();
                this.n1();
                break;
            }
            case 11: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureApprovableStatementsContextWrapper();
                this.n1();
                break;
            }
            case 12: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureStatementAttachmentsContextWrapper();
                this.n1();
                break;
            }
            case 13: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureStatementRejectionContextWrapper();
                this.n1();
                break;
            }
            case 14: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureSignableStatementsContextWrapper();
                this.n1();
                break;
            }
            case 15: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureCreateStatementContextWrapper();
                this.n1();
                break;
            }
            case 16: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureStatementDetailsContextWrapper();
                this.n1();
                break;
            }
            // Variant 17. It uses the same check message and the same call order as the other
            // arms.
            case 17: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureStatementsContextWrapper();
                this.n1();
                break;
            }
            case 18: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureStatementTemplatesContextWrapper();
                this.n1();
                break;
            }
            case 19: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureWorkplacesContextWrapper();
                this.n1();
                break;
            }
            case 20: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureTaxDetailsContextWrapper();
                this.n1();
                break;
            }
            case 21: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureTaxesContextWrapper();
                this.n1();
                break;
            }
            case 22: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureAuthTermsContextWrapper();
                this.n1();
                break;
            }
            case 23: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureCompanyTermsContextWrapper();
                this.n1();
                break;
            }
            case 24: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureIdentificationCitizenshipContextWrapper();
                this.n1();
                break;
            }
            // Variant 25. Same sequence; n1 then fills presenter and photoPickerOptions for this
            // screen.
            case 25: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureIdentificationIdCardContextWrapper();
                this.n1();
                break;
            }
            case 26: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureIdentificationIntroContextWrapper();
                this.n1();
                break;
            }
            case 27: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureIdentificationPassportContextWrapper();
                this.n1();
                break;
            }
            // Variant 28, the last numbered arm.
            case 28: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureIdentificationPhotoContextWrapper();
                this.n1();
                break;
            }
            // Covers variant 29, 30 and every other unlisted value. The ensure method named here
            // has the same body as all the others, so variant 30 attaches in the same way, and n1
            // then takes its own case 30.
            default: {
                super.onAttach(activity);
                final ContextWrapper contextWrapper = this.componentContext;
                ok = (contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity);
                dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureIdentificationPhotoApproveContextWrapper();
                this.n1();
                break;
            }
        }
    }

    /**
     * Context overload of attach. It runs super.onAttach, builds the wrapper if it is missing and
     * runs n1. Unlike the Activity overload, it does not compare a cached wrapper with the new
     * host. If both overloads run for one attach, the later one finds componentContext set and
     * injectionDone true, so nothing is built or injected twice.
     */
    @Override
    public final void onAttach(final Context context) {
        switch (variant) {
            case 0:
                // The base attach runs before the ensure call because the ensure method reads
                // super.getContext(), which must already see the host.
                super.onAttach(context);
                this.ensureFullNameEditingContextWrapper();
                // Injection follows wrapper creation so that n1's first call to getComponent
                // happens on an attached fragment.
                this.n1();
                break;
            case 1:
                super.onAttach(context);
                this.ensureProfileContextWrapper();
                this.n1();
                break;
            case 2:
                super.onAttach(context);
                this.ensureTinEditingContextWrapper();
                this.n1();
                break;
            case 3:
                super.onAttach(context);
                this.ensureReferralsCommonContextWrapper();
                this.n1();
                break;
            case 4:
                super.onAttach(context);
                this.ensureReferralsLinesContextWrapper();
                this.n1();
                break;
            case 5:
                super.onAttach(context);
                this.ensureReferralsContextWrapper();
                this.n1();
                break;
            case 6:
                super.onAttach(context);
                this.ensureReferralsTermsContextWrapper();
                this.n1();
                break;
            case 7:
                super.onAttach(context);
                this.ensureReplenishmentContextWrapper();
                this.n1();
                break;
            // Variant 8. Its injection in n1 sets viewModelFactory from the requisite-creation
            // provider.
            case 8:
                super.onAttach(context);
                this.ensureRequisiteCreationContextWrapper();
                this.n1();
                break;
            case 9:
                super.onAttach(context);
                this.ensureLanleVelCreationContextWrapper();
                this.n1();
                break;
            case 10:
                super.onAttach(context);
                this.ensureRequisitesContextWrapper();
                this.n1();
                break;
            case 11:
                super.onAttach(context);
                this.ensureApprovableStatementsContextWrapper();
                this.n1();
                break;
            case 12:
                super.onAttach(context);
                this.ensureStatementAttachmentsContextWrapper();
                this.n1();
                break;
            case 13:
                super.onAttach(context);
                this.ensureStatementRejectionContextWrapper();
                this.n1();
                break;
            case 14:
                super.onAttach(context);
                this.ensureSignableStatementsContextWrapper();
                this.n1();
                break;
            case 15:
                super.onAttach(context);
                this.ensureCreateStatementContextWrapper();
                this.n1();
                break;
            case 16:
                super.onAttach(context);
                this.ensureStatementDetailsContextWrapper();
                this.n1();
                break;
            case 17:
                super.onAttach(context);
                this.ensureStatementsContextWrapper();
                this.n1();
                break;
            // Variant 18. Same three calls as the other arms.
            case 18:
                super.onAttach(context);
                this.ensureStatementTemplatesContextWrapper();
                this.n1();
                break;
            case 19:
                super.onAttach(context);
                this.ensureWorkplacesContextWrapper();
                this.n1();
                break;
            case 20:
                super.onAttach(context);
                this.ensureTaxDetailsContextWrapper();
                this.n1();
                break;
            case 21:
                super.onAttach(context);
                this.ensureTaxesContextWrapper();
                this.n1();
                break;
            case 22:
                super.onAttach(context);
                this.ensureAuthTermsContextWrapper();
                this.n1();
                break;
            case 23:
                super.onAttach(context);
                this.ensureCompanyTermsContextWrapper();
                this.n1();
                break;
            case 24:
                super.onAttach(context);
                this.ensureIdentificationCitizenshipContextWrapper();
                this.n1();
                break;
            case 25:
                super.onAttach(context);
                this.ensureIdentificationIdCardContextWrapper();
                this.n1();
                break;
            case 26:
                super.onAttach(context);
                this.ensureIdentificationIntroContextWrapper();
                this.n1();
                break;
            case 27:
                super.onAttach(context);
                this.ensureIdentificationPassportContextWrapper();
                this.n1();
                break;
            case 28:
                super.onAttach(context);
                this.ensureIdentificationPhotoContextWrapper();
                this.n1();
                break;
            // Variant 29, 30 and any other value. The ensure call is identical in effect to the
            // numbered arms.
            default:
                super.onAttach(context);
                this.ensureIdentificationPhotoApproveContextWrapper();
                this.n1();
                break;
        }
    }

    /**
     * Returns the cached wrapper rather than the raw host context. Example: before any attach,
     * super.getContext() is null and contextFromParent is false, so null is returned and no
     * wrapper is built. After attach, the first call builds the wrapper if onAttach has not
     * already done so, and every later call returns that same object.
     */
    @Override
    public final Context getContext() {
        switch (variant) {
            case 0:
                // The method returns null only when the base fragment has no context and
                // contextFromParent is false. With contextFromParent true, a fragment whose base
                // context is gone still gets the cached wrapper.
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                // Usually a no-op, because onAttach has already built the wrapper. It matters only
                // if getContext runs after the base attach but before this class's onAttach has
                // reached its ensure call.
                this.ensureFullNameEditingContextWrapper();
                return this.componentContext;
            // Variant 1. It uses the same null rule and the same cached wrapper as variant 0.
            case 1:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureProfileContextWrapper();
                return this.componentContext;
            case 2:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureTinEditingContextWrapper();
                return this.componentContext;
            case 3:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureReferralsCommonContextWrapper();
                return this.componentContext;
            case 4:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureReferralsLinesContextWrapper();
                return this.componentContext;
            case 5:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureReferralsContextWrapper();
                return this.componentContext;
            case 6:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureReferralsTermsContextWrapper();
                return this.componentContext;
            case 7:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureReplenishmentContextWrapper();
                return this.componentContext;
            case 8:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureRequisiteCreationContextWrapper();
                return this.componentContext;
            case 9:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureLanleVelCreationContextWrapper();
                return this.componentContext;
            // Variant 10. Identical null rule; the named ensure method differs only in name.
            case 10:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureRequisitesContextWrapper();
                return this.componentContext;
            case 11:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureApprovableStatementsContextWrapper();
                return this.componentContext;
            case 12:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureStatementAttachmentsContextWrapper();
                return this.componentContext;
            case 13:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureStatementRejectionContextWrapper();
                return this.componentContext;
            case 14:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureSignableStatementsContextWrapper();
                return this.componentContext;
            case 15:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureCreateStatementContextWrapper();
                return this.componentContext;
            case 16:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureStatementDetailsContextWrapper();
                return this.componentContext;
            case 17:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureStatementsContextWrapper();
                return this.componentContext;
            case 18:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureStatementTemplatesContextWrapper();
                return this.componentContext;
            case 19:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureWorkplacesContextWrapper();
                return this.componentContext;
            case 20:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureTaxDetailsContextWrapper();
                return this.componentContext;
            case 21:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureTaxesContextWrapper();
                return this.componentContext;
            case 22:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureAuthTermsContextWrapper();
                return this.componentContext;
            // Variant 23. Same rule: null before attach, the wrapper afterwards.
            case 23:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureCompanyTermsContextWrapper();
                return this.componentContext;
            case 24:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureIdentificationCitizenshipContextWrapper();
                return this.componentContext;
            case 25:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureIdentificationIdCardContextWrapper();
                return this.componentContext;
            case 26:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureIdentificationIntroContextWrapper();
                return this.componentContext;
            case 27:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureIdentificationPassportContextWrapper();
                return this.componentContext;
            case 28:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureIdentificationPhotoContextWrapper();
                return this.componentContext;
            // Variant 29, 30 and any other value use the same rule as the numbered arms.
            default:
                if (super.getContext() == null && !this.contextFromParent) {
                    return null;
                }
                this.ensureIdentificationPhotoApproveContextWrapper();
                return this.componentContext;
        }
    }

    /**
     * For every variant this delegates to the single ComponentBuilderFactory from getComponent.
     * The first call creates that manager under componentLock, and later calls reuse it. n1 casts
     * the returned object to the injector type of its case, so the component must implement each
     * of those interfaces.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return this.getComponent().generatedComponent();
            case 1:
                return this.getComponent().generatedComponent();
            case 2:
                return this.getComponent().generatedComponent();
            case 3:
                return this.getComponent().generatedComponent();
            case 4:
                return this.getComponent().generatedComponent();
            case 5:
                return this.getComponent().generatedComponent();
            case 6:
                return this.getComponent().generatedComponent();
            case 7:
                return this.getComponent().generatedComponent();
            case 8:
                return this.getComponent().generatedComponent();
            case 9:
                return this.getComponent().generatedComponent();
            case 10:
                return this.getComponent().generatedComponent();
            case 11:
                return this.getComponent().generatedComponent();
            case 12:
                return this.getComponent().generatedComponent();
            case 13:
                return this.getComponent().generatedComponent();
            case 14:
                return this.getComponent().generatedComponent();
            case 15:
                return this.getComponent().generatedComponent();
            case 16:
                return this.getComponent().generatedComponent();
            case 17:
                return this.getComponent().generatedComponent();
            case 18:
                return this.getComponent().generatedComponent();
            case 19:
                return this.getComponent().generatedComponent();
            case 20:
                return this.getComponent().generatedComponent();
            case 21:
                return this.getComponent().generatedComponent();
            case 22:
                return this.getComponent().generatedComponent();
            case 23:
                return this.getComponent().generatedComponent();
            case 24:
                return this.getComponent().generatedComponent();
            case 25:
                return this.getComponent().generatedComponent();
            case 26:
                return this.getComponent().generatedComponent();
            case 27:
                return this.getComponent().generatedComponent();
            case 28:
                return this.getComponent().generatedComponent();
            default:
                return this.getComponent().generatedComponent();
        }
    }

    /**
     * Wraps the base class's default factory with DefaultViewModelFactories.getFragmentFactory,
     * passing this fragment. The super factory is fetched fresh on each call and nothing is cached
     * here. All variants take the same path.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Builds componentContext once, around whatever super.getContext() returns at that moment, and
     * records the fix flag at the same time. Later calls see a non-null field and return without
     * doing anything. It takes no lock, unlike the component getters. Variant 24 uses it in
     * onAttach and getContext.
     */
    public final void ensureIdentificationCitizenshipContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            // The wrapper is made from both the host context and this fragment, so the context it
            // hands out is bound to this instance.
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Recorded straight after the wrapper so both fields describe the same attach.
            // getContext consults this flag once the base context has become null again.
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as the method above. Variants 28 uses it in onAttach and getContext.
     */
    public final void ensureIdentificationPhotoContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as the method above; used for variant 25.
     */
    public final void ensureIdentificationIdCardContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 14. It builds the wrapper only while componentContext is null.
     */
    public final void ensureSignableStatementsContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 5.
     */
    public final void ensureReferralsContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 26.
     */
    public final void ensureIdentificationIntroContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 17.
     */
    public final void ensureStatementsContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 15.
     */
    public final void ensureCreateStatementContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body. It is reached from the default arms, which means variant 29, 30 and any unlisted
     * value.
     */
    public final void ensureIdentificationPhotoApproveContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 10.
     */
    public final void ensureRequisitesContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 0, which is the first arm of onAttach and getContext.
     */
    public final void ensureFullNameEditingContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 22.
     */
    public final void ensureAuthTermsContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 21.
     */
    public final void ensureTaxesContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 27.
     */
    public final void ensureIdentificationPassportContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 23.
     */
    public final void ensureCompanyTermsContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 6.
     */
    public final void ensureReferralsTermsContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 12.
     */
    public final void ensureStatementAttachmentsContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 11.
     */
    public final void ensureApprovableStatementsContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 4.
     */
    public final void ensureReferralsLinesContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 7.
     */
    public final void ensureReplenishmentContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 8.
     */
    public final void ensureRequisiteCreationContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 9.
     */
    public final void ensureLanleVelCreationContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 16.
     */
    public final void ensureStatementDetailsContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 3.
     */
    public final void ensureReferralsCommonContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 1.
     */
    public final void ensureProfileContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 20.
     */
    public final void ensureTaxDetailsContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 19.
     */
    public final void ensureWorkplacesContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 13.
     */
    public final void ensureStatementRejectionContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 18.
     */
    public final void ensureStatementTemplatesContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body; used for variant 2. Because componentContext is one shared field, whichever
     * ensure method runs first fixes the wrapper for the instance.
     */
    public final void ensureTinEditingContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked lazy creation. The unlocked check skips the lock once componentManager is
     * set. The second check, inside the lock, stops two threads that both saw null from each
     * creating a manager. All of these getters share one field, so whichever runs first decides
     * the instance that every later call returns. getComponent uses this one for variant 10.
     */
    private final ComponentBuilderFactory requisitesComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // createComponent runs only here, while holding componentLock, and its result
                    // is published through the volatile field.
                    this.componentManager = this.createComponent();
                }
            }
        }
        // The field is read again here; after the block it is non-null unless createComponent
        // returned null.
        return this.componentManager;
    }

    /**
     * Same double-checked body as above; getComponent uses it for variant 8.
     */
    private final ComponentBuilderFactory requisiteCreationComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 15.
     */
    private final ComponentBuilderFactory createStatementComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 9.
     */
    private final ComponentBuilderFactory lanleVelCreationComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 12.
     */
    private final ComponentBuilderFactory statementAttachmentsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 16.
     */
    private final ComponentBuilderFactory statementDetailsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 4.
     */
    private final ComponentBuilderFactory referralsLinesComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 7.
     */
    private final ComponentBuilderFactory replenishmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 2.
     */
    private final ComponentBuilderFactory tinEditingComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 3.
     */
    private final ComponentBuilderFactory referralsCommonComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 13.
     */
    private final ComponentBuilderFactory statementRejectionComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 6.
     */
    private final ComponentBuilderFactory referralsTermsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 1.
     */
    private final ComponentBuilderFactory profileComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 5.
     */
    private final ComponentBuilderFactory referralsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 11.
     */
    private final ComponentBuilderFactory approvableStatementsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 0.
     */
    private final ComponentBuilderFactory fullNameEditingComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 14.
     */
    private final ComponentBuilderFactory signableStatementsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 22.
     */
    private final ComponentBuilderFactory authTermsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 23.
     */
    private final ComponentBuilderFactory companyTermsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 21.
     */
    private final ComponentBuilderFactory taxesComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 25.
     */
    private final ComponentBuilderFactory identificationIdCardComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 18.
     */
    private final ComponentBuilderFactory statementTemplatesComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 19.
     */
    private final ComponentBuilderFactory workplacesComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 24.
     */
    private final ComponentBuilderFactory identificationCitizenshipComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 17.
     */
    private final ComponentBuilderFactory statementsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same body; used for variant 20.
     */
    private final ComponentBuilderFactory taxDetailsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Sends each variant to a getter. Every getter, and the inline blocks for 26 to 28 and the
     * default, performs the same double-checked creation of componentManager. The result is one
     * ComponentBuilderFactory per fragment instance, whatever the variant, and n1,
     * generatedComponent and componentManager all receive that same object.
     */
    public final ComponentBuilderFactory getComponent() {
        switch (variant) {
            case 0:
                return this.fullNameEditingComponentManager();
            case 1:
                return this.profileComponentManager();
            case 2:
                return this.tinEditingComponentManager();
            case 3:
                return this.referralsCommonComponentManager();
            case 4:
                return this.referralsLinesComponentManager();
            case 5:
                return this.referralsComponentManager();
            case 6:
                return this.referralsTermsComponentManager();
            case 7:
                return this.replenishmentComponentManager();
            case 8:
                return this.requisiteCreationComponentManager();
            case 9:
                return this.lanleVelCreationComponentManager();
            case 10:
                return this.requisitesComponentManager();
            case 11:
                return this.approvableStatementsComponentManager();
            case 12:
                return this.statementAttachmentsComponentManager();
            case 13:
                return this.statementRejectionComponentManager();
            case 14:
                return this.signableStatementsComponentManager();
            case 15:
                return this.createStatementComponentManager();
            case 16:
                return this.statementDetailsComponentManager();
            case 17:
                return this.statementsComponentManager();
            case 18:
                return this.statementTemplatesComponentManager();
            case 19:
                return this.workplacesComponentManager();
            case 20:
                return this.taxDetailsComponentManager();
            case 21:
                return this.taxesComponentManager();
            case 22:
                return this.authTermsComponentManager();
            case 23:
                return this.companyTermsComponentManager();
            case 24:
                return this.identificationCitizenshipComponentManager();
            case 25:
                return this.identificationIdCardComponentManager();
            case 26:
                // Variants 26 to 28 and the default repeat the getter body inline instead of
                // calling a named method. The locking and the result are the same.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponent();
                        }
                    }
                }
                return this.componentManager;
            case 27:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponent();
                        }
                    }
                }
                return this.componentManager;
            case 28:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponent();
                        }
                    }
                }
                return this.componentManager;
            // Variant 29, 30 and any other value.
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponent();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Makes a new ComponentBuilderFactory bound to this fragment on every call and caches nothing.
     * A call from outside the getters would create a second manager that componentManager does not
     * hold. All arms are identical.
     */
    public final ComponentBuilderFactory createComponent() {
        switch (variant) {
            case 0:
                return new ComponentBuilderFactory(this);
            case 1:
                return new ComponentBuilderFactory(this);
            case 2:
                return new ComponentBuilderFactory(this);
            case 3:
                return new ComponentBuilderFactory(this);
            case 4:
                return new ComponentBuilderFactory(this);
            case 5:
                return new ComponentBuilderFactory(this);
            case 6:
                return new ComponentBuilderFactory(this);
            case 7:
                return new ComponentBuilderFactory(this);
            case 8:
                return new ComponentBuilderFactory(this);
            case 9:
                return new ComponentBuilderFactory(this);
            case 10:
                return new ComponentBuilderFactory(this);
            case 11:
                return new ComponentBuilderFactory(this);
            case 12:
                return new ComponentBuilderFactory(this);
            case 13:
                return new ComponentBuilderFactory(this);
            case 14:
                return new ComponentBuilderFactory(this);
            case 15:
                return new ComponentBuilderFactory(this);
            case 16:
                return new ComponentBuilderFactory(this);
            case 17:
                return new ComponentBuilderFactory(this);
            case 18:
                return new ComponentBuilderFactory(this);
            case 19:
                return new ComponentBuilderFactory(this);
            case 20:
                return new ComponentBuilderFactory(this);
            case 21:
                return new ComponentBuilderFactory(this);
            case 22:
                return new ComponentBuilderFactory(this);
            case 23:
                return new ComponentBuilderFactory(this);
            case 24:
                return new ComponentBuilderFactory(this);
            case 25:
                return new ComponentBuilderFactory(this);
            case 26:
                return new ComponentBuilderFactory(this);
            case 27:
                return new ComponentBuilderFactory(this);
            case 28:
                return new ComponentBuilderFactory(this);
            default:
                return new ComponentBuilderFactory(this);
        }
    }

    // Injects the concrete fragment's dependencies once per instance.
    public final void n1() {
        // Each case tests injectionDone before doing anything else and sets it before fetching
        // anything. It then casts generatedComponent() to that screen's injector type and this to
        // the concrete fragment, and assigns fields. The casts to ActivityComponentImpl require
        // the single component object to be of that class while also implementing every injector
        // interface used here.
        switch (variant) {
            case 0:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                // The component is only cast and dereferenced. getClass() throws
                // NullPointerException if generatedComponent() returned null, and no field of the
                // fragment is assigned for this variant.
                final AppState appStateComponent = (AppState) this.generatedComponent();
                // Confirms that variant 0 is used only by FullNameEditingFragment. Any other
                // subclass fails here with ClassCastException.
                final FullNameEditingFragment fullNameEditingFragment = (FullNameEditingFragment) this;
                appStateComponent.getClass();
                break;
            case 1:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                // If the object is not a ProfileListItem, the cast throws before the flag can be
                // used again, and the flag is already true.
                final ProfileListItem profileComponent = (ProfileListItem) this.generatedComponent();
                final ProfileFragment profileFragment = (ProfileFragment) this;
                ((ActivityComponentImpl) profileComponent).getClass();
                // A new MenuController is made for each injected instance; it is not supplied by
                // the component.
                profileFragment.menuController = new MenuController();
                break;
            case 2:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                // Only cast and null-checked through getClass(); the TinEditingFragment receives
                // no fields.
                final TinEditingFragmentInjector tinEditingFragmentHiltComponent = (TinEditingFragmentInjector) this.generatedComponent();
                final TinEditingFragment tinEditingFragment = (TinEditingFragment) this;
                tinEditingFragmentHiltComponent.getClass();
                break;
            case 3:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                // Same pattern as variant 2: the cast and the getClass() dereference are the only
                // work.
                final ReferralsCommonFragmentInjector referralsCommonFragmentHiltComponent = (ReferralsCommonFragmentInjector) this.generatedComponent();
                final ReferralsCommonFragment referralsCommonFragment = (ReferralsCommonFragment) this;
                referralsCommonFragmentHiltComponent.getClass();
                break;
            case 4:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                // Cast and null-check only; ReferralsLinesFragment gets no fields here.
                final ReferralsLinesFragmentInjector referralsLinesFragmentHiltComponent = (ReferralsLinesFragmentInjector) this.generatedComponent();
                final ReferralsLinesFragment referralsLinesFragment = (ReferralsLinesFragment) this;
                referralsLinesFragmentHiltComponent.getClass();
                break;
            case 5:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                // The injector is used only as an ActivityComponentImpl. Its
                // referralsDependencyProvider yields the viewModelFactory, which is cast to
                // ProviderHolder25. Whether that value is shared or new on each get() depends on
                // the provider.
                final ReferralsFragmentInjector referralsFragmentHiltComponent = (ReferralsFragmentInjector) this.generatedComponent();
                ((ReferralsFragment) this).viewModelFactory = (ProviderHolder25)
                        ((ActivityComponentImpl) referralsFragmentHiltComponent).referralsDependencyProvider.get();
                break;
            case 6:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                // Cast and null-check only for ReferralsTermsFragment.
                final ReferralsTermsFragmentInjector referralsTermsFragmentHiltComponent = (ReferralsTermsFragmentInjector) this.generatedComponent();
                final ReferralsTermsFragment referralsTermsFragment = (ReferralsTermsFragment) this;
                referralsTermsFragmentHiltComponent.getClass();
                break;
            case 7:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final ReplenishmentFragmentInjector replenishmentFragmentProvider = (ReplenishmentFragmentInjector) this.generatedComponent();
                final ReplenishmentFragment replenishmentFragment = (ReplenishmentFragment) this;
                // router comes from replenishmentDependencyProvider, cast to ProviderHolder26.
                replenishmentFragment.router = (ProviderHolder26)
                        ((ActivityComponentImpl) replenishmentFragmentProvider).replenishmentDependencyProvider.get();
                // acquiringScreen is created directly, not obtained from the component.
                replenishmentFragment.acquiringScreen = new AcquiringScreen();
                break;
            case 8:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                // The component must be a ComponentMarker and also an ActivityComponentImpl. Its
                // requisiteCreationDependencyProvider supplies viewModelFactory as a
                // ProviderHolder29.
                final ComponentMarker requisiteCreationComponent = (ComponentMarker) this.generatedComponent();
                ((RequisiteCreationFragment) this).viewModelFactory = (ProviderHolder29)
                        ((ActivityComponentImpl) requisiteCreationComponent).requisiteCreationDependencyProvider.get();
                break;
            case 9:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                // Cast and null-check only; LanleVelCreationFragment receives no fields.
                final RequisiteCreationState lanleVelCreationFragmentDependencies = (RequisiteCreationState) this.generatedComponent();
                final LanleVelCreationFragment lanleVelCreationFragment = (LanleVelCreationFragment) this;
                lanleVelCreationFragmentDependencies.getClass();
                break;
            case 10:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                // Cast and null-check only for RequisitesFragment.
                final RequisitesFragmentInjector requisitesFragmentHiltComponent = (RequisitesFragmentInjector) this.generatedComponent();
                final RequisitesFragment requisitesFragment = (RequisitesFragment) this;
                requisitesFragmentHiltComponent.getClass();
                break;
            case 11:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final ApprovableStatementsFragmentInjector approvableStatementsFragmentProvider = (ApprovableStatementsFragmentInjector) this.generatedComponent();
                final ApprovableStatementsFragment approvableStatementsFragment = (ApprovableStatementsFragment) this;
                ((ActivityComponentImpl) approvableStatementsFragmentProvider).getClass();
                // A new ActsInfoMapper built with 0 for each injection. Case 14 builds its own
                // separate instance in the same way.
                approvableStatementsFragment.statementsAdapter = new ActsInfoMapper(0);
                break;
            case 12:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final StatementAttachmentsFragmentInjector statementAttachmentsFragmentProvider = (StatementAttachmentsFragmentInjector) this.generatedComponent();
                final StatementAttachmentsFragment statementAttachmentsFragment = (StatementAttachmentsFragment) this;
                // viewModelFactory is taken from statementAttachmentsDependencyProvider and cast
                // to ComponentHolderA.
                statementAttachmentsFragment.viewModelFactory = (ComponentHolderA)
                        ((ActivityComponentImpl) statementAttachmentsFragmentProvider).statementAttachmentsDependencyProvider.get();
                // attachmentsFactory is a new ReplenishmentMappingKt; cases 17 and 19 create their
                // own instances of the same class.
                statementAttachmentsFragment.attachmentsFactory = new ReplenishmentMappingKt();
                break;
            case 13:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final StatementRejectionFragmentInjector statementRejectionFragmentProvider = (StatementRejectionFragmentInjector) this.generatedComponent();
                final StatementRejectionFragment statementRejectionFragment = (StatementRejectionFragment) this;
                // Cast once here and reused for both fields.
                final ActivityComponentImpl rejectionComponent = (ActivityComponentImpl) statementRejectionFragmentProvider;
                // viewModelFactory comes from statementRejectionDependencyProvider, cast to
                // ComponentHolderB.
                statementRejectionFragment.viewModelFactory = (ComponentHolderB) rejectionComponent.statementRejectionDependencyProvider.get();
                // The Context comes from the app-level contextProvider reached through
                // appComponent, not from this fragment's wrapper. The constant 5 is passed to
                // PreferencesFactory unchanged.
                statementRejectionFragment.rejectionFactory = new PreferencesFactory((Context) rejectionComponent.appComponent.contextProvider.get(), 5);
                break;
            case 14:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final SignableStatementsFragmentInjector signableStatementsFragmentProvider = (SignableStatementsFragmentInjector) this.generatedComponent();
                final SignableStatementsFragment signableStatementsFragment = (SignableStatementsFragment) this;
                ((ActivityComponentImpl) signableStatementsFragmentProvider).getClass();
                // signableFactory gets its own new ActsInfoMapper with argument 0, separate from
                // the one in case 11.
                signableStatementsFragment.signableFactory = new ActsInfoMapper(0);
                break;
            case 15:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final CreateStatementFragmentInjector createStatementFragmentHiltComponent = (CreateStatementFragmentInjector) this.generatedComponent();
                final CreateStatementFragment createStatementFragment = (CreateStatementFragment) this;
                final ActivityComponentImpl createStatementComponent = (ActivityComponentImpl) createStatementFragmentHiltComponent;
                // componentHolder comes from createStatementDependencyProvider, cast to
                // ComponentHolderC.
                createStatementFragment.componentHolder = (ComponentHolderC) createStatementComponent.createStatementDependencyProvider.get();
                // Same constructor and the same app-level context source as case 13, but the
                // constant passed is 10.
                createStatementFragment.dialogController = new PreferencesFactory((Context) createStatementComponent.appComponent.contextProvider.get(), 10);
                break;

            case 16:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final StatementDetailsEvent statementDetailsFragmentDependencies = (StatementDetailsEvent)this.generatedComponent();
                final StatementDetailsFragment statementDetailsFragment = (StatementDetailsFragment)this;
                final ActivityComponentImpl statementDetailsComponent = (ActivityComponentImpl)statementDetailsFragmentDependencies;
                // componentHolder comes from statementDetailsDependencyProvider, cast to
                // ComponentHolderD.
                statementDetailsFragment.componentHolder = (ComponentHolderD)statementDetailsComponent.statementDetailsDependencyProvider.get();
                // statusIcons is built from the app-level context, so it does not depend on this
                // fragment's wrapper.
                statementDetailsFragment.statusIcons = new StatementDetailsResources((Context)statementDetailsComponent.appComponent.contextProvider.get());
                break;

            case 17:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final StatementsFragmentInjector statementsFragmentProvider = (StatementsFragmentInjector)this.generatedComponent();
                final StatementsFragment statementsFragment = (StatementsFragment)this;
                ((ActivityComponentImpl)statementsFragmentProvider).getClass();
                // Both fields of StatementsFragment are created directly; the component is only
                // cast and null-checked.
                statementsFragment.companyToolbarHelper = new CircuitBreakerStateFactory();
                statementsFragment.statementFilter = new ReplenishmentMappingKt();
                break;

            case 18:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final StatementTemplatesFragmentInjector statementTemplatesFragmentProvider = (StatementTemplatesFragmentInjector)this.generatedComponent();
                final StatementTemplatesFragment statementTemplatesFragment = (StatementTemplatesFragment)this;
                ((ActivityComponentImpl)statementTemplatesFragmentProvider).getClass();
                // navigator is a new AuthRepository for each injected instance.
                statementTemplatesFragment.navigator = new AuthRepository();
                break;

            case 19:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final WorkplacesFragmentInjector workplacesFragmentHiltComponent = (WorkplacesFragmentInjector)this.generatedComponent();
                final WorkplacesFragment workplacesFragment = (WorkplacesFragment)this;
                // viewModelFactory comes from workplacesDependencyProvider, cast to
                // ComponentHolderE.
                workplacesFragment.viewModelFactory = (ComponentHolderE)((ActivityComponentImpl)workplacesFragmentHiltComponent).workplacesDependencyProvider.get();
                // itemFactory is a new ReplenishmentMappingKt.
                workplacesFragment.itemFactory = new ReplenishmentMappingKt();
                break;

            case 20:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final TaxDetailsFragmentInjector taxDetailsFragmentProvider = (TaxDetailsFragmentInjector)this.generatedComponent();
                final TaxDetailsFragment taxDetailsFragment = (TaxDetailsFragment)this;
                // router comes from taxDetailsDependencyProvider, cast to ProviderHolder36.
                taxDetailsFragment.router = (ProviderHolder36)((ActivityComponentImpl)taxDetailsFragmentProvider).taxDetailsDependencyProvider.get();
                break;

            case 21:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final TaxesFragmentInjector taxesFragmentHiltComponent = (TaxesFragmentInjector)this.generatedComponent();
                final TaxesFragment taxesFragment = (TaxesFragment)this;
                // Cast and null-check only; TaxesFragment receives no fields.
                taxesFragmentHiltComponent.getClass();
                break;

            case 22:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final AuthTermsFragmentInjector authTermsFragmentProvider = (AuthTermsFragmentInjector)this.generatedComponent();
                final AuthTermsFragment authTermsFragment = (AuthTermsFragment)this;
                // Cast and null-check only for AuthTermsFragment.
                authTermsFragmentProvider.getClass();
                break;

            case 23:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final CompanyTermsFragmentInjector companyTermsFragmentProvider = (CompanyTermsFragmentInjector)this.generatedComponent();
                final CompanyTermsFragment companyTermsFragment = (CompanyTermsFragment)this;
                // viewModelFactory comes from companyTermsDependencyProvider, cast to
                // ProviderHolder37.
                companyTermsFragment.viewModelFactory = (ProviderHolder37)((ActivityComponentImpl)companyTermsFragmentProvider).companyTermsDependencyProvider.get();
                break;

            case 24:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final IdentificationCitizenshipFragmentInjector identificationCitizenshipFragmentHiltComponent = (IdentificationCitizenshipFragmentInjector)this.generatedComponent();
                final IdentificationCitizenshipFragment identificationCitizenshipFragment = (IdentificationCitizenshipFragment)this;
                // Cast and null-check only for IdentificationCitizenshipFragment.
                identificationCitizenshipFragmentHiltComponent.getClass();
                break;

            case 25:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final IdCardMarker identificationIdCardFragmentProvider = (IdCardMarker)this.generatedComponent();
                final IdentificationIdCardFragment identificationIdCardFragment = (IdentificationIdCardFragment)this;
                final ActivityComponentImpl idCardComponent = (ActivityComponentImpl)identificationIdCardFragmentProvider;
                // presenter comes from identificationIdCardDependencyProvider, cast to
                // ProviderHolder38.
                identificationIdCardFragment.presenter = (ProviderHolder38)idCardComponent.identificationIdCardDependencyProvider.get();
                // photoPickerOptions is built by the static AppComponent.createPhotoPickerOptions
                // from the app component behind idCardComponent. Cases 27 and 30 build theirs in
                // the same way, one new call per injection.
                identificationIdCardFragment.photoPickerOptions = AppComponent.createPhotoPickerOptions(idCardComponent.appComponent);
                break;

            case 26:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final IdentificationIntroFragmentInjector identificationIntroFragmentHiltComponent = (IdentificationIntroFragmentInjector)this.generatedComponent();
                final IdentificationIntroFragment identificationIntroFragment = (IdentificationIntroFragment)this;
                // Cast and null-check only for IdentificationIntroFragment.
                identificationIntroFragmentHiltComponent.getClass();
                break;

            case 27:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final IdentificationPassportFragmentInjector identificationPassportFragmentProvider = (IdentificationPassportFragmentInjector)this.generatedComponent();
                final IdentificationPassportFragment identificationPassportFragment = (IdentificationPassportFragment)this;
                final ActivityComponentImpl passportComponent = (ActivityComponentImpl)identificationPassportFragmentProvider;
                // presenter comes from identificationPassportDependencyProvider, cast to
                // ProviderHolder39.
                identificationPassportFragment.presenter = (ProviderHolder39)passportComponent.identificationPassportDependencyProvider.get();
                // Same photo-picker construction as case 25, using the passport component's
                // appComponent.
                identificationPassportFragment.photoPickerOptions = AppComponent.createPhotoPickerOptions(passportComponent.appComponent);
                break;

            case 28:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final IdentificationPhotoFragmentInjector identificationPhotoFragmentHiltComponent = (IdentificationPhotoFragmentInjector)this.generatedComponent();
                final IdentificationPhotoFragment identificationPhotoFragment = (IdentificationPhotoFragment)this;
                // viewModelFactory comes from identificationPhotoDependencyProvider, cast to
                // ProviderHolder41.
                identificationPhotoFragment.viewModelFactory = (ProviderHolder41)((ActivityComponentImpl)identificationPhotoFragmentHiltComponent).identificationPhotoDependencyProvider.get();
                break;

            // Taken only when variant is exactly 30. The other switches send 30 to their default
            // arms, which act like every numbered arm. Here the component is cast straight to
            // ActivityComponentImpl, with no injector interface in between.
            case 30:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final ActivityComponentImpl selfieComponent = (ActivityComponentImpl)this.generatedComponent();
                final IdentificationSelfieFragment identificationSelfieFragment = (IdentificationSelfieFragment)this;
                // A new ViewModelAssistedFactory holding the component is made for each injection,
                // rather than one fetched from a provider.
                identificationSelfieFragment.viewModelAssistedFactory = new ViewModelAssistedFactory(selfieComponent);
                identificationSelfieFragment.photoPickerOptions = AppComponent.createPhotoPickerOptions(selfieComponent.appComponent);
                break;

            // Variant 29 and any value other than 0 to 28 and 30.
            default:
                if (this.injectionDone) {
                    break;
                }
                this.injectionDone = true;
                final IdentificationPhotoApproveFragmentInjector identificationPhotoApproveFragmentProvider = (IdentificationPhotoApproveFragmentInjector)this.generatedComponent();
                final IdentificationPhotoApproveFragment identificationPhotoApproveFragment = (IdentificationPhotoApproveFragment)this;
                // viewModelFactory comes from identificationPhotoApproveDependencyProvider, cast
                // to ProviderHolder42.
                identificationPhotoApproveFragment.viewModelFactory = (ProviderHolder42)((ActivityComponentImpl)identificationPhotoApproveFragmentProvider).identificationPhotoApproveDependencyProvider.get();
                break;
        }
    }

    /**
     * Meets GeneratedComponentManagerHolder by returning the same instance as getComponent. Code
     * that reaches the manager through the interface and n1 therefore share one
     * ComponentBuilderFactory, created on the first call from either side.
     */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this.getComponent();
    }
}
