/*
 * Prepares the main screen's layout and injects its app-update actions and deep-link session
 * holder on first attach. Both onAttach overloads wrap the host context, then call inject(), which
 * runs at most once per instance. inject() assembles an InstallActions object from a
 * circuit-breaker cache and a device holder. The device holder's update option depends on whether
 * Google Play services are available on the device. The remaining overrides route context,
 * inflation and view-model creation through the fragment's lazily created component.
 */
package ru.selvotec.features.main.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.g4_2;
import androidx.lifecycle.ViewModelProvider;


import com.google.android.gms.common.GoogleApiAvailability;

import circuit.breaker.CacheHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;

import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import device.DeviceHolder;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;

import app.install.InstallActions;

import maininjection.MainFragment_GeneratedInjector;


import playupdate.PlayUpdateOption;


import ru.selvotec.core.fragment.BaseViewModelFragment;

import kotlin.jvm.internal.Intrinsics;

import deeplink2.SessionHolder;

import taxi.caspiy.R;

import ui.CircuitBreakerStateMapper;

import app.version.Option;
import app.version.SimpleOption;

public abstract class Hilt_MainFragment extends BaseViewModelFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need from the context the fragment has then, and reused for the rest of the
     * fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile for the double-checked lazy creation shared by componentManager() and
     * generatedComponent().
     */
    public volatile ComponentBuilderFactory componentManager;
    public final Object componentManagerLock;
    public boolean disableGetContextFix;
    /**
     * Set at the start of inject(), so any later attach skips the whole assembly.
     */
    public boolean injected;

    public Hilt_MainFragment() {
        super(R.layout.fragment_main);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views a context wrapper tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Reports null only when there is no host context and the fix is enabled. Otherwise it
        // returns the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /** Hilt's holder contract: the fragment's component manager, made once. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return componentManager;
    }

    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper survives from a previous attach, it must resolve to this activity. A
        // different activity fails the check rather than keeping a stale context.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // May find injected already set, when the super call routed through onAttach(Activity)
        // first.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the fragment's dependencies by hand from the app component, and depends on
     * generatedComponent() returning an ActivityComponentImpl.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        // Marked before any work, so a later exception in the steps below does not lead to a
        // second attempt on re-attach.
        this.injected = true;
        MainFragment_GeneratedInjector mainFragment_GeneratedInjector = (MainFragment_GeneratedInjector) generatedComponent();
        MainFragment mainFragment = (MainFragment) this;
        ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) mainFragment_GeneratedInjector;
        AppComponent appComponent = activityComponentImpl.appComponent;
        // Throws NullPointerException if the activity component holds no app component, before
        // anything is built.
        appComponent.getClass();
        CircuitBreakerStateMapper stateMapper = new CircuitBreakerStateMapper();
        CacheHolder cacheHolder = new CacheHolder(stateMapper);
        // The context is fetched separately for the update manager and for the availability check.
        // Each fetch is null-checked.
        Context context = (Context) appComponent.contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        // The update component is built once and shared through the static holder
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(updateManager, "create(...)");
        Context availabilityContext = (Context) appComponent.contextProvider.get();
        Intrinsics.checkNotNullParameter(availabilityContext, "context");
        // A result of 0 (success) selects the Play-based update option around the new update
        // manager. Any other availability result uses SimpleOption.second, and the update manager
        // goes unused.
        Option option = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(availabilityContext, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0 ? new PlayUpdateOption(updateManager) : SimpleOption.second;
        DeviceHolder deviceHolder = new DeviceHolder(option);
        // The fragment's appUpdateManager field receives the InstallActions composite, not the
        // Play AppUpdateManager itself.
        mainFragment.appUpdateManager = new InstallActions(cacheHolder, deviceHolder);
        // The session holder comes from the app-level provider, not from this fragment's own
        // assembly.
        mainFragment.deepLinkNavigation = (SessionHolder) activityComponentImpl.appComponent.sessionHolderProvider.get();
    }
}
