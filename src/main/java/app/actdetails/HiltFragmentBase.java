/*
 * Attaches a Hilt-style dependency component to one of seven fragment types, chosen by the variant
 * number passed to the constructor, and fills that fragment's fields from it. On attach, the
 * superclass runs first. Then a context wrapper around the host context and this fragment is built
 * once, and inject() casts the lazily created component to the activity component and writes the
 * fields the chosen fragment needs. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, and the view-model factory is routed through DefaultViewModelFactories.
 * componentManager, componentContext, contextLocked and injected are per-instance state that is
 * set once and then reused; every variant runs the same steps except inside inject().
 */
package app.actdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.identification.IdentificationFragment;

import app.di.ActivityComponentImpl;
import app.di.ProviderHolder10;
import app.di.ProviderHolder12;
import app.di.ProviderHolder14;
import app.di.ProviderHolder15;
import app.di.ViewModelAssistedFactory;

import app.documents.details.DocumentDetailsConstants;
import app.documents.details.DocumentDetailsEntryPoint;

import app.auth3.AuthRepository;

import privito.PriviToEntryPoint;

import acts.ActsEntryPoint;

import mappers.ActsInfoMapper;

import toolbar.CircuitBreakerStateFactory;

import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import activity.DefaultViewModelFactories;

import dialogs.SavedFileDialogs;

import documenttypes.presentation.DocumentTypesEntryPoint;

import app.sync2.DocumentGroupsEntryPoint;

import documents.DocumentsEntryPoint;

import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.groups.DocumentGroupsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;

/**
 * Subclasses pass a layout id and a variant, and the variant must match the concrete class,
 * because inject() casts this to that variant's fragment type and a mismatch throws
 * ClassCastException. Variants 0 to 5 pick named cases, and any other value falls to the default
 * case, which injects a DocumentsFragment.
 */
public abstract class HiltFragmentBase extends IdentificationFragment implements GeneratedComponentManagerHolder {
    /**
     * Holder of the generated component, created on first use by componentManager(); it is
     * volatile so the unlocked first null check in the lazy getters sees a fully built instance
     * published by another thread.
     */
    public volatile ComponentBuilderFactory componentManager;
    /**
     * Wrapper around the host context and this fragment, built once by the ensureContextWrapper
     * methods after the superclass attach; getContext() returns it, and nothing in this class
     * clears it.
     */
    public ContextWrapper componentContext;
    /**
     * Set alongside componentContext from a Hilt flag read on the host context; when true,
     * getContext() keeps returning the wrapper even after the superclass context has become null.
     */
    public boolean contextLocked;
    /**
     * Monitor for building componentManager; it is final and created in the constructor, so it
     * exists before any lazy getter can lock on it.
     */
    public final Object componentLock;
    /**
     * Set by inject() on its first call for this instance so later attaches skip injection; it
     * starts false.
     */
    public boolean injected;
    // Selects which concrete fragment this base injects.
    public final int variant;

    /**
     * Creates the component manager lazily with double-checked locking: a non-null read returns at
     * once, and otherwise the check is repeated under componentLock so two racing threads build
     * only one instance. Variant 0 uses it, and the two copies below serve variants 1 and 2 with
     * the same logic.
     */
    private final ComponentBuilderFactory lazyComponentManager() {
        ComponentBuilderFactory componentBuilderFactory;
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second check is needed because another thread may have assigned the manager
                // while this one waited for the lock.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        componentBuilderFactory = this.componentManager;
        return componentBuilderFactory;
    }

    /**
     * Same double-checked creation as lazyComponentManager, reached through componentManager() for
     * variant 1.
     */
    private final ComponentBuilderFactory lazyComponentManagerAlt() {
        ComponentBuilderFactory componentBuilderFactory;
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        componentBuilderFactory = this.componentManager;
        return componentBuilderFactory;
    }

    /**
     * Same double-checked creation, reached through componentManager() for variant 2.
     */
    private final ComponentBuilderFactory lazyComponentManagerAltTwo() {
        ComponentBuilderFactory componentBuilderFactory;
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        componentBuilderFactory = this.componentManager;
        return componentBuilderFactory;
    }

