package app.di;

import activities.ActivityInjector;
import activity.BaseActivity;
import analytics.PushAnalytics;
import deeplink.SessionHolder;
import identification.PhotoApproveRequestKey;
import ru.selvotec.MainActivity;
import settings.StartDestinationProvider;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.MapBuilder;
import components.ActivityComponentBase;
import di.BaseImmutableSetMultimapProvider;
import factory.KeyedFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Map;
import managers.ActivityEntryPoint;
import mapping.CastListItemMapper;

/**
 * Per-activity scope; one instance is bound to one Activity and the app and service components it
 * came from.
 */
public final class ActivityScopeImpl implements ActivityEntryPoint, ActivityComponentBase, GeneratedComponent,
    ActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint {

  /**
   * Lets the instance refer to itself through a field, which stays non-null once construction
   * ends.
   */
  public final ActivityScopeImpl self = this;

  public final AppComponent appComponent;

  public final ServiceComponentImpl serviceComponent;

  public final Activity activity;

  public ActivityScopeImpl(AppComponent appComponent,
      ServiceComponentImpl serviceComponent,
      Activity activity) {
    this.appComponent = appComponent;
    this.serviceComponent = serviceComponent;
    this.activity = activity;
  }

  /**
   * Keys are class names, each mapped to true.
   */
  public final KeyedFactory buildFeatureFlags() {
    // Sized for 51 entries, the count put below; adding keys without raising both numbers only
    // costs a resize.
    MapBuilder featureFlagsMap = MapBuilder.newMapBuilder(51);
    // Every key maps to the same TRUE, so the map acts as a key set and only presence matters.
    Boolean enabled = Boolean.TRUE;
    featureFlagsMap.put("privito.ActsViewModel", enabled);
    featureFlagsMap.put("app.agent.viewmodel.AgentsViewModel", enabled);
    featureFlagsMap.put("app.info.CompanyTermsViewModel", enabled);
    featureFlagsMap.put("app.state.reducers.ApplicationsViewModel", enabled);
    featureFlagsMap.put("statements.approval.ApprovingStatementsViewModel", enabled);
    featureFlagsMap.put("app.signconfirm.viewmodel.SignConfirmationViewModel", enabled);
    featureFlagsMap.put("statements.presentation.StatementsRepository", enabled);
    featureFlagsMap.put("app.lanlevel.LanleVelCreationViewModel", enabled);
    featureFlagsMap.put("app.companies.CompaniesViewModel", enabled);
    featureFlagsMap.put("contacts.ContactsViewModel", enabled);
    featureFlagsMap.put("app.sync2.PendingDocumentCountViewModel", enabled);
    featureFlagsMap.put("app.viewmodel.OrbitStateViewModel", enabled);
    featureFlagsMap.put("app.auth.AuthViewModel", enabled);
    featureFlagsMap.put("app.injection.FullNameEditingViewModel", enabled);
    featureFlagsMap.put("app.screen.lambdas.WithdrawalSourcesViewModel", enabled);
    featureFlagsMap.put("app.home.viewmodel.ApplicationsViewModel", enabled);
    featureFlagsMap.put("app.identification.country.IdentificationCitizenshipViewModel", enabled);
    featureFlagsMap.put("identification.country.CountrySearchViewModel", enabled);
    featureFlagsMap.put("analytics.docs.IdentificationIntroViewModel", enabled);
    featureFlagsMap.put("session.timeout.InactivityMonitor", enabled);
    featureFlagsMap.put("app.legalform.LegalFormViewModel", enabled);
    featureFlagsMap.put("app.companies.sync.HomeViewModel", enabled);
    featureFlagsMap.put("app.main.MainViewModel", enabled);
    featureFlagsMap.put("app.news3.ScheduleViewModel", enabled);
    featureFlagsMap.put("app.navigation3.SecurityStore", enabled);
    featureFlagsMap.put("app.orderdetails.OrderDetailsViewModel", enabled);
    featureFlagsMap.put("app.ordercity.CitySearchViewModel", enabled);
    featureFlagsMap.put("app.actions.OrdersMapViewModel", enabled);
    featureFlagsMap.put("app.orders.ContractorSettingsViewModel", enabled);
    featureFlagsMap.put("orders.OrdersViewModel", enabled);
    featureFlagsMap.put("app.retry.RetryViewModel", enabled);
    featureFlagsMap.put("auth.pin.PinCreateViewModel", enabled);
    featureFlagsMap.put("app.profile.ProfileViewModel", enabled);
    featureFlagsMap.put("app.invite.state.InviteViewModel", enabled);
    featureFlagsMap.put("orbit.base.ReferralsLinesViewModel", enabled);
    featureFlagsMap.put("app.orbit.unwrap.ReferralsTermsViewModel", enabled);
    featureFlagsMap.put("requisitelist.RequisitesViewModel", enabled);
    featureFlagsMap.put("requisitemenu.RequisitesViewModel", enabled);
    featureFlagsMap.put("app.presentation.ResultViewModel", enabled);
    featureFlagsMap.put("statements.presentation.state.StatementsViewModel", enabled);
    featureFlagsMap.put("splash.SplashViewModel", enabled);
    featureFlagsMap.put("statements.actions.StatementTemplatesViewModel", enabled);
    featureFlagsMap.put("app.statements.StatementsViewModel", enabled);
    featureFlagsMap.put("stories.StorySync", enabled);
    featureFlagsMap.put("taxi.TaxiRequestRepository", enabled);
    featureFlagsMap.put("app.paging.PagedListViewModel", enabled);
    featureFlagsMap.put("techsupport2.TicketCreationViewModel", enabled);
    featureFlagsMap.put("techsupport.TicketTopicsViewModel", enabled);
    featureFlagsMap.put("tickets.viewmodel.TicketsViewModel", enabled);
    featureFlagsMap.put("tin.editing.TinEditingViewModel", enabled);
    featureFlagsMap.put("vacations.VacationsViewModel", enabled);

    // The built map is frozen, so no key can be added or removed later.
    Map featureFlags = featureFlagsMap.build();

    BaseImmutableSetMultimapProvider baseSetProvider = new BaseImmutableSetMultimapProvider(featureFlags);
    // The mapper is filled through its fields right after construction; it must not be used before
    // both are set.
    CastListItemMapper castListItemMapper = new CastListItemMapper();
    castListItemMapper.appComponent = this.appComponent;
    castListItemMapper.componentImpl = this.serviceComponent;
    // The number 26 is passed on unchanged to KeyedFactory, which decides what it means.
    return new KeyedFactory(baseSetProvider, 26, castListItemMapper);
  }

  /** Sets the main activity's members; the deep-link handler is the app's single one. */
  @Override
  public final void inject(BaseActivity activity) {
    MainActivity mainActivity = (MainActivity) activity;
    mainActivity.setDeepLinkNavigation((SessionHolder) appComponent.sessionHolderProvider.get());
    mainActivity.setStartDestinationProvider(new StartDestinationProvider());
    mainActivity.setPushAnalytics(new PushAnalytics());
    mainActivity.setIdentificationStatusDeeplinkCreator(new PhotoApproveRequestKey());
  }

  /** The component of each Hilt fragment of this activity: ActivityComponentImpl injects them all. */
  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public FragmentComponent build() {
        return new ActivityComponentImpl(appComponent, serviceComponent, self);
      }
    };
  }
}
