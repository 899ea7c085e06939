package app.di;

import android.content.Context;
import circuit.breaker.CacheHolder;
import config.Config;
import contextual.ContextBound;
import converters.BasicConverter;
import converters.CompositeConverter;
import converters.DelegatingConverter;
import converters.InnerConverter;
import converters.LeafConverter;
import converters.NestedConverter;
import converters.PairConverter;
import converters.SimpleConverter;
import converters.WrappedConverter;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import extras.ExtraConverter;
import dagger.hilt.internal.GeneratedComponent;
import local.LocalSource;
import managers.FragmentEntryPoint;
import mapping.CastListItemMapper;
import app.orbit.unwrap.ProviderFactory;
import parsing.FieldParser;
import parsing.FieldReader;
import parsing.ItemReader;
import parsing.ListParser;
import parsing.Parser;
import remote.Api;
import repository.ContextRepository;
import shared.ContextHolder;
import storage.Storage;
import app.phone.TicketRepositories;
import ui.TextConverter;
import ui.ViewConverter;

/**
 * Activity-scoped component that also acts as the fragment injector for each listed feature
 * package, so fragments of any feature reach bindings through one object.
 */
public final class ActivityComponentImpl
    implements FragmentEntryPoint, GeneratedComponent, feature01.FragmentInjector,
        feature02.FragmentInjector, feature03.FragmentInjector, feature04.FragmentInjector,
        feature05.FragmentInjector, feature06.FragmentInjector, feature07.FragmentInjector,
        app.info.FragmentInjector, feature08.FragmentInjector, app.state.reducers.FragmentInjector,
        feature09.FragmentInjector, feature10.FragmentInjector, auth.pin.FragmentInjector,
        feature11.FragmentInjector, feature12.FragmentInjector, app.companies.FragmentInjector,
        contacts.FragmentInjector, feature13.FragmentInjector, feature14.FragmentInjector,
        privito.FragmentInjector, feature15.FragmentInjector, app.signconfirm.viewmodel.FragmentInjector,
        app.navigation3.FragmentInjector, feature16.FragmentInjector, feature17.FragmentInjector,
        feature18.FragmentInjector, app.sync2.FragmentInjector, feature19.FragmentInjector,
        feature20.FragmentInjector, feature21.FragmentInjector, feature22.FragmentInjector,
        app.screen.lambdas.FragmentInjector, app.home.viewmodel.FragmentInjector, feature23.FragmentInjector,
        app.legalform.FragmentInjector, app.main.FragmentInjector, feature24.FragmentInjector,
        app.news3.FragmentInjector, app.orderdetails.FragmentInjector, app.orderdetails.NestedFragmentInjector,
        orders.FragmentInjector, feature25.FragmentInjector, app.actions.FragmentInjector,
        app.orders.FragmentInjector, app.ordercity.FragmentInjector, feature26.FragmentInjector,
        feature27.FragmentInjector, feature28.FragmentInjector, feature29.FragmentInjector,
        app.auth.FragmentInjector, app.injection.FragmentInjector, app.profile.FragmentInjector,
        tin.editing.FragmentInjector, app.invite.state.FragmentInjector, feature30.FragmentInjector,
        orbit.base.FragmentInjector, feature31.FragmentInjector, app.orbit.unwrap.FragmentInjector,
        feature32.FragmentInjector, feature33.FragmentInjector, feature34.FragmentInjector,
        feature35.FragmentInjector, app.lanlevel.FragmentInjector, app.menu.FragmentInjector,
        app.requisites2.FragmentInjector, feature36.FragmentInjector, feature37.FragmentInjector,
        feature38.FragmentInjector, feature39.FragmentInjector, feature40.FragmentInjector,
        feature41.FragmentInjector, feature42.FragmentInjector, feature43.FragmentInjector,
        feature44.FragmentInjector, feature45.FragmentInjector, feature46.FragmentInjector,
        feature47.FragmentInjector, feature48.FragmentInjector, app.paging.FragmentInjector,
        statements.presentation.FragmentInjector, feature49.FragmentInjector, app.identification.country.FragmentInjector,
        identification.country.FragmentInjector, feature50.FragmentInjector, analytics.docs.FragmentInjector,
        feature51.FragmentInjector, feature52.FragmentInjector, feature53.FragmentInjector,
        feature54.FragmentInjector, feature55.FragmentInjector, feature56.FragmentInjector,
        feature57.FragmentInjector, feature58.FragmentInjector, feature59.FragmentInjector,
        feature60.FragmentInjector, feature61.FragmentInjector, app.presentation.FragmentInjector,
        taxi.request.FragmentInjector {

  // Parent graph; every static provide method below reads context, api and storage from it.
  public final AppComponent appComponent;

  public final ActivityScopeImpl activityScopeImpl;

  // Each bindingProvider N is created with index N, so a field's number and its constructor index
  // must stay equal.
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

  // The service component argument is accepted but not stored here; the activity scope already
  // keeps its own reference.
  public ActivityComponentImpl(final AppComponent appComponent,
      final ServiceComponentImpl serviceComponent,
      final ActivityScopeImpl activityScopeImpl) {
    this.appComponent = appComponent;
    this.activityScopeImpl = activityScopeImpl;
    // Passing this while the constructor runs hands out a partly built component; providers must
    // not call get() until construction is over.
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
    // Only index 11 goes through DoubleCheck, so it alone yields one cached instance per
    // component; all other indices may build a new object on each get().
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
  }

  // Reads the context straight from the context module, not through contextProvider like the other
  // methods.
  public static ContextBound provideGlideRequestsProvider(ActivityComponentImpl component) {
    Context context = component.appComponent.contextModule.context;
    // Runs for its side effect on the context before the holder is built; its return value is
    // ignored.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    // The second argument, 6, selects a variant inside ContextBound and must match what its
    // consumers expect.
    return new ContextBound(context, 6);
  }

  // Fetches the context from the provider on every call, so each call returns a new ContextHolder.
  public static ContextHolder provideStoreProvider(ActivityComponentImpl component) {
    return new ContextHolder((Context) component.appComponent.contextProvider.get(), 9);
  }

  // Builds a fresh repository graph on each call; nothing here is cached, so callers that need one
  // shared instance must wrap this in a scoped provider.
  public static CacheHolder provideNetworkRepositoryProvider(ActivityComponentImpl component) {
    AppComponent appComponent = component.appComponent;
    // The converter list order is kept as passed to CompositeConverter; reordering may change
    // which converter handles a value first.
    return new CacheHolder(new ContextRepository((Context) appComponent.contextProvider.get(),
        AppComponent.createRepositoryDependency(appComponent),
        new CompositeConverter(new DelegatingConverter(new ViewConverter()), new TextConverter(),
            new SimpleConverter(), new BasicConverter(),
            new NestedConverter(new PairConverter(new LeafConverter(), new BasicConverter())),
            new ExtraConverter(), new WrappedConverter(new InnerConverter())),
        new Config(), new WrappedConverter(new InnerConverter())));
  }

  // Builds a local source and a remote mapper around one storage and the shared dependency.
  public static TicketRepositories provideSyncWorkerProvider(ActivityComponentImpl component) {
    AppComponent appComponent = component.appComponent;
    // contextProvider.get() is called twice; if that provider is unscoped the two context
    // arguments may be different objects.
    return new TicketRepositories(
        new LocalSource((Context) appComponent.contextProvider.get(),
            AppComponent.createLocalDependency(appComponent),
            (Context) appComponent.contextProvider.get(), new Parser(),
            new FieldParser(new FieldReader()), appComponent.sharedDependency()),
        new CastListItemMapper((Api) appComponent.apiProvider.get(),
            appComponent.remoteDependency(), new ListParser(new ItemReader()),
            appComponent.sharedDependency()),
        (Storage) appComponent.storageProvider.get(), appComponent.sharedDependency());
  }
}
