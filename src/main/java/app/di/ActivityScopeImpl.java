package app.di;

import activities.ActivityInjector;
import activity.BaseActivity;
import analytics.PushAnalytics;
import deeplink.SessionHolder;
import identification.PhotoApproveRequestKey;
import ru.selvotec.MainActivity;
import settings.StartDestinationProvider;
import android.app.Activity;
import collect.MapBuilder;
import components.ActivityComponentBase;
import di.BaseImmutableSetMultimapProvider;
import factory.KeyedFactory;
import dagger.hilt.internal.GeneratedComponent;
import immutable.FrozenMap;
import managers.ActivityEntryPoint;
import mapping.CastListItemMapper;

/**
 * Per-activity scope; one instance is bound to one Activity and the app and service components it
 * came from.
 */
public final class ActivityScopeImpl implements ActivityEntryPoint, ActivityComponentBase, GeneratedComponent,
    ActivityInjector {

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
    // Checks the expected size before it is used, so a negative value fails here and not inside
    // the builder.
    com.google.common.collect.c_2.b(51, "expectedSize");
    // Sized for 51 entries, the count put below; adding keys without raising both numbers only
    // costs a resize.
    MapBuilder featureFlagsMap = new MapBuilder(51);
    // Every key maps to the same TRUE, so the map acts as a key set and only presence matters.
    Boolean enabled = Boolean.TRUE;
    featureFlagsMap.put("gt.m", enabled);
    featureFlagsMap.put("g20.f", enabled);
    featureFlagsMap.put("pp.z", enabled);
    featureFlagsMap.put("iq.y", enabled);
    featureFlagsMap.put("l20.n", enabled);
    featureFlagsMap.put("ot.q", enabled);
    featureFlagsMap.put("o50.n", enabled);
    featureFlagsMap.put("q10.m", enabled);
    featureFlagsMap.put("wr.u", enabled);
    featureFlagsMap.put("gs.k", enabled);
    featureFlagsMap.put("ju.n", enabled);
    featureFlagsMap.put("ut.t", enabled);
    featureFlagsMap.put("cz.p", enabled);
    featureFlagsMap.put("dz.s", enabled);
    featureFlagsMap.put("kv.c0", enabled);
    featureFlagsMap.put("qv.y0", enabled);
    featureFlagsMap.put("z50.u", enabled);
    featureFlagsMap.put("e60.g", enabled);
    featureFlagsMap.put("g60.f", enabled);
    featureFlagsMap.put("q70.b", enabled);
    featureFlagsMap.put("fw.w", enabled);
    featureFlagsMap.put("lw.z", enabled);
    featureFlagsMap.put("cx.o0", enabled);
    featureFlagsMap.put("lx.s", enabled);
    featureFlagsMap.put("pt.c", enabled);
    featureFlagsMap.put("dy.r1", enabled);
    featureFlagsMap.put("qy.e", enabled);
    featureFlagsMap.put("iy.o0", enabled);
    featureFlagsMap.put("jy.z", enabled);
    featureFlagsMap.put("ey.m0", enabled);
    featureFlagsMap.put("uu.m", enabled);
    featureFlagsMap.put("ar.a0", enabled);
    featureFlagsMap.put("iz.w", enabled);
    featureFlagsMap.put("e00.u", enabled);
    featureFlagsMap.put("i00.k", enabled);
    featureFlagsMap.put("p00.i", enabled);
    featureFlagsMap.put("w10.u", enabled);
    featureFlagsMap.put("s10.f0", enabled);
    featureFlagsMap.put("a80.l", enabled);
    featureFlagsMap.put("v20.k", enabled);
    featureFlagsMap.put("b20.h", enabled);
    featureFlagsMap.put("u30.r", enabled);
    featureFlagsMap.put("l30.a0", enabled);
    featureFlagsMap.put("g40.d", enabled);
    featureFlagsMap.put("e80.f", enabled);
    featureFlagsMap.put("c50.o", enabled);
    featureFlagsMap.put("rk.q", enabled);
    featureFlagsMap.put("kl.i", enabled);
    featureFlagsMap.put("el.y", enabled);
    featureFlagsMap.put("nz.m", enabled);
    featureFlagsMap.put("v60.t", enabled);

    // The built map is frozen, so no key can be added or removed later.
    FrozenMap featureFlags = featureFlagsMap.build();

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
}
