/*
 * Serves as the fragment-level Hilt component for one activity: one instance is built for each
 * fragment, and it answers every fragment entry point interface it declares. The constructor
 * creates 48 indexed providers, each handed the application component, the activity's component
 * and this instance. It then exposes the same provider objects again under screen-specific field
 * names. Only binding 11 is wrapped in DoubleCheck, so it alone is shown here to return one cached
 * object per instance. The static provide methods build stores and repositories from the
 * application component's providers, making new objects on every call, and some are reached
 * through short-named methods that forward to them.
 */
package app.di;

import android.content.Context;
import circuit.breaker.CacheHolder;
import app.cards.PhotoApproveRequestKey;
import storage.PreferencesFactory;
import script.ScriptLoader;
import script.ScriptEngine;
import script.ScriptTokenizer;
import script.ScriptContext;
import script.ScriptScanner;
import script.ScriptCompiler;
import script.ScriptResolver;
import script.ScriptOptimizer;
import script.ScriptExecutor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import logging.ScriptLogger;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import factory.KeyedFactory;
import app.download.SupportFieldRepository;
import identification.IdentificationRepository;
import app.orbit.unwrap.ProviderFactory;
import tickets.TicketMessageMapper;
import tickets.AttachmentMapper;
import mapping.TicketSource;
import tickets.TicketWrapper;
import tickets.TicketMapper;
import feature.cache.FeatureStore;
import app.scripting.EventDao;
import profiledomain.ProfileRepository;
import app.phone.TicketRepositories;
import ui.CircuitBreakerStateMapper;
import ui.ListBuilder;

/**
 * Every injector and entry point interface listed is satisfied by this one class, so each fragment
 * that asks for its component gets the same provider fields, whichever interface it casts to.
 */