    /**
     * Stores the variant before any of the switch-based methods can run and creates the lock;
     * componentManager and componentContext stay null until first use.
     */
    public HiltFragmentBase(int contentLayoutId, int variant) {
        // The layout id is handed on to IdentificationFragment unchanged.
        super(contentLayoutId);
        this.variant = variant;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Every variant clones the superclass inflater into a context wrapper built from that inflater
     * and this fragment, so views inflated through it get a context tied to this fragment. A new
     * wrapper is built on each call, separate from componentContext.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 1: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 2: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 3: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 4: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 5: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            default: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
        }
    }

    /**
     * Every variant returns DefaultViewModelFactories.getFragmentFactory applied to this fragment
     * and the superclass's default factory. View models requested without an explicit factory
     * therefore go through that call.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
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
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns null only while the superclass has no context and contextLocked is false, as before
     * attach; otherwise it makes sure the wrapper exists and returns it in place of the raw
     * context.
     */
    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                // When contextLocked is true a null superclass context is ignored; contextLocked
                // is only set together with componentContext, so the ensure call below finds the
                // wrapper already built and never wraps a null context.
                if (super.getContext() == null && !this.contextLocked) {
                    return null;
                }
                // Builds the wrapper on the first call if it does not exist yet, for example when
                // getContext() runs from inside the superclass attach. Each case calls its own
                // copy of the same method.
                ensureContextWrapper();
                return this.componentContext;
            case 1:
                if (super.getContext() == null && !this.contextLocked) {
                    return null;
                }
                ensureContextWrapperAlt();
                return this.componentContext;
            case 2:
                if (super.getContext() == null && !this.contextLocked) {
                    return null;
                }
                ensureContextWrapperAltTwo();
                return this.componentContext;
            case 3:
                if (super.getContext() == null && !this.contextLocked) {
                    return null;
                }
                ensureContextWrapperAltThree();
                return this.componentContext;
            case 4:
                if (super.getContext() == null && !this.contextLocked) {
                    return null;
                }
                ensureContextWrapperAltFour();
                return this.componentContext;
            case 5:
                if (super.getContext() == null && !this.contextLocked) {
                    return null;
                }
                ensureContextWrapperAltFive();
                return this.componentContext;
            default:
                if (super.getContext() == null && !this.contextLocked) {
                    return null;
                }
                ensureContextWrapperAltSix();
                return this.componentContext;
        }
    }

    /**
     * Resolves the component through componentManager(), so the first call, normally from
     * inject(), creates the manager; all cases are identical.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            case 4:
                return componentManager().generatedComponent();
            case 5:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /**
     * Dispatches to a lazy getter. Cases 0 to 2 call the private copies and the rest inline the
     * same double-checked creation, so each instance ends up with exactly one manager whichever
     * case runs.
     */
    public final ComponentBuilderFactory componentManager() {
        switch (this.variant) {
            case 0:
                return lazyComponentManager();
            case 1:
                return lazyComponentManagerAlt();
            case 2:
                return lazyComponentManagerAltTwo();
            case 3:
                // Inline form of the double-checked creation for variants 3, 4 and 5 and the
                // default; the re-check under the lock keeps a racing thread from replacing a
                // manager that was already set.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 4:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 5:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Builds a new ComponentBuilderFactory bound to this fragment on every call. Its only callers
     * in this class sit inside the locked null checks, which keeps it to one instance per
     * fragment.
     */
    public final ComponentBuilderFactory createComponentManager() {
        switch (this.variant) {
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
            default:
                return new ComponentBuilderFactory(this);
        }
    }

    /**
     * Builds the wrapper from the superclass context only while componentContext is null, so
     * repeat calls and reattaches keep the first wrapper. It must run after the superclass attach
     * has set that context.
     */
    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the Hilt flag for the same host context, and the result decides whether
            // getContext() may keep returning the wrapper once the superclass context is gone.
            this.contextLocked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureContextWrapper, used by variant 1.
     */
    public final void ensureContextWrapperAlt() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextLocked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body, used by variant 2.
     */
    public final void ensureContextWrapperAltTwo() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextLocked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body, used by variant 3; the three copies that follow serve variants 4, 5 and the
     * default.
     */
    public final void ensureContextWrapperAltThree() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextLocked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureContextWrapperAltFour() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextLocked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureContextWrapperAltFive() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextLocked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copy used by the default case, that is, for any variant below 0 or above 5.
     */
    public final void ensureContextWrapperAltSix() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextLocked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Writes the chosen fragment's dependencies once per instance. Each case casts the generated
     * component to its entry-point type and mostly on to ActivityComponentImpl, so a component of
     * another type throws ClassCastException. It also casts this to the variant's fragment class.
     */
    public final void inject() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    // The flag is set before the lookups, so a repeated or nested call returns
                    // early; a provider that throws still leaves the flag set.
                    this.injected = true;
                    ActDetailsEntryPoint actDetailsEntryPoint = (ActDetailsEntryPoint) generatedComponent();
                    ActDetailsFragment actDetailsFragment = (ActDetailsFragment) this;
                    ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) actDetailsEntryPoint;
                    // Provider-backed fields come from the activity component, while
                    // authRepository gets a fresh instance on each injection.
                    actDetailsFragment.providerHolder = (ProviderHolder10) activityComponentImpl.actDetailsProviderHolderProvider.get();
                    actDetailsFragment.authRepository = new AuthRepository();
                    // This is the same savedFileDialogsProvider that variant 4 uses for
                    // keysAdapter.
                    actDetailsFragment.savedFileDialogs = (SavedFileDialogs) activityComponentImpl.savedFileDialogsProvider.get();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    PriviToEntryPoint priviToEntryPoint = (PriviToEntryPoint) generatedComponent();
                    PriviToFragment priviToFragment = (PriviToFragment) this;
                    // getClass() throws NullPointerException if the component is null. Variant 1
                    // writes no fields, so this call and the casts are all it does.
                    priviToEntryPoint.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    ActsEntryPoint actsEntryPoint = (ActsEntryPoint) generatedComponent();
                    ActsFragment actsFragment = (ActsFragment) this;
                    // navigator comes from actsNavigatorProvider, while presenter is a new
                    // ActsInfoMapper built with argument 0 on each injection.
                    actsFragment.navigator = (ProviderHolder12) ((ActivityComponentImpl) actsEntryPoint).actsNavigatorProvider.get();
                    actsFragment.presenter = new ActsInfoMapper(0);
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 3 takes nothing from the component's providers. The getClass() call
                    // that follows fails only on a null component, and both fields below are new
                    // instances.
                    DocumentTypesEntryPoint documentTypesEntryPoint = (DocumentTypesEntryPoint) generatedComponent();
                    ((ActivityComponentImpl) documentTypesEntryPoint).getClass();
                    DocumentTypesFragment documentTypesFragment = (DocumentTypesFragment) this;
                    documentTypesFragment.companyToolbarHelper = new CircuitBreakerStateFactory();
                    documentTypesFragment.navigator = new AuthRepository();
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    DocumentDetailsEntryPoint documentDetailsEntryPoint = (DocumentDetailsEntryPoint) generatedComponent();
                    DocumentDetailsFragment documentDetailsFragment = (DocumentDetailsFragment) this;
                    ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) documentDetailsEntryPoint;
                    // router comes from documentDetailsRouterProvider and mapper is a new
                    // instance; keysAdapter is filled from savedFileDialogsProvider, as in variant
                    // 0.
                    documentDetailsFragment.router = (ProviderHolder14) activityComponentImpl.documentDetailsRouterProvider.get();
                    documentDetailsFragment.mapper = new DocumentDetailsConstants();
                    documentDetailsFragment.keysAdapter = (SavedFileDialogs) activityComponentImpl.savedFileDialogsProvider.get();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    DocumentGroupsEntryPoint documentGroupsEntryPoint = (DocumentGroupsEntryPoint) generatedComponent();
                    DocumentGroupsFragment documentGroupsFragment = (DocumentGroupsFragment) this;
                    // As in variant 1, only the null check and the casts run, and no fields are
                    // written.
                    documentGroupsEntryPoint.getClass();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Taken for any variant other than 0 to 5: presenter comes from
                    // documentsPresenterProvider, and the factory below receives the activity
                    // component itself rather than a provider.
                    DocumentsEntryPoint documentsEntryPoint = (DocumentsEntryPoint) generatedComponent();
                    DocumentsFragment documentsFragment = (DocumentsFragment) this;
                    documentsFragment.presenter = (ProviderHolder15) ((ActivityComponentImpl) documentsEntryPoint).documentsPresenterProvider.get();
                    // The view model's factory (DispatchTask 28) builds it from the same activity component.
                    documentsFragment.viewModelAssistedFactory = new ViewModelAssistedFactory((ActivityComponentImpl) documentsEntryPoint);
                    return;
                }
                return;
        }
    }

    /**
     * Legacy Activity overload. It runs the base implementation first, then repeats the attach
     * steps.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (this.variant) {
            case 0: {
                boolean sameActivity = true;
                // The superclass attach runs first so the superclass context is in place before
                // the wrapper is checked or built.
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.componentContext;
                // A wrapper left from an earlier attach must belong to this same activity. On the
                // first attach componentContext is null and the check passes.
                if (contextWrapper != null && ComponentBuilderFactory.findActivity(contextWrapper) != activity) {
                    sameActivity = false;
                }
                // checkState throws IllegalStateException when sameActivity is false, which
                // happens when a fragment still holding an older wrapper is attached to a
                // different activity.
                dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper();
                // inject() returns at once if injection has already run for this instance, so
                // attaching through both overloads injects only once.
                inject();
                return;
            }
            case 1: {
                boolean sameActivity = true;
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.componentContext;
                if (contextWrapper != null && ComponentBuilderFactory.findActivity(contextWrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperAlt();
                inject();
                return;
            }
            case 2: {
                boolean sameActivity = true;
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.componentContext;
                if (contextWrapper != null && ComponentBuilderFactory.findActivity(contextWrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperAltTwo();
                inject();
                return;
            }
            case 3: {
                boolean sameActivity = true;
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.componentContext;
                if (contextWrapper != null && ComponentBuilderFactory.findActivity(contextWrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperAltThree();
                inject();
                return;
            }
            case 4: {
                boolean sameActivity = true;
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.componentContext;
                if (contextWrapper != null && ComponentBuilderFactory.findActivity(contextWrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperAltFour();
                inject();
                return;
            }
            case 5: {
                boolean sameActivity = true;
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.componentContext;
                if (contextWrapper != null && ComponentBuilderFactory.findActivity(contextWrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperAltFive();
                inject();
                return;
            }
            default: {
                boolean sameActivity = true;
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.componentContext;
                if (contextWrapper != null && ComponentBuilderFactory.findActivity(contextWrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The default case uses the last wrapper copy; the cases differ only in which
                // identical copy they call.
                ensureContextWrapperAltSix();
                inject();
                return;
            }
        }
    }

    /**
     * Context overload of the same attach steps without the activity check: superclass attach,
     * then the wrapper, then a one-time inject().
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.variant) {
            case 0:
                super.onAttach(context);
                // Must follow super.onAttach(context), since the wrapper is built from the
                // superclass context that call sets up.
                ensureContextWrapper();
                inject();
                return;
            case 1:
                super.onAttach(context);
                ensureContextWrapperAlt();
                inject();
                return;
            case 2:
                super.onAttach(context);
                ensureContextWrapperAltTwo();
                inject();
                return;
            case 3:
                super.onAttach(context);
                ensureContextWrapperAltThree();
                inject();
                return;
            case 4:
                super.onAttach(context);
                ensureContextWrapperAltFour();
                inject();
                return;
            case 5:
                super.onAttach(context);
                ensureContextWrapperAltFive();
                inject();
                return;
            // Covers any variant outside 0 to 5 and matches the default case of inject(), which
            // expects a DocumentsFragment.
            default:
                super.onAttach(context);
                ensureContextWrapperAltSix();
                inject();
                return;
        }
    }
}
