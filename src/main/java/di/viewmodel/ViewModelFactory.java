/*
 * Creates an object for a class from extras, picking the branch by _id. Id 0 puts a fresh
 * CloseableRegistry and the saved state into the repository held in _second and builds a service
 * component. It then makes the view model either from a name-keyed provider map or by handing an
 * assisted factory to a creation callback, and hooks registry.closeAll to the result. Any other id
 * builds a retained component from the application context held in _second and returns it with a
 * holder for the extras.
 */
package di.viewmodel;

import android.content.Context;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.q1_2;

import builder.RetainedComponentBuilder;

import com.google.android.gms.internal.measurement.h7_2;
import com.google.common.collect.c_2;

import app.di.AppComponent;
import di.RetainedComponentImpl;
import app.di.ServiceComponentImpl;

import j7.c0_2;

import java.io.Closeable;
import java.util.LinkedHashSet;

import auth.presentation.ReplenishmentMappingKt;

import repository.IdentificationRepository;

import v9.g0_2;

import za.o1_2;

public final class ViewModelFactory implements q1_2 {

    /**
     * Only 0 has its own case; every other value takes the default branch.
     */
    public final int _id;
    public final Object _first;
    public final Object _second;

    public ViewModelFactory(
        Object parameters,
        int id,
        Object activityImpl
    ) {
        this._id = id;
        this._first = parameters;
        this._second = activityImpl;
    }