public final class ActivityComponentImpl
    implements GeneratedComponent,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        actions.DocumentsRemoteSource, acts.ActsEntryPoint, agentsui.AgentsFragmentInjector,
        agreement.AgreementSigningComponent, app.actdetails.ActDetailsEntryPoint,
        app.appdetails.AttachmentState, app.auth3.OtpFragmentInjector, app.banks.ApplicationsEvent,
        app.documents.details.DocumentDetailsEntryPoint, app.effects.LocationSelectionMarker,
        app.identification2.IdCardMarker, app.injection.AppState,
        app.injection2.TicketCreationComponent, app.lanlevel.RequisiteCreationState,
        app.main.MoreEffect, app.ordercity.OrdersCitySearchFragmentInjector,
        app.orderdetails.OrderDetailsTag, app.orders.ui.UserOrdersFragment_GeneratedInjector,
        app.profile.ProfileListItem, app.requisite.form.ComponentMarker, app.signin.AttachmentState,
        app.sync2.DocumentGroupsEntryPoint, app.tickets.TicketsMarker, auth.presentation.AuthEffect2,
        app.ui.base.TicketTopicsComponent, applications.ApplicationsComponent,
        approvablestatements.ApprovableStatementsFragmentInjector,
        astralinjection.NoAstralSignatureFragment_GeneratedInjector,
        attachments.StatementAttachmentsFragmentInjector, authterms.AuthTermsFragmentInjector,
        balances.BalanceDetailsComponent, banner.SystemBannerComponent,
        citizenship.IdentificationCitizenshipFragmentInjector, companies.CompaniesComponent,
        companyterms.CompanyTermsFragmentInjector, contacts.ContactsComponent,
        copysignsinjection.CopySignsDialogFragment_GeneratedInjector, devices.DeviceTrustingComponent,
        documents.DocumentRejectionComponent, documents.DocumentsEntryPoint,
        documenttypes.presentation.DocumentTypesEntryPoint, email.EmailComponent,
        entrypoints.FragmentEntryPoint, fenvetra.FenveTraComponent,
        identification.country.ResetFilterSpec,
        identificationintro.IdentificationIntroFragmentInjector,
        identificationstatusinjection.IdentificationStatusFragment_GeneratedInjector,
        info.AppInfoComponent, infomessage.InfoMessageComponent, legalforms.LegalFormComponent,
        maininjection.MainFragment_GeneratedInjector, news.NewsComponent,
        newsdetails.NewsDetailsComponent, orderdetails.OrderDetailsComponent, orders.OrdersComponent,
        passport.IdentificationPassportFragmentInjector,
        passportdetailsinjection.PassportDetailsFragment_GeneratedInjector, payslips2.PayslipsUiEvent,
        photo.IdentificationPhotoFragmentInjector,
        photoapprove.IdentificationPhotoApproveFragmentInjector, pin.PinCreateComponent,
        pininput.PinInputComponent, privito.PriviToEntryPoint,
        ratemanager.ui.RateManagerFragmentInjector, referralscommon.ReferralsCommonFragmentInjector,
        referralsfilter.ReferralsFilterComponent, referralslines.ReferralsLinesFragmentInjector,
        referralslist.ReferralsFragmentInjector, referralsterms.ReferralsTermsFragmentInjector,
        replenishment.ReplenishmentComponent, replenishment.ReplenishmentFragmentInjector,
        requisites.RequisitesComponent, requisites.RequisitesFragmentInjector,
        schedule.OrdersScheduleComponent, selfemploymentinjection.TalbeNexFragment_GeneratedInjector,
        signablestatements.SignableStatementsFragmentInjector,
        statement.details.state.StatementDetailsEvent,
        statementcreation.CreateStatementFragmentInjector,
        statementrejection.StatementRejectionFragmentInjector,
        statementsmain.StatementsFragmentInjector,
        statementtemplates.StatementTemplatesFragmentInjector, taxdetails.TaxDetailsFragmentInjector,
        taxes.TaxesFragmentInjector, taxihome.HomeComponent, ticketdetails.OrdersMapState,
        tin.TinEditingFragmentInjector, userorders.UserOrdersComponent, withdrawal.WithdrawalComponent,
        workhome.WorkHomeComponent, workplaces.WorkplacesFragmentInjector,
        worktimesheet.WorkTimeSheetComponent {

  // The application graph: the static provide methods read their contexts, APIs and shared
  // repositories from it, and every indexed provider is handed it as well.
  public final AppComponent appComponent;

  // The owning activity's component: it is handed to every indexed provider and supplies the
  // view-model key map, which it rebuilds on each request.
  public final ActivityScopeImpl activityScopeImpl;

  // Raw, untyped providers indexed 0 to 47 by the number passed at construction, so callers cast
  // whatever get returns. Each is final and set once in the constructor, so each screen alias
  // below refers to the very same object as its numbered field.
  public final Provider bindingProvider0;
  public final Provider bindingProvider1;
  public final Provider bindingProvider2;
  public final Provider bindingProvider3;
  public final Provider bindingProvider4;
  public final Provider bindingProvider5;
  public final Provider bindingProvider6;
  public final Provider bindingProvider7;
  public final Provider bindingProvider8;
  public final Provider bindingProvider9;
  public final Provider bindingProvider10;
  public final Provider bindingProvider11;
  public final Provider bindingProvider12;
  public final Provider bindingProvider13;
  public final Provider bindingProvider14;
  public final Provider bindingProvider15;
  public final Provider bindingProvider16;
  public final Provider bindingProvider17;
  public final Provider bindingProvider18;
  public final Provider bindingProvider19;
  public final Provider bindingProvider20;
  public final Provider bindingProvider21;
  public final Provider bindingProvider22;
  public final Provider bindingProvider23;
  public final Provider bindingProvider24;
  public final Provider bindingProvider25;
  public final Provider bindingProvider26;
  public final Provider bindingProvider27;
  public final Provider bindingProvider28;
  public final Provider bindingProvider29;
  public final Provider bindingProvider30;
  public final Provider bindingProvider31;
  public final Provider bindingProvider32;
  public final Provider bindingProvider33;
  public final Provider bindingProvider34;
  public final Provider bindingProvider35;
  public final Provider bindingProvider36;
  public final Provider bindingProvider37;
  public final Provider bindingProvider38;
  public final Provider bindingProvider39;
  public final Provider bindingProvider40;
  public final Provider bindingProvider41;
  public final Provider bindingProvider42;
  public final Provider bindingProvider43;
  public final Provider bindingProvider44;
  public final Provider bindingProvider45;
  public final Provider bindingProvider46;
  public final Provider bindingProvider47;

  // The names under which the fragments' Hilt bases read these bindings (router index = number).
  public final Provider provider0;
  public final Provider provider1;
  public final Provider provider3;
  public final Provider provider5;
  public final Provider provider6;
  public final Provider provider7;
  public final Provider provider8;
  public final Provider provider9;
  public final Provider provider16;
  public final Provider provider18;
  public final Provider provider19;
  public final Provider provider20;
  public final Provider provider22;
  public final Provider provider23;
  public final Provider provider28;
  public final Provider targetHolderProvider;
  public final Provider createStatementDependencyProvider;
  public final Provider statementDetailsDependencyProvider;
  // Indices below follow the bindings' order by screen package, as the known ones show (banks
  // search 28, statement creation and details 32/33, system banner 35).
  public final Provider filterListenerProvider;
  public final Provider referralsDependencyProvider;
  public final Provider replenishmentDependencyProvider;
  public final Provider sourcesRouterProvider;
  public final Provider requisiteCreationDependencyProvider;
  public final Provider statementAttachmentsDependencyProvider;
  public final Provider statementRejectionDependencyProvider;
  public final Provider workplacesDependencyProvider;
  public final Provider taxDetailsDependencyProvider;
  public final Provider companyTermsDependencyProvider;
  public final Provider rateManagerFactory;
  public final Provider savedFileDialogsProvider;
  public final Provider providerHolderProvider;
  // The other screens' holders under the names their Hilt bases read; the indices follow the same
  // order by screen package (applications 4, acts and documents 10-17, identification 38-43,
  // withdrawal condition 47), which the first-commit holders that take no router (41, 42, 47) bear out.
  public final Provider detailsToolbarHelperProvider;
  public final Provider actDetailsProviderHolderProvider;
  public final Provider actsNavigatorProvider;
  public final Provider documentDetailsRouterProvider;
  public final Provider documentsPresenterProvider;
  public final Provider simpleSignFactoryProvider;
  public final Provider identificationIdCardDependencyProvider;
  public final Provider identificationPassportDependencyProvider;
  public final Provider passportDetailsFactoryProvider;
  public final Provider identificationPhotoDependencyProvider;
  public final Provider identificationPhotoApproveDependencyProvider;
  public final Provider identificationStatusFactoryProvider;
  public final Provider withdrawalConditionFactoryProvider;

  // Builds all 48 providers eagerly but resolves none of them here; each provider is handed this
  // while the fields assigned after it are still unset.
  public ActivityComponentImpl(final AppComponent appComponent,
      final ServiceComponentImpl serviceComponent,
      final ActivityScopeImpl activityScopeImpl) {
    this.appComponent = appComponent;
    this.activityScopeImpl = activityScopeImpl;
    // The last argument is the binding index that the screen aliases below encode; for example,
    // provider28 and bindingProvider28 end up as one object.
    bindingProvider0 = ProviderFactory.create(appComponent, activityScopeImpl, this, 0);
    bindingProvider1 = ProviderFactory.create(appComponent, activityScopeImpl, this, 1);
    bindingProvider2 = ProviderFactory.create(appComponent, activityScopeImpl, this, 2);
    bindingProvider3 = ProviderFactory.create(appComponent, activityScopeImpl, this, 3);
    bindingProvider4 = ProviderFactory.create(appComponent, activityScopeImpl, this, 4);
    bindingProvider5 = ProviderFactory.create(appComponent, activityScopeImpl, this, 5);
    bindingProvider6 = ProviderFactory.create(appComponent, activityScopeImpl, this, 6);
    bindingProvider7 = ProviderFactory.create(appComponent, activityScopeImpl, this, 7);
    bindingProvider8 = ProviderFactory.create(appComponent, activityScopeImpl, this, 8);
    bindingProvider9 = ProviderFactory.create(appComponent, activityScopeImpl, this, 9);
    bindingProvider10 = ProviderFactory.create(appComponent, activityScopeImpl, this, 10);
    // Only index 11 is built as a ProviderRouter inside DoubleCheck: the first get computes the
    // value under a lock, and every later get on this instance returns that same object. Because
    // each fragment gets its own ActivityComponentImpl, that cached object is kept per fragment
    // component, not per activity.
    bindingProvider11 = DoubleCheck.provider(new ProviderRouter(appComponent, activityScopeImpl, this, 11));
    bindingProvider12 = ProviderFactory.create(appComponent, activityScopeImpl, this, 12);
    bindingProvider13 = ProviderFactory.create(appComponent, activityScopeImpl, this, 13);
    bindingProvider14 = ProviderFactory.create(appComponent, activityScopeImpl, this, 14);
    bindingProvider15 = ProviderFactory.create(appComponent, activityScopeImpl, this, 15);
    bindingProvider16 = ProviderFactory.create(appComponent, activityScopeImpl, this, 16);
    bindingProvider17 = ProviderFactory.create(appComponent, activityScopeImpl, this, 17);
    bindingProvider18 = ProviderFactory.create(appComponent, activityScopeImpl, this, 18);
    bindingProvider19 = ProviderFactory.create(appComponent, activityScopeImpl, this, 19);
    bindingProvider20 = ProviderFactory.create(appComponent, activityScopeImpl, this, 20);
    bindingProvider21 = ProviderFactory.create(appComponent, activityScopeImpl, this, 21);
    bindingProvider22 = ProviderFactory.create(appComponent, activityScopeImpl, this, 22);
    bindingProvider23 = ProviderFactory.create(appComponent, activityScopeImpl, this, 23);
    bindingProvider24 = ProviderFactory.create(appComponent, activityScopeImpl, this, 24);
    bindingProvider25 = ProviderFactory.create(appComponent, activityScopeImpl, this, 25);
    bindingProvider26 = ProviderFactory.create(appComponent, activityScopeImpl, this, 26);
    bindingProvider27 = ProviderFactory.create(appComponent, activityScopeImpl, this, 27);
    bindingProvider28 = ProviderFactory.create(appComponent, activityScopeImpl, this, 28);
    bindingProvider29 = ProviderFactory.create(appComponent, activityScopeImpl, this, 29);
    bindingProvider30 = ProviderFactory.create(appComponent, activityScopeImpl, this, 30);
    bindingProvider31 = ProviderFactory.create(appComponent, activityScopeImpl, this, 31);
    bindingProvider32 = ProviderFactory.create(appComponent, activityScopeImpl, this, 32);
    bindingProvider33 = ProviderFactory.create(appComponent, activityScopeImpl, this, 33);
    bindingProvider34 = ProviderFactory.create(appComponent, activityScopeImpl, this, 34);
    bindingProvider35 = ProviderFactory.create(appComponent, activityScopeImpl, this, 35);
    bindingProvider36 = ProviderFactory.create(appComponent, activityScopeImpl, this, 36);
    bindingProvider37 = ProviderFactory.create(appComponent, activityScopeImpl, this, 37);
    bindingProvider38 = ProviderFactory.create(appComponent, activityScopeImpl, this, 38);
    bindingProvider39 = ProviderFactory.create(appComponent, activityScopeImpl, this, 39);
    bindingProvider40 = ProviderFactory.create(appComponent, activityScopeImpl, this, 40);
    bindingProvider41 = ProviderFactory.create(appComponent, activityScopeImpl, this, 41);
    bindingProvider42 = ProviderFactory.create(appComponent, activityScopeImpl, this, 42);
    bindingProvider43 = ProviderFactory.create(appComponent, activityScopeImpl, this, 43);
    bindingProvider44 = ProviderFactory.create(appComponent, activityScopeImpl, this, 44);
    bindingProvider45 = ProviderFactory.create(appComponent, activityScopeImpl, this, 45);
    bindingProvider46 = ProviderFactory.create(appComponent, activityScopeImpl, this, 46);
    bindingProvider47 = ProviderFactory.create(appComponent, activityScopeImpl, this, 47);
    // The aliases copy references rather than create providers, so resolving an alias behaves
    // exactly like resolving its numbered field, caching included; indices 21, 44, 45 and 46 get
    // no alias field.
    provider0 = bindingProvider0;
    provider1 = bindingProvider1;
    provider3 = bindingProvider3;
    provider5 = bindingProvider5;
    provider6 = bindingProvider6;
    provider7 = bindingProvider7;
    provider8 = bindingProvider8;
    provider9 = bindingProvider9;
    provider16 = bindingProvider16;
    provider18 = bindingProvider18;
    provider19 = bindingProvider19;
    provider20 = bindingProvider20;
    provider22 = bindingProvider22;
    provider23 = bindingProvider23;
    provider28 = bindingProvider28;
    targetHolderProvider = bindingProvider35;
    createStatementDependencyProvider = bindingProvider32;
    statementDetailsDependencyProvider = bindingProvider33;
    filterListenerProvider = bindingProvider24;
    referralsDependencyProvider = bindingProvider25;
    replenishmentDependencyProvider = bindingProvider26;
    sourcesRouterProvider = bindingProvider27;
    requisiteCreationDependencyProvider = bindingProvider29;
    statementAttachmentsDependencyProvider = bindingProvider30;
    statementRejectionDependencyProvider = bindingProvider31;
    workplacesDependencyProvider = bindingProvider34;
    taxDetailsDependencyProvider = bindingProvider36;
    companyTermsDependencyProvider = bindingProvider37;
    rateManagerFactory = bindingProvider2;
    // Index 11 is the memoized binding, so savedFileDialogsProvider returns one shared object for
    // the life of this component.
    savedFileDialogsProvider = bindingProvider11;
    providerHolderProvider = bindingProvider13;
    detailsToolbarHelperProvider = bindingProvider4;
    actDetailsProviderHolderProvider = bindingProvider10;
    actsNavigatorProvider = bindingProvider12;
    documentDetailsRouterProvider = bindingProvider14;
    documentsPresenterProvider = bindingProvider15;
    simpleSignFactoryProvider = bindingProvider17;
    identificationIdCardDependencyProvider = bindingProvider38;
    identificationPassportDependencyProvider = bindingProvider39;
    passportDetailsFactoryProvider = bindingProvider40;
    identificationPhotoDependencyProvider = bindingProvider41;
    identificationPhotoApproveDependencyProvider = bindingProvider42;
    identificationStatusFactoryProvider = bindingProvider43;
    withdrawalConditionFactoryProvider = bindingProvider47;
  }

  /** Hilt's factories of the fragments' view models: the activity's keys over a new view-model graph. */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Called anew on each request, so the 51-entry class-name map and its mapper are rebuilt every
    // time rather than cached on this component.
    KeyedFactory flags = activityScopeImpl.buildFeatureFlags();
    // Only the key set of view-model class names goes to Hilt's factory, together with the graph
    // builder; the Boolean values in the map are not read here.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(flags.keys.keys.keySet(), flags.graphBuilder);
  }

  // Variant 6 store over the application context field, which is read directly rather than through
  // a provider; each call returns a new PreferencesFactory.
  public static PreferencesFactory provideGlideRequestsProvider(ActivityComponentImpl component) {
    Context context = component.appComponent.appContext.context;
    // Throws NullPointerException when the application context field is null, instead of passing
    // null into PreferencesFactory.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    // The second argument, 6, selects a variant inside PreferencesFactory and must match what its
    // consumers expect.
    return new PreferencesFactory(context, 6);
  }

  // Fetches the context from the provider on every call, so each call returns a new PreferencesFactory.
  public static PreferencesFactory provideStoreProvider(ActivityComponentImpl component) {
    // Unlike the variant 6 store, this context is not checked for null, and a contextProvider
    // value that is not a Context fails with ClassCastException at the cast.
    return new PreferencesFactory((Context) component.appComponent.contextProvider.get(), 9);
  }

  // Builds the whole repository graph from scratch on every call, including a new EventDao and a
  // new ScriptEngine with its own tokenizer, compiler and executor; only the context and the
  // identification API come from the application component.
  public static CacheHolder provideNetworkRepositoryProvider(ActivityComponentImpl component) {
    AppComponent appComponent = component.appComponent;
    // Java evaluates arguments left to right, so contextProvider is read before
    // createIdentificationApi runs. Two ScriptExecutor instances are built, one inside the engine
    // and one passed straight to EventDao, each with its own ScriptContext, so they share no
    // state; the same holds for the two ScriptLoader instances.
    return new CacheHolder(new EventDao((Context) appComponent.contextProvider.get(),
        AppComponent.createIdentificationApi(appComponent),
        new ScriptEngine(new ScriptTokenizer(new ListBuilder()), new CircuitBreakerStateMapper(),
            new ScriptOptimizer(), new ScriptLoader(),
            new ScriptCompiler(new ScriptResolver(new ScriptScanner(), new ScriptLoader())),
            new ScriptLogger(), new ScriptExecutor(new ScriptContext())),
        new PhotoApproveRequestKey(), new ScriptExecutor(new ScriptContext())));
  }

  /** The statements' store (variant 9) under the name the statement view-model factories call. */
  public static PreferencesFactory provideStore(ActivityComponentImpl component) {
    // Forwards without caching, so two calls give two distinct stores.
    return provideStoreProvider(component);
  }

  /** The attachments repository under the name the statement view-model factories call. */
  public static CacheHolder provideNetworkRepository(ActivityComponentImpl component) {
    // Forwards without caching; each call yields a new CacheHolder graph.
    return provideNetworkRepositoryProvider(component);
  }

  /**
   * The downloaded documents' files on this device, as the act and document signing view-model
   * factories (DispatchTask) hand them to their view models; a new one on each call, over the
   * application's context.
   */
  public static files.FileRepository router(ActivityComponentImpl component) {
    // Reads the provider field named context, not contextProvider or appContext; a value that is
    // not a Context fails at the cast.
    return new files.FileRepository((android.content.Context) component.appComponent.context.get());
  }

  // Builds new ticket repositories on each call. contextProvider is read twice, and
  // createImageLoader is called three times: once for the support field repository, once for the
  // identification repository and once for TicketRepositories itself.
  public static TicketRepositories provideSyncWorkerProvider(ActivityComponentImpl component) {
    AppComponent appComponent = component.appComponent;
    // The cache holder is cast to FeatureStore and the profile repository to ProfileRepository;
    // either cast throws ClassCastException if the application component's provider yields another
    // type.
    return new TicketRepositories(
        new SupportFieldRepository((Context) appComponent.contextProvider.get(),
            AppComponent.createOmnideskClient(appComponent),
            (Context) appComponent.contextProvider.get(), new TicketMapper(),
            new TicketMessageMapper(new AttachmentMapper()), appComponent.createImageLoader()),
        new IdentificationRepository((FeatureStore) appComponent.cacheHolderProvider.get(),
            appComponent.supportApi(), new TicketWrapper(new TicketSource()),
            appComponent.createImageLoader()),
        (ProfileRepository) appComponent.profileRepositoryProvider.get(), appComponent.createImageLoader());
  }

  /** The ticket repositories under the name the ticket details view-model factory calls. */
  public static TicketRepositories provideRepository(ActivityComponentImpl component) {
    // Forwards without caching; each call builds a new set of ticket repositories.
    return provideSyncWorkerProvider(component);
  }
}
