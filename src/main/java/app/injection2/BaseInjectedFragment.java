/*
 * Serves as one shared base for many screens, using an index fixed at construction to pick
 * per-screen behaviour: 29 numbered indexes (0 to 28) plus a default branch for every other value.
 * On attach, an ensure method wraps the host context with this fragment, and injectFragment then
 * takes the component from generatedComponent, casts it to the screen's type and to
 * ActivityComponentImpl, and fills that screen's fields. The component factory lives in one
 * volatile field built at most once under a per-instance lock, and the context wrapper is likewise
 * built at most once. Most switch branches run identical code, so the index really matters only
 * where injectFragment casts this object to a concrete fragment class. componentManager() and
 * generatedComponent both reach the component through getComponent, while
 * getDefaultViewModelProviderFactory hands this fragment to DefaultViewModelFactories.
 */
package app.injection2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import actions.DocumentsRemoteSource;

import agreement.AgreementSigningComponent;

import applications.ApplicationsComponent;

import auth.presentation.AuthEffect2;
import auth.presentation.ReplenishmentMappingKt;

import balances.BalanceDetailsComponent;

import storage.PreferencesFactory;

import toolbar.CircuitBreakerStateFactory;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import companies.CompaniesComponent;

import contacts.ContactsComponent;

import context.ContextHolder;

import deeplink2.DeepLinkHandler;

import devices.DeviceTrustingComponent;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.ProviderHolder0;
import app.di.ProviderHolder1;
import app.di.ProviderHolder3;
import app.di.ProviderHolder5;
import app.di.ProviderHolder7;
import app.di.ProviderHolder8;
import app.di.ProviderHolder16;
import app.di.ProviderHolder18;
import app.di.ProviderHolder19;
import app.di.ProviderHolder20;
import app.di.ProviderHolder22;
import app.di.ProviderHolder23;
import app.di.ValueHolder;

import documents.DocumentRejectionComponent;

import email.EmailComponent;

import handlers.FileResultHandler;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import info.AppInfoComponent;

import infomessage.InfoMessageComponent;

import app.effects.LocationSelectionMarker;

import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.main.MoreEffect;

import news.NewsComponent;

import newsdetails.NewsDetailsComponent;

import app.orderdetails.OrderDetailsHostFragment;
import app.orderdetails.OrderDetailsTag;

import orders.OrdersComponent;

import payslips2.PayslipsUiEvent;

import pin.PinCreateComponent;

import pininput.PinInputComponent;

import schedule.OrdersScheduleComponent;

import taxihome.HomeComponent;

import ticketdetails.OrdersMapState;

import fenvetra.FenveTraComponent;

import app.tickets.TicketsMarker;

import app.payment.ui.ViewModelHostFragment;

import app.orbit.unwrap.HashCombiner;

import userorders.UserOrdersComponent;
import app.orders2.UserOrdersFragment2;

import activity.DefaultViewModelFactories;

import workhome.WorkHomeComponent;

import worktimesheet.WorkTimeSheetComponent;

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment;
import ru.selvotec.feature_app_info.presentation.AppInfoFragment;
import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment;
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment;
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment;
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment;
import ru.selvotec.feature_contacts.presentation.ContactsFragment;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;
import ru.selvotec.feature_more_impl.presentation.MoreFragment;
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment;
import ru.selvotec.feature_news.presentation.list.NewsFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_profile_impl.email.EmailEditingFragment;

/**
 * Each concrete subclass must pass the index that matches its own class, from 0 for
 * TicketCreationFragment up to 28 for WorkTimeSheetVerificationFragment; any other value selects
 * the EmailEditingFragment branch. If the index and the subclass disagree, the cast in
 * injectFragment throws ClassCastException during attach. Implementing
 * GeneratedComponentManagerHolder means outside code can ask this fragment for its component
 * manager, which componentManager() answers with the same factory that getComponent returns.
 */
