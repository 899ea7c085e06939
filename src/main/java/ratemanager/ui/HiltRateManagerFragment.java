/*
 * Shared dialog-fragment base that wires Hilt injection for two screens, picked by variant. On
 * attach it runs the superclass attach, builds a wrapper context around the host context once,
 * then injects fields from the generated component at most once per instance; getContext and the
 * layout inflater both hand out that wrapper. The component manager is created lazily under
 * componentLock, and the component is fetched from it during injection. Variant 0 also installs
 * elevation-scale transitions and does extra work on its view when the view is destroyed, while
 * other variants only call through.
 */
package ratemanager.ui;

import app.auth3.AuthRepository;

import agentsui.AgentsFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;


import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di.ActivityComponentImpl;
import app.di.ProviderHolder2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.AgentsFragment;

import com.google.android.material.transition.MaterialElevationScale;

/* variant 0 backs RateManagerFragment, any other value backs AgentsFragment */
public abstract class HiltRateManagerFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily on first attach and reused after that. It stays null until super.getContext() has
     * given a context.
     */
    public ContextWrapper componentContext;
    /**
     * Created on first use by componentManager() through double-checked locking; volatile, so a
     * thread that sees it non-null also sees a fully built object.
     */
    public volatile ComponentBuilderFactory componentManager;
    /**
     * Set from the host context after the wrapper is built. This lets getContext() go on returning the
     * wrapper once the superclass context is gone.
     */
    public boolean contextInitialized;
    /**
     * Set to true before the component is read, so later onAttach calls skip injection.
     */
    public boolean injected = false;
    /**
     * Chooses the screen-specific branch in each method; the constructors accept any value.
     */
    public final int variant;
    /**
     * Monitor that serializes creation of componentManager.
     */
    public final Object componentLock = new Object();

    /** The agents screen's form: any variant but 0. */
    public HiltRateManagerFragment(int i) {
        // The layout resource id goes to DialogFragment, and variant is fixed at 1.
        this(i, 1);
    }

    /**
     * i is passed to the DialogFragment constructor as its layout id; injected starts false for
     * every variant.
     */
    public HiltRateManagerFragment(int i, int variant) {
        super(i);
        this.variant = variant;
        switch (variant) {
            default:
                this.injected = false;
                return;
        }
    }

    /**
     * Both variants wrap the superclass factory through
     * DefaultViewModelFactories.getFragmentFactory, so view models requested from this fragment go
     * through that wrapper.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns null only before the first attach, when the superclass has no context and no wrapper
     * exists; otherwise it makes sure the wrapper is built and returns it instead of the raw host
     * context. Since contextInitialized is set only after the wrapper is created, a true flag
     * means the initialize call below finds the wrapper already present.
     */
    @Override
    public final Context getContext() {
        switch (variant) {
            case 0:
                if (super.getContext() == null && !this.contextInitialized) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            default:
                if (super.getContext() == null && !this.contextInitialized) {
                    return null;
                }
                initializeComponentContextFallback();
                return this.componentContext;
        }
    }

    /**
     * Delegates to the lazily created component manager; inject() casts the result to the screen's
     * injector type.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /**
     * Checks the field without the lock first so later calls avoid locking, then checks again
     * inside the lock so two threads racing on first use still create only one
     * ComponentBuilderFactory. Both outer branches and both inner cases build the same object.
     */
    public final ComponentBuilderFactory componentManager() {
        switch (variant) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            switch (variant) {
                                case 0:
                                    this.componentManager = new ComponentBuilderFactory(this);
                                    break;
                                default:
                                    this.componentManager = new ComponentBuilderFactory(this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            switch (variant) {
                                case 0:
                                    this.componentManager = new ComponentBuilderFactory(this);
                                    break;
                                default:
                                    this.componentManager = new ComponentBuilderFactory(this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Runs only while componentContext is null, so the wrapper is built once and later calls do
     * nothing. Callers reach it after super.onAttach or after getContext's null check, so
     * super.getContext() is non-null whenever a wrapper is actually built.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context contextSuper = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(contextSuper, this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as initializeComponentContext, used by the non-zero variants.
     */
    public final void initializeComponentContextFallback() {
        if (this.componentContext == null) {
            Context contextSuper = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(contextSuper, this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Guarded by injected, so repeated attaches inject nothing more. Variant 0 requires this
     * object to be a RateManagerFragment and the component to be an ActivityComponentImpl; it
     * pulls a value from rateManagerFactory into assistedFactory, which RateManagerAction mode 2
     * later reads to build the view model.
     */
    public final void inject() {
        switch (variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    RateManagerFragmentInjector injector = (RateManagerFragmentInjector) generatedComponent();
                    ((RateManagerFragment) this).assistedFactory = (ProviderHolder2) ((ActivityComponentImpl) injector).rateManagerFactory.get();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The other variants require this object to be an AgentsFragment; the cast
                    // fails otherwise.
                    AgentsFragmentInjector injector = (AgentsFragmentInjector) generatedComponent();
                    AgentsFragment fragment = (AgentsFragment) this;
                    ((ActivityComponentImpl) injector).getClass();
                    // A new AuthRepository is created directly, not taken from the component.
                    // The component is only null-checked.
                    fragment.authRepository = new AuthRepository();
                    return;
                }
                return;
        }
    }

    /**
     * Clones the superclass inflater into a wrapper context built around it, so views inflated for
     * this fragment see the wrapper rather than the bare inflater context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (variant) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            default:
                LayoutInflater agentsInflater = super.onGetLayoutInflater(bundle);
                return agentsInflater.cloneInContext(FragmentComponentManager.createContextWrapper(agentsInflater, this));
        }
    }

    /**
     * Older attach path: if a wrapper already exists from an earlier attach, it must resolve to
     * this same activity or checkState fails with the message below. On first attach the wrapper
     * is null, so the check passes and the wrapper build and injection follow.
     */
    @Override
    public final void onAttach(Activity activity) {
        int variant = this.variant;
        boolean sameActivity = true;
        switch (variant) {
            case 0:
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.componentContext;
                if (contextWrapper != null && ComponentBuilderFactory.findActivity(contextWrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            default:
                super.onAttach(activity);
                ContextWrapper agentsContextWrapper = this.componentContext;
                if (agentsContextWrapper != null && ComponentBuilderFactory.findActivity(agentsContextWrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextFallback();
                inject();
                return;
        }
    }

    /**
     * Unlike the Activity overload, this path does not compare an existing wrapper with the new
     * context.
     */
    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            case 0:
                // Superclass attach runs first so that super.getContext() is non-null when the wrapper is
                // built.
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            default:
                super.onAttach(context);
                initializeComponentContextFallback();
                inject();
                return;
        }
    }

    /**
     * Variant 0 installs a growing elevation scale on enter and a shrinking one on exit, each
     * lasting 300 ms; other variants keep the superclass defaults.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        switch (variant) {
            case 0:
                super.onCreate(bundle);
                MaterialElevationScale enterTransition = new MaterialElevationScale(true);
                enterTransition.setDuration(300L);
                setEnterTransition(enterTransition);
                MaterialElevationScale exitTransition = new MaterialElevationScale(false);
                exitTransition.setDuration(300L);
                setExitTransition(exitTransition);
                return;
            default:
                super.onCreate(bundle);
                return;
        }
    }

    /**
     * getView() can be null at this point, in which case variant 0 skips the extra view call.
     */
    @Override
    public final void onDestroyView() {
        switch (variant) {
            case 0:
                super.onDestroyView();
                View view = getView();
                if (view != null) {
                    com.bumptech.glide.d_2.b0(view);
                }
                return;
            default:
                super.onDestroyView();
                return;
        }
    }
}