    @Override
    public m1_2 b(Class cls, j2.e_2 extras) {
        switch (this._id) {
            case 0 -> {
                // Each call gets its own registry, which is later tied to the object it creates.
                CloseableRegistry registry = new CloseableRegistry();
                wd.a_2 componentBuilder = (wd.a_2) this._second;
                e1_2 savedStateHandle = h1_2.c(extras);
                IdentificationRepository repository = (IdentificationRepository) componentBuilder;
                // These writes go to a shared repository object, so each call overwrites the saved
                // state handle and registry set by the previous call.
                repository.savedStateHandle = savedStateHandle;
                repository.registry = registry;
                ServiceComponentImpl component = new ServiceComponentImpl(
                    (AppComponent) repository.singletonComponent,
                    (RetainedComponentImpl) repository.retainedComponent,
                    new ReplenishmentMappingKt()
                );
                ServiceComponentImpl provider =
                    (ServiceComponentImpl) o1_2.n(SessionHolder.class, component);

                // 51 equals the number of b calls below; keep the two in step when adding an
                // entry.
                c_2.b(51, "expectedSize");
                c0_2 builder = new c0_2(51);
                builder.b("gt.m", provider.gtMProvider);
                builder.b("g20.f", provider.g20FProvider);
                builder.b("pp.z", provider.ppZProvider);
                builder.b("iq.y", provider.iqYProvider);
                builder.b("l20.n", provider.l20NProvider);
                builder.b("ot.q", provider.otQProvider);
                builder.b("o50.n", provider.o50NProvider);
                builder.b("q10.m", provider.q10MProvider);
                builder.b("wr.u", provider.wrUProvider);
                builder.b("gs.k", provider.gsKProvider);
                builder.b("ju.n", provider.juNProvider);
                builder.b("ut.t", provider.utTProvider);
                builder.b("cz.p", provider.czPProvider);
                builder.b("dz.s", provider.dzSProvider);
                builder.b("kv.c0", provider.kvC0Provider);
                builder.b("qv.y0", provider.qvY0Provider);
                builder.b("z50.u", provider.z50UProvider);
                builder.b("e60.g", provider.e60GProvider);
                builder.b("g60.f", provider.g60FProvider);
                builder.b("q70.b", provider.q70BProvider);
                builder.b("fw.w", provider.fwWProvider);
                builder.b("lw.z", provider.lwZProvider);
                builder.b("cx.o0", provider.cxO0Provider);
                builder.b("lx.s", provider.lxSProvider);
                builder.b("pt.c", provider.ptCProvider);
                builder.b("dy.r1", provider.dyR1Provider);
                builder.b("qy.e", provider.qyEProvider);
                builder.b("iy.o0", provider.iyO0Provider);
                builder.b("jy.z", provider.jyZProvider);
                builder.b("ey.m0", provider.eyM0Provider);
                builder.b("uu.m", provider.uuMProvider);
                builder.b("ar.a0", provider.arA0Provider);
                builder.b("iz.w", provider.izWProvider);
                builder.b("e00.u", provider.e00UProvider);
                builder.b("i00.k", provider.i00KProvider);
                builder.b("p00.i", provider.p00IProvider);
                builder.b("w10.u", provider.w10UProvider);
                builder.b("s10.f0", provider.s10F0Provider);
                builder.b("a80.l", provider.a80LProvider);
                builder.b("v20.k", provider.v20KProvider);
                builder.b("b20.h", provider.b20HProvider);
                builder.b("u30.r", provider.u30RProvider);
                builder.b("l30.a0", provider.l30A0Provider);
                builder.b("g40.d", provider.g40DProvider);
                builder.b("e80.f", provider.e80FProvider);
                builder.b("c50.o", provider.c50OProvider);
                builder.b("rk.q", provider.rkQProvider);
                builder.b("kl.i", provider.klIProvider);
                builder.b("el.y", provider.elYProvider);
                builder.b("nz.m", provider.nzMProvider);
                builder.b("v60.t", provider.v60TProvider);

                // The lookup uses cls.getName(). A name that is not among the keys gives null and
                // leads to the assisted-factory checks.
                ze.a_2 provider2 = (ze.a_2) builder.a().get(cls.getName());
                androidx.lifecycle.o1_2 key = DelegatingViewModelFactory.creationKey;
                // Null when the caller put no callback under creationKey.
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) extras.a.get(key);

                o1_2.n(SessionHolder.class, component);
                Object assistedFactory = g0_2.g.get(cls);

                Object created;
                // Four outcomes. No assisted factory with a callback, or with no provider, throws
                // IllegalStateException. No assisted factory with a provider uses the provider. An
                // assisted factory with a provider throws AssertionError. An assisted factory
                // without a callback throws IllegalStateException. Otherwise the callback is
                // invoked.
                if (assistedFactory == null) {
                    if (callback != null) {
                        throw new IllegalStateException(h7_2.k(cls,
                            new StringBuilder("Found creation callback but class "),
                            " does not have an assisted factory specified in @HiltViewModel."));
                    }
                    if (provider2 == null) {
                        throw new IllegalStateException(h7_2.k(cls,
                            new StringBuilder("Expected the @HiltViewModel-annotated class "),
                            " to be available in the multi-binding of @HiltViewModelMap but none was found."));
                    }
                    created = provider2.get();
                } else {
                    if (provider2 != null) {
                        throw new AssertionError(h7_2.k(cls,
                            new StringBuilder("Found the @HiltViewModel-annotated class "),
                            " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."));
                    }
                    if (callback == null) {
                        throw new IllegalStateException(h7_2.k(cls,
                            new StringBuilder("Found @HiltViewModel-annotated class "),
                            " using @AssistedInject but no creation callback was provided in CreationExtras."));
                    }
                    // The callback receives the assisted factory, and its return value becomes the
                    // view model.
                    created = callback.invoke(assistedFactory);
                }

                // If the provider or callback returns another type, this cast throws
                // ClassCastException.
                m1_2 viewModel = (m1_2) created;
                // Closing this hook calls closeAll, so closing it off the main thread throws
                // IllegalStateException.
                Closeable closeable = registry::closeAll;
                // When c is set, the hook goes to m1_2.b right away instead of into the set.
                // Otherwise it is added to set b under that set's lock, and a null set drops the
                // hook.
                if (viewModel.c) {
                    m1_2.b(closeable);
                } else {
                    LinkedHashSet set = viewModel.b;
                    if (set != null) {
                        synchronized (set) {
                            viewModel.b.add(closeable);
                        }
                    }
                }

                return viewModel;
            }
            default -> {
                // The holder carries the extras into the returned object.
                yd.i_2 holder = new yd.i_2();
                holder.a = extras;

                // In this branch _second must be a Context, or the cast throws ClassCastException.
                Context context = (Context) this._second;
                // The application context is used, not the one passed in, so the component is
                // resolved from the app-wide object.
                AppComponent appComponent = (AppComponent) o1_2.n(
                    yd.c_2.class,
                    mb.e_2.u(context.getApplicationContext())
                );
                AppComponent singleton = appComponent.singletonComponent;
                new RetainedComponentBuilder(singleton).holder = holder;
                RetainedComponentImpl retainedComponent = new RetainedComponentImpl(singleton);
                // The retained component and the holder that carries the extras go out together.
                return new yd.d_2(retainedComponent, holder);
            }
        }
    }
}