public abstract class BaseInjectedFragment
        extends ViewModelHostFragment
        implements GeneratedComponentManagerHolder {
    // Selects which concrete fragment class this shared base serves.
    public final int fragmentIndex;

    /**
     * Guards injectFragment so that fields are filled only on the first call. The flag is set
     * before the component is fetched or any cast runs, so if fetching or casting throws, it stays
     * true and later attach calls skip injection. Nothing in this class ever sets it back to
     * false.
     */
    public boolean injected;

    /**
     * A private monitor for building the component, rather than this object, so outside code that
     * synchronizes on the fragment cannot block component creation. It is final and set in the
     * constructor, so it is non-null before any getter can synchronize on it.
     */
    public final Object componentLock;

    /**
     * Context wrapper built by FragmentComponentManager.createContextWrapper from the host's base
     * context and this fragment, and returned by getContext in place of the base context. It is
     * null until the first ensure call and is never cleared afterwards. onAttach(Activity) looks
     * up the activity inside it to reject a later attach to a different activity.
     */
    public ContextWrapper componentManager;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read for the base
     * context at the moment the wrapper is built. getContext uses it: when it is false and the
     * base context is null, getContext returns null instead of the stored wrapper. It starts
     * false, so a fragment that was never attached reports a null context.
     */
    public boolean hasContextFallback;

    /**
     * The single factory shared by every index. It is volatile so that the unlocked first null
     * check in the getters sees a fully built object once another thread has stored it. Every read
     * path fills it through createComponent at most once.
     */
    public volatile ComponentBuilderFactory component;

    /**
     * Lazy build for index 0 using double-checked locking. The outer check skips the lock once the
     * field is set. The inner check, under componentLock, stops two racing threads from both
     * building a factory. Example: threads A and B both see null; A takes the lock and builds; B
     * then enters, sees non-null and returns A's factory.
     */
    private ComponentBuilderFactory componentForTicketCreation() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    // createComponent itself never caches and always returns a new factory, so
                    // this guarded assignment is what keeps the factory single for the instance.
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 1. It writes the same shared field as every other helper, so whichever helper
     * runs first decides the factory that all later calls return.
     */
    private ComponentBuilderFactory componentForTicketDetails() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 2. Same guarded lazy build; once the field is non-null, the call returns
     * without touching the lock.
     */
    private ComponentBuilderFactory componentForFenveTra() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 3. It shares both the lock and the field with the other helpers, so mixing
     * helpers on one instance still yields a single factory.
     */
    private ComponentBuilderFactory componentForTickets() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 4. Lazy build identical to the others; the first call pays for the lock and
     * construction, and later calls only do a volatile read.
     */
    private ComponentBuilderFactory componentForAgreementSigning() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 5. Returns the one factory, creating it under componentLock only while the
     * field is still null.
     */
    private ComponentBuilderFactory componentForAppInfo() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 6. Same double-checked build; the re-check inside the lock is what prevents a
     * second factory when two threads arrive together.
     */
    private ComponentBuilderFactory componentForApplications() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 7. Shares the instance-wide field, so its result is identical to what any
     * other index's helper would return.
     */
    private ComponentBuilderFactory componentForAuth() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 8. Guarded lazy build of the shared factory; it never replaces a factory that
     * already exists.
     */
    private ComponentBuilderFactory componentForPinCreate() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 9. Builds on first use and otherwise returns the stored factory without
     * locking.
     */
    private ComponentBuilderFactory componentForPinInput() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 10. Same lazy build and same shared field as every other index.
     */
    private ComponentBuilderFactory componentForBalanceDetails() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 11. The first caller creates the factory under the lock; every later caller
     * gets that same object.
     */
    private ComponentBuilderFactory componentForCompanies() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 12. Identical guarded build; the volatile read lets the common non-null case
     * skip synchronization.
     */
    private ComponentBuilderFactory componentForContacts() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 13. Returns the instance's single factory, building it only while the field
     * is null.
     */
    private ComponentBuilderFactory componentForDeviceTrusting() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 14. Same double-checked build against componentLock and the shared field.
     */
    private ComponentBuilderFactory componentForDocumentRejection() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 15. Lazy build identical to the other helpers; the factory is never rebuilt
     * once it is set.
     */
    private ComponentBuilderFactory componentForPayslips() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 16. Shares lock and field with all helpers, so its result matches every other
     * path.
     */
    private ComponentBuilderFactory componentForTaxiHome() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 17. Guarded first-use build of the shared factory.
     */
    private ComponentBuilderFactory componentForWorkHome() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 18. Same lazy build; the inner null check under the lock keeps creation to a
     * single call.
     */
    private ComponentBuilderFactory componentForInfoMessage() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 19. Returns the one factory, creating it at most once per instance.
     */
    private ComponentBuilderFactory componentForMore() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 20. Identical double-checked build over the shared field.
     */
    private ComponentBuilderFactory componentForNewsDetails() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 21. Same guarded lazy build; later calls only perform the volatile read.
     */
    private ComponentBuilderFactory componentForNews() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 22. Builds the shared factory on first use and returns the stored one
     * afterwards.
     */
    private ComponentBuilderFactory componentForOrderDetails() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 23. Same lock, same field, same single factory as every other index.
     */
    private ComponentBuilderFactory componentForOrders() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 24. Guarded lazy build; there is no path that replaces an existing factory.
     */
    private ComponentBuilderFactory componentForLocationSelection() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Path for index 25, the last index with its own helper; indexes 26 to 28 and the default
     * repeat this logic inline inside getComponent.
     */
    private ComponentBuilderFactory componentForOrdersMap() {
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * The first argument goes unchanged to ViewModelHostFragment, and the second fixes the index
     * for the life of the instance. The lock is created here, before any lifecycle callback,
     * because the getters synchronize on it and a null monitor would throw NullPointerException.
     */
    public BaseInjectedFragment(int i1, int i2) {
        super(i1);
        fragmentIndex = i2;
        componentLock = new Object();
        // This matches the default value of a boolean field: the instance starts out not injected.
        injected = false;
    }

    /**
     * Every index takes the same path: the parent's inflater for the bundle, together with this
     * fragment, goes to HashCombiner.wrapLayoutInflater, and whatever that returns is used. The
     * switch therefore never changes the result.
     */
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (fragmentIndex) {
            case 0: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 1: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 2: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 3: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 4: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 5: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 6: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 7: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 8: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 9: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 10: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 11: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 12: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 13: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 14: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 15: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 16: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 17: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 18: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 19: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 20: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 21: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 22: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 23: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 24: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 25: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 26: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 27: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }
            case 28: {
                return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
            }


        }
        // Reached for any index below 0 or above 28, and it makes the same call as the numbered
        // cases.
        return HashCombiner.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
    }

    /**
     * Builds the wrapper only while componentManager is null, for index 0. It reads
     * super.getContext() rather than this.getContext(), because this class's override would call
     * back into the ensure methods while the field is still null and recurse without end. The fix
     * flag is read from the same base context in the same call, so both fields reflect one attach.
     */
    public final void ensureComponentManagerForTicketCreation() {
        // Once set, the wrapper is kept for the fragment's life, so a later attach to another
        // activity still finds the old wrapper; onAttach(Activity) checks for exactly that case.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 1's ensure step. It writes the same two fields as every other ensure method, so once
     * any of them has run, this one does nothing.
     */
    public final void ensureComponentManagerForTicketDetails() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 7's ensure step. It is called from getContext and from both onAttach overloads, and it
     * only acts while the wrapper is missing.
     */
    public final void ensureComponentManagerForAuth() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 8's ensure step. It builds the wrapper from the parent's base context and records the
     * fix flag in the same call.
     */
    public final void ensureComponentManagerForPinCreate() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 9's ensure step. It does nothing once componentManager is set, whichever ensure method
     * set it.
     */
    public final void ensureComponentManagerForPinInput() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 10's ensure step. It builds the wrapper and fix flag on first use and does nothing
     * afterwards.
     */
    public final void ensureComponentManagerForBalanceDetails() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 11's ensure step. Same null-guarded build as the other ensure methods.
     */
    public final void ensureComponentManagerForCompanies() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 12's ensure step. It uses super.getContext() for both values so that it does not
     * re-enter this class's getContext.
     */
    public final void ensureComponentManagerForContacts() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 13's ensure step. It only acts when no wrapper exists yet.
     */
    public final void ensureComponentManagerForDeviceTrusting() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 2's ensure step. It shares its fields with every other ensure method, so the index
     * used to call it does not change the outcome.
     */
    public final void ensureComponentManagerForFenveTra() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 14's ensure step. Null-guarded build of the wrapper and flag.
     */
    public final void ensureComponentManagerForDocumentRejection() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 15's ensure step. It does nothing on every call after the first that finds a wrapper.
     */
    public final void ensureComponentManagerForPayslips() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 3's ensure step. Same guarded build from the parent's base context.
     */
    public final void ensureComponentManagerForTickets() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 16's ensure step. It builds the wrapper once and records whether the fix is disabled
     * for that context.
     */
    public final void ensureComponentManagerForTaxiHome() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 17's ensure step. It only acts while componentManager is null.
     */
    public final void ensureComponentManagerForWorkHome() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 18's ensure step. Same one-time build as the other ensure methods.
     */
    public final void ensureComponentManagerForInfoMessage() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 19's ensure step. Guarded build; once a wrapper exists, the flag is never re-read.
     */
    public final void ensureComponentManagerForMore() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Index 20's ensure step. It builds the wrapper only when none exists.
     */
    public final void ensureComponentManagerForNewsDetails() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 21's ensure step. Same null-guarded build from super.getContext().
     */
    public final void ensureComponentManagerForNews() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 22's ensure step. It does nothing once any ensure method has built the wrapper.
     */
    public final void ensureComponentManagerForOrderDetails() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 23's ensure step. One-time build of the wrapper and fix flag.
     */
    public final void ensureComponentManagerForOrders() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 24's ensure step. Guarded by the same null check as every sibling.
     */
    public final void ensureComponentManagerForLocationSelection() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 25's ensure step. It builds the wrapper and flag together, from one base context.
     */
    public final void ensureComponentManagerForOrdersMap() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 26's ensure step. It only acts while the wrapper is missing.
     */
    public final void ensureComponentManagerForOrdersSchedule() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 27's ensure step. Same one-time build as the others.
     */
    public final void ensureComponentManagerForUserOrders() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 28's ensure step. Guarded build of the shared wrapper.
     */
    public final void ensureComponentManagerForWorkTimeSheet() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Ensure step for the default branch, which any index outside 0 to 28 takes. Same null-guarded
     * build as the numbered indexes.
     */
    public final void ensureComponentManagerForEmailEditing() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 4's ensure step. It does nothing once componentManager is set.
     */
    public final void ensureComponentManagerForAgreementSigning() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 5's ensure step. Same guarded, one-time build.
     */
    public final void ensureComponentManagerForAppInfo() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Index 6's ensure step. It builds the wrapper and flag only on first use.
     */
    public final void ensureComponentManagerForApplications() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the wrapper in place of the host's base context. The null test runs first so that a
     * detached fragment can answer null rather than trigger a build. Example: before attach, the
     * base context is null and the flag is still false, so the result is null. After onAttach, the
     * wrapper exists and is returned. After a detach with the flag true, the base context is null
     * but the stored wrapper is still returned.
     */
    public final Context getContext() {
        switch (fragmentIndex) {
            case 0: {
                // This test is the same in every branch: null is returned only when the base
                // context is gone and the fix flag is false.
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }
                // When the wrapper already exists this call does nothing, so the common path is
                // just a field read.
                ensureComponentManagerForTicketCreation();
                return this.componentManager;
            }
            case 1: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }
                ensureComponentManagerForTicketDetails();
                return this.componentManager;
            }
            case 2: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }
                ensureComponentManagerForFenveTra();
                return this.componentManager;
            }
            case 3: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }
                ensureComponentManagerForTickets();
                return this.componentManager;
            }
            case 4: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                // Branches from here on have the same shape as those above; only the named ensure
                // method differs, and all of them fill the same field.
                ensureComponentManagerForAgreementSigning();
                return this.componentManager;
            }
            case 5: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForAppInfo();
                return this.componentManager;
            }
            case 6: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForApplications();
                return this.componentManager;
            }
            case 7: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForAuth();
                return this.componentManager;
            }
            case 8: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForPinCreate();
                return this.componentManager;
            }
            case 9: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForPinInput();
                return this.componentManager;
            }
            case 10: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForBalanceDetails();
                return this.componentManager;
            }
            case 11: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForCompanies();
                return this.componentManager;
            }
            case 12: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForContacts();
                return this.componentManager;
            }
            case 13: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForDeviceTrusting();
                return this.componentManager;
            }
            case 14: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForDocumentRejection();
                return this.componentManager;
            }
            case 15: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForPayslips();
                return this.componentManager;
            }
            case 16: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForTaxiHome();
                return this.componentManager;
            }
            case 17: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForWorkHome();
                return this.componentManager;
            }
            case 18: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForInfoMessage();
                return this.componentManager;
            }
            case 19: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForMore();
                return this.componentManager;
            }
            case 20: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForNewsDetails();
                return this.componentManager;
            }
            case 21: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForNews();
                return this.componentManager;
            }
            case 22: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForOrderDetails();
                return this.componentManager;
            }
            case 23: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForOrders();
                return this.componentManager;
            }
            case 24: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForLocationSelection();
                return this.componentManager;
            }
            case 25: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForOrdersMap();
                return this.componentManager;
            }
            case 26: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForOrdersSchedule();
                return this.componentManager;
            }
            case 27: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForUserOrders();
                return this.componentManager;
            }
            case 28: {
                if (super.getContext() == null && !this.hasContextFallback) {
                    return null;
                }

                ensureComponentManagerForWorkTimeSheet();
                return this.componentManager;
            }

        }
        // Any index outside 0 to 28 falls through to here and uses the default branch's ensure
        // method, matching injectFragment's default branch.
        if (super.getContext() == null && !this.hasContextFallback) {
            return null;
        }

        ensureComponentManagerForEmailEditing();
        return this.componentManager;
    }

    /**
     * Picks a lazy-build helper by index, but every helper and every inlined copy reads and writes
     * the one component field. The result is therefore the same factory whatever the index.
     * componentManager() and generatedComponent() both come through here, and injectFragment
     * reaches it through generatedComponent.
     */
    public final ComponentBuilderFactory getComponent() {
        switch (fragmentIndex) {
            case 0: {
                return componentForTicketCreation();
            }
            case 1: {
                return componentForTicketDetails();
            }
            case 2: {
                return componentForFenveTra();
            }
            case 3: {
                return componentForTickets();
            }
            case 4: {
                return componentForAgreementSigning();
            }
            case 5: {
                return componentForAppInfo();
            }
            case 6: {
                return componentForApplications();
            }
            case 7: {
                return componentForAuth();
            }
            case 8: {
                return componentForPinCreate();
            }
            case 9: {
                return componentForPinInput();
            }
            case 10: {
                return componentForBalanceDetails();
            }
            case 11: {
                return componentForCompanies();
            }
            case 12: {
                return componentForContacts();
            }
            case 13: {
                return componentForDeviceTrusting();
            }
            case 14: {
                return componentForDocumentRejection();
            }
            case 15: {
                return componentForPayslips();
            }
            case 16: {
                return componentForTaxiHome();
            }
            case 17: {
                return componentForWorkHome();
            }
            case 18: {
                return componentForInfoMessage();
            }
            case 19: {
                return componentForMore();
            }
            case 20: {
                return componentForNewsDetails();
            }
            case 21: {
                return componentForNews();
            }
            case 22: {
                return componentForOrderDetails();
            }
            case 23: {
                return componentForOrders();
            }
            case 24: {
                return componentForLocationSelection();
            }
            case 25: {
                return componentForOrdersMap();
            }
            case 26: {
                // Indexes 26 to 28 have no helper method; the same double-checked build is written
                // out here with the same lock and field.
                if (this.component == null) {
                    Object obj = this.componentLock;
                    synchronized (obj) {
                        if (this.component == null) {
                            this.component = createComponent();
                        }
                    }
                }
                return this.component;
            }
            case 27: {
                if (this.component == null) {
                    Object obj = this.componentLock;
                    synchronized (obj) {
                        if (this.component == null) {
                            this.component = createComponent();
                        }
                    }
                }
                return this.component;
            }
            case 28: {
                if (this.component == null) {
                    Object obj = this.componentLock;
                    synchronized (obj) {
                        if (this.component == null) {
                            this.component = createComponent();
                        }
                    }
                }
                return this.component;
            }

        }
        // Default branch for indexes outside 0 to 28, with the same guarded build as the numbered
        // cases.
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Every branch builds a fresh ComponentBuilderFactory around this fragment, and nothing here
     * caches it. Calling this directly, instead of through getComponent, would give a second
     * factory separate from the stored one.
     */
    public final ComponentBuilderFactory createComponent() {
        switch (fragmentIndex) {
            case 0: {
                return new ComponentBuilderFactory(this);
            }
            case 1: {
                return new ComponentBuilderFactory(this);
            }
            case 2: {
                return new ComponentBuilderFactory(this);
            }
            case 3: {
                return new ComponentBuilderFactory(this);
            }
            case 4: {
                return new ComponentBuilderFactory(this);
            }
            case 5: {
                return new ComponentBuilderFactory(this);
            }
            case 6: {
                return new ComponentBuilderFactory(this);
            }
            case 7: {
                return new ComponentBuilderFactory(this);
            }
            case 8: {
                return new ComponentBuilderFactory(this);
            }
            case 9: {
                return new ComponentBuilderFactory(this);
            }
            case 10: {
                return new ComponentBuilderFactory(this);
            }
            case 11: {
                return new ComponentBuilderFactory(this);
            }
            case 12: {
                return new ComponentBuilderFactory(this);
            }
            case 13: {
                return new ComponentBuilderFactory(this);
            }
            case 14: {
                return new ComponentBuilderFactory(this);
            }
            case 15: {
                return new ComponentBuilderFactory(this);
            }
            case 16: {
                return new ComponentBuilderFactory(this);
            }
            case 17: {
                return new ComponentBuilderFactory(this);
            }
            case 18: {
                return new ComponentBuilderFactory(this);
            }
            case 19: {
                return new ComponentBuilderFactory(this);
            }
            case 20: {
                return new ComponentBuilderFactory(this);
            }
            case 21: {
                return new ComponentBuilderFactory(this);
            }
            case 22: {
                return new ComponentBuilderFactory(this);
            }
            case 23: {
                return new ComponentBuilderFactory(this);
            }
            case 24: {
                return new ComponentBuilderFactory(this);
            }
            case 25: {
                return new ComponentBuilderFactory(this);
            }
            case 26: {
                return new ComponentBuilderFactory(this);
            }
            case 27: {
                return new ComponentBuilderFactory(this);
            }
            case 28: {
                return new ComponentBuilderFactory(this);
            }

        }
        // Reached for indexes outside 0 to 28, with the same construction as every case.
        return new ComponentBuilderFactory(this);
    }

    /**
     * Same in every branch: this fragment, and the factory the parent class would otherwise
     * supply, are passed to DefaultViewModelFactories.getFragmentFactory, and its result is what
     * view-model lookups through this fragment use. The parent's factory is fetched fresh on each
     * call.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (fragmentIndex) {
            case 0: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 4: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 5: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 6: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 7: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 8: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 9: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 10: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 11: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 12: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 13: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 14: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 15: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 16: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 17: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 18: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 19: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 20: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 21: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 22: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 23: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 24: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 25: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 26: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 27: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 28: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }

        }
        // Default for indexes outside 0 to 28, identical to the cases.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    /**
     * Asks the shared factory for its component, building the factory first if needed.
     * injectFragment casts the returned object both to the screen's own component type and to
     * ActivityComponentImpl, so for injection to succeed the object must be an
     * ActivityComponentImpl that also implements each of those screen types.
     */
    public final Object generatedComponent() {
        switch (fragmentIndex) {
            case 0: {
                return this.getComponent().generatedComponent();
            }
            case 1: {
                return this.getComponent().generatedComponent();
            }
            case 2: {
                return this.getComponent().generatedComponent();
            }
            case 3: {
                return this.getComponent().generatedComponent();
            }
            case 4: {
                return this.getComponent().generatedComponent();
            }
            case 5: {
                return this.getComponent().generatedComponent();
            }
            case 6: {
                return this.getComponent().generatedComponent();
            }
            case 7: {
                return this.getComponent().generatedComponent();
            }
            case 8: {
                return this.getComponent().generatedComponent();
            }
            case 9: {
                return this.getComponent().generatedComponent();
            }
            case 10: {
                return this.getComponent().generatedComponent();
            }
            case 11: {
                return this.getComponent().generatedComponent();
            }
            case 12: {
                return this.getComponent().generatedComponent();
            }
            case 13: {
                return this.getComponent().generatedComponent();
            }
            case 14: {
                return this.getComponent().generatedComponent();
            }
            case 15: {
                return this.getComponent().generatedComponent();
            }
            case 16: {
                return this.getComponent().generatedComponent();
            }
            case 17: {
                return this.getComponent().generatedComponent();
            }
            case 18: {
                return this.getComponent().generatedComponent();
            }
            case 19: {
                return this.getComponent().generatedComponent();
            }
            case 20: {
                return this.getComponent().generatedComponent();
            }
            case 21: {
                return this.getComponent().generatedComponent();
            }
            case 22: {
                return this.getComponent().generatedComponent();
            }
            case 23: {
                return this.getComponent().generatedComponent();
            }
            case 24: {
                return this.getComponent().generatedComponent();
            }
            case 25: {
                return this.getComponent().generatedComponent();
            }
            case 26: {
                return this.getComponent().generatedComponent();
            }
            case 27: {
                return this.getComponent().generatedComponent();
            }
            case 28: {
                return this.getComponent().generatedComponent();
            }

        }
        // Default for indexes outside 0 to 28; same call as the cases.
        return this.getComponent().generatedComponent();

    }

    // Injects the concrete fragment once; getClass() on a component only checks it for null.
    public final void injectFragment() {
        // Each branch follows the same outline: return if already injected, set the flag, fetch
        // the component, cast this to the screen class, and assign that screen's fields. The flag
        // is set before any cast, so a ClassCastException from a wrong index still leaves
        // injection marked as done. Provider numbers do not follow case numbers, so match them by
        // field and type when editing.
        switch (fragmentIndex) {
            // Index 0, TicketCreationFragment.
            case 0: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                androidx.fragment.app.Fragment fragment = this;
                // The component is cast to ActivityComponentImpl to reach
                // appComponent.contextProvider. The context it supplies, together with the
                // constant 4, builds a PreferencesFactory, which a new FileResultHandler wraps.
                // The handler is constructed here on each injection rather than taken from a
                // provider.
                TicketCreationComponent ticketCreationComponent = (TicketCreationComponent) this.generatedComponent();
                ((TicketCreationFragment) fragment).fileResultHandler = new FileResultHandler(new PreferencesFactory((Context) ((ActivityComponentImpl) ticketCreationComponent).appComponent.contextProvider.get(), 4));
                break;
            }
            // Index 1, TicketDetailsFragment, which receives two fields.
            case 1: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                androidx.fragment.app.Fragment fragment = this;
                // providerHolder comes from provider0. messageSender is a new FileResultHandler
                // built over the app context in the same way as index 0's fileResultHandler. Both
                // reads go through the same component object.
                OrdersMapState orderBy_Sort_Impl = (OrdersMapState) this.generatedComponent();
                ((TicketDetailsFragment) fragment).providerHolder = (ProviderHolder0) ((ActivityComponentImpl) orderBy_Sort_Impl).provider0.get();
                ((TicketDetailsFragment) fragment).messageSender = new FileResultHandler(new PreferencesFactory((Context) ((ActivityComponentImpl) orderBy_Sort_Impl).appComponent.contextProvider.get(), 4));
                break;
            }
            // Index 2, FenveTraFragment.
            case 2: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                androidx.fragment.app.Fragment fragment = this;
                // The single field filtersNavigator is taken from provider1 and cast to
                // ProviderHolder1.
                FenveTraComponent fenveTraComponent = (FenveTraComponent) this.generatedComponent();
                ((FenveTraFragment) fragment).filtersNavigator = (ProviderHolder1) ((ActivityComponentImpl) fenveTraComponent).provider1.get();
                break;
            }
            // Index 3, TicketsFragment, which receives no fields.
            case 3: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                // The component is fetched before the cast of this, so it is built even when the
                // cast then fails.
                TicketsMarker ticketsMarker = (TicketsMarker) this.generatedComponent();
                // This local cast is the only check this branch makes that the index matches the
                // subclass.
                TicketsFragment fragment = (TicketsFragment) this;
                ticketsMarker.getClass();
                break;
            }
            // Index 4, AgreementSigningFragment.
            case 4: {

                if (this.injected) {
                    break;
                }
                this.injected = true;

                // Unlike most branches, this one casts this before fetching the component, so a
                // wrong index fails before the factory is built.
                AgreementSigningFragment fragment = (AgreementSigningFragment) this;

                AgreementSigningComponent agreementSigningComponent = (AgreementSigningComponent) this.generatedComponent();

                // viewModelFactory is taken from provider3 and cast to ProviderHolder3.
                fragment.viewModelFactory = (ProviderHolder3) ((ActivityComponentImpl) agreementSigningComponent).provider3.get();
                break;
            }
            // Index 5, AppInfoFragment, which receives no fields.
            case 5: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                // The component is fetched first and the fragment cast second; neither result is
                // stored anywhere.
                AppInfoComponent appInfoComponent = (AppInfoComponent) this.generatedComponent();
                AppInfoFragment fragment = (AppInfoFragment) this;
                appInfoComponent.getClass();
                break;
            }
            // Index 6, ApplicationsFragment.
            case 6: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                ApplicationsComponent applicationsComponent = (ApplicationsComponent) this.generatedComponent();
                ApplicationsFragment fragment = (ApplicationsFragment) this;
                ((ActivityComponentImpl) applicationsComponent).getClass();
                // companyToolbarHelper is a new, argument-less CircuitBreakerStateFactory made
                // here rather than drawn from the component. Indexes 16, 17, 19 and 23 do the
                // same, so each screen gets its own instance.
                fragment.companyToolbarHelper = new CircuitBreakerStateFactory();
                break;
            }

            // Index 7, AuthFragment.
            case 7: {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                AuthFragment fragment = (AuthFragment) this;
                // The component is cast to AuthEffect2 and then to ActivityComponentImpl;
                // viewModelFactory comes from provider5.
                AuthEffect2 authComponent = (AuthEffect2) this.generatedComponent();
                fragment.viewModelFactory = (ProviderHolder5) ((ActivityComponentImpl) authComponent).provider5.get();
                break;
            }
            // Index 8, PinCreateFragment, which receives no fields.
            case 8: {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                PinCreateFragment fragment = (PinCreateFragment) this;
                PinCreateComponent pinCreateComponent = (PinCreateComponent) this.generatedComponent();
                pinCreateComponent.getClass();
                break;
            }
            // Index 9, PinInputFragment. This branch uses return instead of break, which has the
            // same effect because no code follows the switch.
            case 9: {
                if (this.injected) {
                    return;
                }

                this.injected = true;
                PinInputFragment fragment = (PinInputFragment) this;
                PinInputComponent pinInputComponent = (PinInputComponent) this.generatedComponent();
                // viewModelFactory is taken from provider7 and cast to ProviderHolder7.
                fragment.viewModelFactory = (ProviderHolder7) ((ActivityComponentImpl) pinInputComponent).provider7.get();
                break;
            }
            // Index 10, BalanceDetailsFragment, which receives two fields.
            case 10: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                BalanceDetailsFragment fragment = (BalanceDetailsFragment) this;
                BalanceDetailsComponent balanceDetailsComponent = (BalanceDetailsComponent) this.generatedComponent();
                fragment.viewModelFactory = (ProviderHolder8) ((ActivityComponentImpl) balanceDetailsComponent).provider8.get();
                // deepLinkNavigator comes from the app-level deepLinkNavigatorProvider reached
                // through appComponent, not from a per-screen provider; indexes 16 and 17 read the
                // same provider.
                fragment.deepLinkNavigator = (DeepLinkHandler) ((ActivityComponentImpl) balanceDetailsComponent).appComponent.deepLinkNavigatorProvider.get();
                break;
            }
            // Index 11, CompaniesFragment, which receives no fields.
            case 11: {

                if (this.injected) {
                    break;
                }
                this.injected = true;
                CompaniesFragment fragment = (CompaniesFragment) this;
                CompaniesComponent companiesComponent = (CompaniesComponent) this.generatedComponent();
                companiesComponent.getClass();
                break;
            }
            // Index 12, ContactsFragment, which receives no fields.
            case 12: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                ContactsFragment fragment = (ContactsFragment) this;
                ContactsComponent contactsComponent = (ContactsComponent) this.generatedComponent();
                contactsComponent.getClass();
                break;
            }

            // Index 13, DeviceTrustingFragment.
            case 13: {
                if (this.injected) {
                    break;
                }

                this.injected = true;

                DeviceTrustingFragment fragment = (DeviceTrustingFragment) this;
                DeviceTrustingComponent deviceTrustingComponent = (DeviceTrustingComponent) this.generatedComponent();
                // This reads provider9, even though the case number is 13, and casts the result to
                // ValueHolder rather than to a numbered ProviderHolder.
                fragment.viewModelFactory = (ValueHolder) ((ActivityComponentImpl) deviceTrustingComponent).provider9.get();
                break;
            }
            // Index 14, DocumentRejectionFragment.
            case 14: {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                DocumentRejectionFragment fragment = (DocumentRejectionFragment) this;
                DocumentRejectionComponent documentRejectionComponent = (DocumentRejectionComponent) this.generatedComponent();
                // rejectionHelper is taken from provider16 and cast to ProviderHolder16.
                fragment.rejectionHelper = (ProviderHolder16) ((ActivityComponentImpl) documentRejectionComponent).provider16.get();
                break;
            }
            // Index 15, PayslipsFragment.
            case 15: {

                if (this.injected) {
                    break;
                }
                this.injected = true;
                PayslipsFragment fragment = (PayslipsFragment) this;
                PayslipsUiEvent payslipsUiEvent = (PayslipsUiEvent) this.generatedComponent();
                ((ActivityComponentImpl) payslipsUiEvent).getClass();
                // The component, cast to PayslipsUiEvent, is only used for the
                // ActivityComponentImpl cast; eventHandler is a new ReplenishmentMappingKt built
                // here.
                fragment.eventHandler = new ReplenishmentMappingKt();
                break;
            }
            // Index 16, the HomeFragment imported at the top of the file.
            case 16: {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                HomeFragment homeFragment = (HomeFragment) this;
                HomeComponent homeComponent = (HomeComponent) this.generatedComponent();
                ((ActivityComponentImpl) homeComponent).getClass();
                homeFragment.companyToolbarHelper = new CircuitBreakerStateFactory();
                // Like index 10, this takes deepLinkNavigator from the app-level provider,
                // alongside a freshly built toolbar helper.
                homeFragment.deepLinkNavigator = (DeepLinkHandler) ((ActivityComponentImpl) homeComponent).appComponent.deepLinkNavigatorProvider.get();

                break;
            }
            // Index 17, the other HomeFragment, from the work package.
            case 17: {
                if (this.injected) {
                    break;
                }

                this.injected = true;
                WorkHomeComponent workHomeComponent = (WorkHomeComponent) this.generatedComponent();
                // This needs the fully qualified name because the simple name HomeFragment is
                // already imported for index 16.
                ru.selvotec.feature_home.presentation.work.HomeFragment homeFragment = (ru.selvotec.feature_home.presentation.work.HomeFragment) this;
                ((ActivityComponentImpl) workHomeComponent).getClass();
                homeFragment.companyToolbarHelper = new CircuitBreakerStateFactory();
                homeFragment.deepLinkNavigator = (DeepLinkHandler) ((ActivityComponentImpl) workHomeComponent).appComponent.deepLinkNavigatorProvider.get();

                break;
            }

            // Index 18, InfoMessageFragment.
            case 18: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                InfoMessageFragment fragment = (InfoMessageFragment) this;
                InfoMessageComponent infoMessageComponent = (InfoMessageComponent) this.generatedComponent();
                // router is taken from provider18 and cast to ProviderHolder18.
                fragment.router = (ProviderHolder18) ((ActivityComponentImpl) infoMessageComponent).provider18.get();
                break;
            }

            // Index 19, MoreFragment.
            case 19: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                MoreFragment fragment = (MoreFragment) this;
                // The component is cast to MoreEffect. Only companyToolbarHelper is set, as a new
                // CircuitBreakerStateFactory.
                MoreEffect moreEffect = (MoreEffect) this.generatedComponent();
                ((ActivityComponentImpl) moreEffect).getClass();
                fragment.companyToolbarHelper = new CircuitBreakerStateFactory();
                break;
            }
            // Index 20, NewsDetailsFragment.
            case 20: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                NewsDetailsComponent newsDetailsComponent = (NewsDetailsComponent) this.generatedComponent();
                NewsDetailsFragment fragment = (NewsDetailsFragment) this;
                // viewModelFactory comes from provider19, after the component is fetched and
                // before any other field is touched.
                fragment.viewModelFactory = (ProviderHolder19) ((ActivityComponentImpl) newsDetailsComponent).provider19.get();
                break;
            }
            // Index 21, NewsFragment, which receives no fields.
            case 21: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                NewsFragment fragment = (NewsFragment) this;
                NewsComponent newsComponent = (NewsComponent) this.generatedComponent();
                newsComponent.getClass();
                break;
            }
            // Index 22, OrderDetailsHostFragment, which receives no fields. The early exit uses
            // return, which is equivalent to break here.
            case 22: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                OrderDetailsTag orderDetailsComponent = (OrderDetailsTag) this.generatedComponent();
                OrderDetailsHostFragment fragment = (OrderDetailsHostFragment) this;
                orderDetailsComponent.getClass();
                break;
            }
            // Index 23, OrdersFragment.
            case 23: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                OrdersFragment ordersFragment = (OrdersFragment) this;
                OrdersComponent ordersComponent = (OrdersComponent) this.generatedComponent();
                ((ActivityComponentImpl) ordersComponent).getClass();
                // This is the fifth screen to build its own CircuitBreakerStateFactory instead of
                // sharing one.
                ordersFragment.companyToolbarHelper = new CircuitBreakerStateFactory();
                break;
            }
            // Index 24, OrdersLocationSelectionFragment.
            case 24: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                OrdersLocationSelectionFragment fragment = (OrdersLocationSelectionFragment) this;
                LocationSelectionMarker locationSelectionComponent = (LocationSelectionMarker) this.generatedComponent();
                // The component is cast to LocationSelectionMarker; viewModelFactory comes from
                // provider20.
                fragment.viewModelFactory = (ProviderHolder20) ((ActivityComponentImpl) locationSelectionComponent).provider20.get();
                break;
            }
            // Index 25, OrdersMapFragment. Its component is cast to DocumentsRemoteSource.
            case 25: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                OrdersMapFragment fragment = (OrdersMapFragment) this;
                DocumentsRemoteSource mapComponent = (DocumentsRemoteSource) this.generatedComponent();
                // appComponent is read once into a local because both fields below need it.
                AppComponent appComponent = ((ActivityComponentImpl) mapComponent).appComponent;
                // The static AppComponent.provideSupportMapFragmentFactory receives the app
                // component and supplies supportMapFragmentFactory.
                fragment.supportMapFragmentFactory = AppComponent.provideSupportMapFragmentFactory(appComponent);
                // mapLoader is a new ContextHolder over the app context from contextProvider,
                // built here on each injection.
                fragment.mapLoader = new ContextHolder((Context) appComponent.contextProvider.get());
                break;
            }
            // Index 26, OrdersScheduleFragment, which receives no fields.
            case 26: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                OrdersScheduleFragment fragment = (OrdersScheduleFragment) this;
                OrdersScheduleComponent scheduleComponent = (OrdersScheduleComponent) this.generatedComponent();
                scheduleComponent.getClass();
                break;
            }
            // Index 27, UserOrdersFragment2.
            case 27: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                UserOrdersFragment2 fragment2 = (UserOrdersFragment2) this;
                UserOrdersComponent userOrdersComponent = (UserOrdersComponent) this.generatedComponent();
                // viewModelFactory comes from provider22; provider21 is not read anywhere in this
                // method.
                fragment2.viewModelFactory = (ProviderHolder22) ((ActivityComponentImpl) userOrdersComponent).provider22.get();
                break;
            }
            // Index 28, WorkTimeSheetVerificationFragment.
            case 28: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                WorkTimeSheetVerificationFragment fragment = (WorkTimeSheetVerificationFragment) this;
                WorkTimeSheetComponent workTimeSheetComponent = (WorkTimeSheetComponent) this.generatedComponent();
                // The field here is named factory rather than viewModelFactory, and it is filled
                // from provider23.
                fragment.factory = (ProviderHolder23) ((ActivityComponentImpl) workTimeSheetComponent).provider23.get();
                break;
            }
            // Any index outside 0 to 28 lands here. this is cast to EmailEditingFragment before
            // the component is fetched, so a subclass other than EmailEditingFragment with such an
            // index fails at that cast. No fields are set.
            default: {
                if (this.injected) {
                    break;
                }
                this.injected = true;
                EmailEditingFragment fragment = (EmailEditingFragment) this;
                EmailComponent emailComponent = (EmailComponent) this.generatedComponent();
                emailComponent.getClass();
                break;
            }

        }
    }

    /**
     * Runs the parent attach first, then checks that a wrapper kept from an earlier attach belongs
     * to this same activity. Example: the wrapper was built while attached to activity A and the
     * fragment is now attached to B; findActivity returns A, A is not B, and the check fails with
     * the given message. On a first attach the wrapper is null, so the check passes.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Becomes true only when there is no wrapper yet, or when the wrapper's activity is the
        // very same object as the new one; the comparison uses ==, not equals.
        boolean contextMatches = false;
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        if (componentManager == null || ComponentBuilderFactory.findActivity(componentManager) == activity) {
            contextMatches = true;
        }
        // The check comes before the ensure call, because the ensure call would do nothing if a
        // wrapper already exists and would leave a wrapper from another activity in place.
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Every branch pairs the index's ensure method with injectFragment, and always in that
        // order, so the wrapper exists before injection runs. The ensure methods share fields and
        // injectFragment has its own switch, so the branch chosen here does not change the result.
        switch (fragmentIndex) {
            case 0: {
                ensureComponentManagerForTicketCreation();
                injectFragment();
                return;

            }
            case 1: {
                ensureComponentManagerForTicketDetails();
                injectFragment();
                return;

            }
            case 2: {
                ensureComponentManagerForFenveTra();
                injectFragment();
                return;

            }
            case 3: {
                ensureComponentManagerForTickets();
                injectFragment();
                return;
            }
            case 4: {
                ensureComponentManagerForAgreementSigning();
                injectFragment();
                return;
            }
            case 5: {
                ensureComponentManagerForAppInfo();
                injectFragment();
                return;
            }
            case 6: {
                ensureComponentManagerForApplications();
                injectFragment();
                return;
            }
            case 7: {
                ensureComponentManagerForAuth();
                injectFragment();
                return;
            }
            case 8: {
                ensureComponentManagerForPinCreate();
                injectFragment();
                return;
            }
            case 9: {
                ensureComponentManagerForPinInput();
                injectFragment();
                return;
            }
            case 10: {
                ensureComponentManagerForBalanceDetails();
                injectFragment();
                return;
            }
            case 11: {
                ensureComponentManagerForCompanies();
                injectFragment();
                return;
            }
            case 12: {
                ensureComponentManagerForContacts();
                injectFragment();
                return;
            }
            case 13: {
                ensureComponentManagerForDeviceTrusting();
                injectFragment();
                return;
            }
            case 14: {
                ensureComponentManagerForDocumentRejection();
                injectFragment();
                return;
            }
            case 15: {
                ensureComponentManagerForPayslips();
                injectFragment();
                return;
            }
            case 16: {
                ensureComponentManagerForTaxiHome();
                injectFragment();
                return;
            }
            case 17: {
                ensureComponentManagerForWorkHome();
                injectFragment();
                return;
            }
            case 18: {
                ensureComponentManagerForInfoMessage();
                injectFragment();
                return;
            }
            case 19: {
                ensureComponentManagerForMore();
                injectFragment();
                return;
            }
            case 20: {
                ensureComponentManagerForNewsDetails();
                injectFragment();
                return;
            }
            case 21: {
                ensureComponentManagerForNews();
                injectFragment();
                return;
            }
            case 22: {
                ensureComponentManagerForOrderDetails();
                injectFragment();
                return;
            }
            case 23: {
                ensureComponentManagerForOrders();
                injectFragment();
                return;
            }
            case 24: {
                ensureComponentManagerForLocationSelection();
                injectFragment();
                return;
            }
            case 25: {
                ensureComponentManagerForOrdersMap();
                injectFragment();
                return;
            }
            case 26: {
                ensureComponentManagerForOrdersSchedule();
                injectFragment();
                return;
            }
            case 27: {
                ensureComponentManagerForUserOrders();
                injectFragment();
                return;
            }

            case 28: {
                ensureComponentManagerForWorkTimeSheet();
                injectFragment();
                return;
            }
            // Branch for indexes outside 0 to 28, matching the default branches elsewhere.
            default: {
                ensureComponentManagerForEmailEditing();
                injectFragment();
                return;
            }


        }
    }

    /**
     * Performs the same ensure-then-inject pair as the Activity overload, but makes no check that
     * the wrapper matches the new context. When one attach reaches both overloads, whichever runs
     * second finds the wrapper present and injected already true, so it changes nothing.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        switch (fragmentIndex) {
            case 0: {
                // After the first attach, both calls in each branch return without doing anything.
                ensureComponentManagerForTicketCreation();
                injectFragment();
                return;

            }
            case 1: {
                ensureComponentManagerForTicketDetails();
                injectFragment();
                return;

            }
            case 2: {
                ensureComponentManagerForFenveTra();
                injectFragment();
                return;

            }
            case 3: {
                ensureComponentManagerForTickets();
                injectFragment();
                return;
            }
            case 4: {
                ensureComponentManagerForAgreementSigning();
                injectFragment();
                return;
            }
            case 5: {
                ensureComponentManagerForAppInfo();
                injectFragment();
                return;
            }
            case 6: {
                ensureComponentManagerForApplications();
                injectFragment();
                return;
            }
            case 7: {
                ensureComponentManagerForAuth();
                injectFragment();
                return;
            }
            case 8: {
                ensureComponentManagerForPinCreate();
                injectFragment();
                return;
            }
            case 9: {
                ensureComponentManagerForPinInput();
                injectFragment();
                return;
            }
            case 10: {
                ensureComponentManagerForBalanceDetails();
                injectFragment();
                return;
            }
            case 11: {
                ensureComponentManagerForCompanies();
                injectFragment();
                return;
            }
            case 12: {
                ensureComponentManagerForContacts();
                injectFragment();
                return;
            }
            case 13: {
                ensureComponentManagerForDeviceTrusting();
                injectFragment();
                return;
            }
            case 14: {
                ensureComponentManagerForDocumentRejection();
                injectFragment();
                return;
            }
            case 15: {
                ensureComponentManagerForPayslips();
                injectFragment();
                return;
            }
            case 16: {
                ensureComponentManagerForTaxiHome();
                injectFragment();
                return;
            }
            case 17: {
                ensureComponentManagerForWorkHome();
                injectFragment();
                return;
            }
            case 18: {
                ensureComponentManagerForInfoMessage();
                injectFragment();
                return;
            }
            case 19: {
                ensureComponentManagerForMore();
                injectFragment();
                return;
            }
            case 20: {
                ensureComponentManagerForNewsDetails();
                injectFragment();
                return;
            }
            case 21: {
                ensureComponentManagerForNews();
                injectFragment();
                return;
            }
            case 22: {
                ensureComponentManagerForOrderDetails();
                injectFragment();
                return;
            }
            case 23: {
                ensureComponentManagerForOrders();
                injectFragment();
                return;
            }
            case 24: {
                ensureComponentManagerForLocationSelection();
                injectFragment();
                return;
            }
            case 25: {
                ensureComponentManagerForOrdersMap();
                injectFragment();
                return;
            }
            case 26: {
                ensureComponentManagerForOrdersSchedule();
                injectFragment();
                return;
            }
            case 27: {
                ensureComponentManagerForUserOrders();
                injectFragment();
                return;
            }

            case 28: {
                ensureComponentManagerForWorkTimeSheet();
                injectFragment();
                return;
            }
            // Branch for indexes outside 0 to 28, with the same pair of calls.
            default: {
                ensureComponentManagerForEmailEditing();
                injectFragment();
                return;
            }


        }
    }

    /**
     * Answers the GeneratedComponentManagerHolder interface with the shared factory, building it
     * on first use, so callers going through the interface and callers of getComponent get the
     * same object.
     */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this.getComponent();
    }
}
