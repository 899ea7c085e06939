/*
 * Routes screen state and one-shot effects from screen models to the Android screens that act on
 * them, through one Kotlin function-reference object whose integer kind, 0 to 29, picks the
 * target. The constructor passes that kind's owner class, method name and JVM signature to
 * AdaptedFunctionReference, and invoke switches on the same kind, casts the bound receiver and the
 * first argument, and runs the matching branch. State kinds only forward the value to a
 * ModelWatcher. Effect kinds test the effect's concrete type, then navigate, post a fragment
 * result, show a dialog or snackbar, or launch an intent sender or payment form. Fragment results
 * are keyed either by string constants or by a requestKey read from the fragment's arguments, and
 * each branch that completes returns Unit.INSTANCE.
 */
package app.effects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

import acquiring.models.AcquiringPaymentDataModel;
import app.actions.LocationPermissionContinuation;
import app.actions.MapCancelled;
import app.actions.MapClickListener;
import app.actions.MapError;
import app.actions.MapEvent;
import app.actions.MapLoaded;
import app.actions.MapRetried;
import app.actions.NavigatedToLocationOnMap;
import app.actions.NavigatedToOrderDetails;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Pair;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.cookie.CustomCookieSnackbar;
import app.dialogs.FragmentDismissListener;
import app.dialogs.LocationPermissionDialog;
import app.email.EmailEditingEffect;
import app.auth.EmailEditingState;
import app.auth.NavigatedBackWithRefreshRequest;
import acquiring.AcquiringScreen;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import app.injection.FullNameEditingEffect;
import app.injection.FullNameEditingState;
import app.injection.NoOpCallback;
import kotlin.jvm.internal.Intrinsics;
import app.legalform.LegalFormsDialogClickListener;
import app.menu.MessageGivenEvent;
import app.menu.NavigatedToBankRequisiteCreation;
import app.menu.NavigatedToBottomMenu;
import app.menu.NavigatedToRequisiteCreation;
import app.menu.NavigatedToRequisiteInfo;
import app.menu.ShownDeleteRequisiteDialog;
import app.migration.BadgeUtils;
import app.binding6.ModelWatcher;
import app.orbit.unwrap.HashCombiner;
import app.orbit.unwrap.ReferralsTermsState;
import app.orderdetails.OrderDetailsHostFragment;
import app.orderdetails.RemoveFragmentOnDestroyObserver;
import app.orders.NavigatedToAddressSelection;
import app.orders.OrdersScheduleState;
import app.orders.ScheduleEvent;
import app.orders.ScheduleEventCleared;
import app.orders.ScheduleEventNone;
import app.orders.ScheduleEventReset;
import app.orders2.UserOrdersFragment2;
import app.orders3.FinishedWithSuccessResult;
import app.orders3.ShowedErrorMessage;
import app.orders3.WorkTimeSheetVerificationResult;
import app.payment.ui.BaseInputFragment;
import app.payment.ui.BaseLayoutFragment;
import app.pininput.DialogCancelListener;
import app.profile.ProfileDialogClickListener;
import app.profile.mvi.NavigateToAuth;
import app.profile.mvi.NavigateToEmail;
import app.profile.mvi.NavigateToInn;
import app.profile.mvi.ProfileEffect;
import app.profile.mvi.ShowAccountDeletionDialog;
import app.profile.mvi.ShowTalbeNexRestriction;
import kotlin.jvm.internal.AdaptedFunctionReference;
import adapt.BundleUtils;
import app.referrals.common.InviteState;
import app.referrals.common.NavigateToContacts;
import app.referrals.common.NavigateToLines;
import app.referrals.common.NavigateToReferrals;
import app.referrals.common.NavigateToTerms;
import app.referrals.common.ReferralsCommonEffect;
import app.referrals.common.ShareText;
import app.referrals.filter.InviteeStatusSelected;
import app.referrals.filter.InviteeUiState;
import orbit.base.NavigatedToReferrals;
import orbit.base.ReferralsLinesState;
import app.referrals2.ReferralsFilter;
import app.referrals2.ReferralsRefreshEvent;
import app.referrals2.ReferralsSnapshot;
import app.referrals2.SupportState;
import kotlin.reflect.KProperty;
import app.replenishment.presentation.NavigatedToInfoMessage;
import app.replenishment.presentation.NavigatedToReplenishmentSources;
import app.replenishment.presentation.NavigatedToTinkoffAcquiring;
import app.replenishment.presentation.ReplenishmentEvent;
import v00.ReplenishmentSourceResult;
import app.lanlevel.RequisiteCreatedEvent;
import app.requisite.form.MessageGiven;
import app.requisite.form.NavigatedToBanksSearch;
import app.requisite.form.RequisiteCreated;
import app.requisite.form.RequisiteCreationEvent;
import app.resources.CoroutineLaunchers;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.material.snackbar.Snackbar;
import auth.presentation.ReplenishmentMappingKt;
import otp.OtpConfirmationFragment;
import otp.OtpConfirmationState;
import payment.PaymentOptionsConfigurator;
import swipeview.SnackbarBuilder;
import swipeview.StoryProgressState;
import taxi.caspiy.R;
import tin.editing.TinEditingEffect;
import tin.editing.TinEditingNoneState;
import tin.editing.TinEditingState;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem;
import ru.selvotec.core.presentation.model.InfoMessageModel;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_profile_impl.email.EmailEditingFragment;
import ru.selvotec.feature_profile_impl.fullname.FullNameEditingFragment;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;
import ru.selvotec.feature_referrals.domain.model.InviteeStatus;
import ru.selvotec.feature_referrals.presentation.common.ReferralsCommonFragment;
import ru.selvotec.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment;
import ru.selvotec.feature_referrals.presentation.lines.ReferralsLinesFragment;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;
import ru.selvotec.feature_referrals.presentation.terms.ReferralsTermsFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.LanleVelCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.redesign.mainform.MainFormLauncher$StartData;

/**
 * A two-argument function (the emitted value and a Kotlin continuation) bound to one receiver. The
 * kind chosen at construction fixes both the reflective description handed to the base class and
 * the branch of invoke that runs, so one class serves every screen listed in targetClass.
 */
public final class WithdrawalAction extends AdaptedFunctionReference implements Function2 {
    /**
     * Selects the target, from 0 to 29. targetClass, targetName, targetSignature and invoke must
     * agree on each number, because the first three describe the method whose body the matching
     * invoke branch carries out.
     */
    public final int kind;

    public WithdrawalAction(int kind, Object receiver) {
        // Arity 2 matches Function2: the value plus the continuation. The receiver is what each
        // invoke branch casts and calls, so it must be an instance of the class targetClass
        // returns for this kind, or invoke fails with ClassCastException. The helpers are static
        // and read only the parameter, so they can run before this.kind is assigned.
        super(2, receiver, targetClass(kind), targetName(kind), targetSignature(kind), 4);
        this.kind = kind;
    }

    // Owner class of the referenced method for each kind.
    private static Class<?> targetClass(int kind) {
        // Ten kinds (2, 6, 8, 10, 13, 15, 17, 19, 21, 23) name ModelWatcher because their invoke
        // branch only forwards a state object to it. The rest name the fragment whose handler
        // invoke carries out. Kind 0, and any number outside 1 to 29, falls to the default, the
        // location selection screen.
        switch (kind) {
            case 1:
                return OrdersMapFragment.class;
            case 2:
                return ModelWatcher.class;
            case 3:
                return OrdersScheduleFragment.class;
            case 4:
                return UserOrdersFragment2.class;
            case 5:
                return WorkTimeSheetVerificationFragment.class;
            case 6:
                return ModelWatcher.class;
            case 7:
                return OtpConfirmationFragment.class;
            case 8:
                return ModelWatcher.class;
            case 9:
                return EmailEditingFragment.class;
            case 10:
                return ModelWatcher.class;
            case 11:
                return FullNameEditingFragment.class;
            case 12:
                return ProfileFragment.class;
            case 13:
                return ModelWatcher.class;
            case 14:
                return TinEditingFragment.class;
            case 15:
                return ModelWatcher.class;
            case 16:
                return ReferralsCommonFragment.class;
            case 17:
                return ModelWatcher.class;
            case 18:
                return ReferralsInviteeFilterFragment.class;
            case 19:
                return ModelWatcher.class;
            case 20:
                return ReferralsLinesFragment.class;
            case 21:
                return ModelWatcher.class;
            case 22:
                return ReferralsFragment.class;
            case 23:
                return ModelWatcher.class;
            case 24:
                return ReplenishmentFragment.class;
            case 25:
                return ReplenishmentSourcesFragment.class;
            case 26:
                return RequisiteCreationFragment.class;
            case 27:
                return LanleVelCreationFragment.class;
            case 28:
                return RequisitesFragment.class;
            case 29:
                return RequisitesPopUpFragment.class;
            default:
                return OrdersLocationSelectionFragment.class;
        }
    }

    private static String targetName(int kind) {
        // Method name reported for each kind. The ModelWatcher kinds report invoke. Kinds 18, 20
        // and 22, plus the default that covers kind 0, report handleEffect. The other fragment
        // kinds report handleSideEffect. AdaptedFunctionReference compares these values, with
        // owner, signature and receiver, when it checks two references for equality.
        switch (kind) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 7:
            case 9:
            case 11:
            case 12:
            case 14:
            case 16:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return "handleSideEffect";
            case 2:
            case 6:
            case 8:
            case 10:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
                return "invoke";
            case 18:
            case 20:
            case 22:
            default:
                return "handleEffect";
        }
    }

    private static String targetSignature(int kind) {
        // JVM descriptor of the reported method. Each takes one argument and returns void, shown
        // by the trailing V. Kind 7 and the ModelWatcher kinds take a plain Object, which matches
        // invoke passing the value on uncast or into an Object-typed call in those branches. Every
        // other kind names its screen's own effect type.
        switch (kind) {
            case 1:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/map/OrdersMapEffect;)V";
            case 2:
            case 6:
            case 8:
            case 10:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
                return "invoke(Ljava/lang/Object;)V";
            case 3:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/schedule/OrdersScheduleEffect;)V";
            case 4:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/user/page/UserOrdersPageEffect;)V";
            case 5:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/worktimesheet/WorkTimeSheetVerificationEffect;)V";
            case 7:
                return "handleSideEffect(Ljava/lang/Object;)V";
            case 9:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/email/EmailEditingEffect;)V";
            case 11:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/fullname/FullNameEditingEffect;)V";
            case 12:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/profile/presentation/mvi/ProfileEffect;)V";
            case 14:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/tin/TinEditingEffect;)V";
            case 16:
                return "handleSideEffect(Lru/selvotec/feature_referrals/presentation/common/ReferralsCommonEffect;)V";
            case 18:
                return "handleEffect(Lru/selvotec/feature_referrals/presentation/filter/ReferralsInviteeFilterEffect;)V";
            case 20:
                return "handleEffect(Lru/selvotec/feature_referrals/presentation/lines/ReferralsLinesEffect;)V";
            case 22:
                return "handleEffect(Lru/selvotec/feature_referrals/presentation/list/ReferralsEffect;)V";
            case 24:
                return "handleSideEffect(Lru/selvotec/feature_replenishment_impl/presentation/replenishment/ReplenishmentEffect;)V";
            case 25:
                return "handleSideEffect(Lru/selvotec/feature_replenishment_impl/presentation/replenishmentsources/ReplenishmentSourcesEffect;)V";
            case 26:
                return "handleSideEffect(Lru/selvotec/feature_requisites_impl/presentation/requisitecreation/RequisiteCreationEffect;)V";
            case 27:
                return "handleSideEffect(Lru/selvotec/feature_requisites_impl/presentation/requisitecreation/bankcard/LanleVelCreationEffect;)V";
            case 28:
                return "handleSideEffect(Lru/selvotec/feature_requisites_impl/presentation/requisites/RequisitesEffect;)V";
            case 29:
                return "handleSideEffect(Lru/selvotec/feature_requisites_impl/presentation/requisitespopup/RequisitesPopUpEffect;)V";
            default:
                return "handleEffect(Lru/selvotec/feature_orders_impl/orders/presentation/locationselection/OrdersLocationSelectionEffect;)V";
        }
    }

    @Override
    public final Object invoke(Object input, Object cont) {
        Unit unit = Unit.INSTANCE;
        // Shared text for the location-permission dialog. Kind 0 shows it on NavigatedBack and
        // kind 1 shows it on MapCancelled, both resolved through fromNullableInt.
        Integer messageId = R.string.core_location_permission_disabled_dialog_message;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            // Kind 0: location selection screen. Each event type maps to one action. A type that
            // matches no branch, including a null event, falls through to the final return and
            // does nothing.
            case 0:
                {
                    LocationSelectionEvent event = (LocationSelectionEvent) input;
                    Continuation continuation = (Continuation) cont;
                    OrdersLocationSelectionFragment fragment = (OrdersLocationSelectionFragment) receiver;
                    // getClass() throws NullPointerException when the receiver is null, so a
                    // missing fragment fails here, before any navigation. The same call opens most
                    // of the fragment branches below.
                    fragment.getClass();
                    // GPS resolution: the IntentSender from the event's resolution is wrapped in
                    // an IntentSenderRequest and handed to the fragment's launcher. That launcher
                    // has to be registered for intent-sender results before this event arrives.
                    if (event instanceof NavigatedToTurnGps) {
                        IntentSender intentSender = ((NavigatedToTurnGps) event).resolution.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                        fragment.launcher.launch(request);
                    } else if (event instanceof NavigatedBack) {
                        LocationPermissionDialog.show(fragment.requireContext(), StringResourceResolver.fromNullableInt(messageId));
                    } else if (event instanceof NavigatedBackWithAddress) {
                        // Returns the chosen address to the previous screen. The same string is
                        // used as the bundle key and as the fragment-result request key, so a
                        // listener registered for ADDRESS_RESULT_KEY finds the address under that
                        // key. The result is set before popBackStack runs.
                        Pair[] args = new Pair[1];
                        ContractorSettingsModel.AddressModel address = ((NavigatedBackWithAddress) event).selectedLocation;
                        args[0] = new Pair("ADDRESS_RESULT_KEY", address);
                        BundleUtils.setFragmentResult(BundleUtils.bundleOf(args), fragment, "ADDRESS_RESULT_KEY");
                        fragment.findNavController().popBackStack();
                    } else if (event instanceof NavigatedToSearch) {
                        // City search opens with no arguments.
                        app.intrinsics.Intrinsics.navigate(fragment.findNavController(),
                                R.id.action_ordersLocationSelectionFragment_to_ordersCitySearchFragment);
                    } else if (event instanceof NavigatedToSelectStreet) {
                        // Street search receives the event's city under
                        // STREET_SEARCH_CITY_REQUEST_ARG_KEY.
                        NavController navController = fragment.findNavController();
                        Pair[] args = new Pair[1];
                        String city = ((NavigatedToSelectStreet) event).city;
                        args[0] = new Pair("STREET_SEARCH_CITY_REQUEST_ARG_KEY", city);
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, R.id.action_ordersLocationSelectionFragment_to_ordersStreetSearchFragment,
                                BundleUtils.bundleOf(args));
                    } else {
                        // Three event types end in a snackbar with coralRed in segmentCount and
                        // white in currentIndex. NavigatedToCitySelect and NavigatedToStreetSelect
                        // share builder and state, so the white assignment, build and show run
                        // once at the bottom. NavigatedToConfirm builds its own snackbar and
                        // returns early.
                        SnackbarBuilder builder;
                        StoryProgressState state;
                        // NavigatedToCitySelect uses the orders_location_cant_locate text.
                        if (event instanceof NavigatedToCitySelect) {
                            FragmentActivity activity = fragment.requireActivity();
                            String message = fragment.getString(R.string.orders_location_cant_locate);
                            builder = HashCombiner.createSnackbar(message, "getString(...)", activity, message);
                            state = (StoryProgressState) builder.params;
                            state.segmentCount = R.color.coralRed;
                        } else {
                            // Any event that is not NavigatedToStreetSelect leaves from here.
                            // NavigatedToConfirm gets its own snackbar with the
                            // location-provider-not-found text. Any other type is ignored. Both
                            // paths return without reaching the shared tail.
                            if (!(event instanceof NavigatedToStreetSelect)) {
                                if (event instanceof NavigatedToConfirm) {
                                    FragmentActivity activity = fragment.requireActivity();
                                    String message = fragment.getString(R.string.core_location_provider_not_found);
                                    SnackbarBuilder builder2 = HashCombiner.createSnackbar(message, "getString(...)", activity, message);
                                    StoryProgressState state2 = (StoryProgressState) builder2.params;
                                    state2.segmentCount = R.color.coralRed;
                                    state2.currentIndex = R.color.white;
                                    builder2.build();
                                    builder2.show();
                                }
                                return unit;
                            }
                            // NavigatedToStreetSelect uses the orders_location_cant_turn_on_gps
                            // text, then continues to the shared tail.
                            FragmentActivity activity = fragment.requireActivity();
                            String message = fragment.getString(R.string.orders_location_cant_turn_on_gps);
                            builder = HashCombiner.createSnackbar(message, "getString(...)", activity, message);
                            state = (StoryProgressState) builder.params;
                            state.segmentCount = R.color.coralRed;
                        }
                        // Shared tail of the two snackbar events: white goes into currentIndex,
                        // then build runs before show, in the same order as every snackbar built
                        // in this class.
                        state.currentIndex = R.color.white;
                        builder.build();
                        builder.show();
                    }
                    return unit;
                }
            // Kind 1: orders map screen. Events that match none of the branches below are ignored.
            case 1:
                {
                    MapEvent event = (MapEvent) input;
                    Continuation continuation = (Continuation) cont;
                    OrdersMapFragment fragment = (OrdersMapFragment) receiver;
                    fragment.getClass();
                    // Order details open as a fragment added straight into the activity's
                    // nav_host_fragment container, not through a navigation action. The lookup by
                    // ORDER_DETAILS_FRAGMENT_TAG decides between reusing a shown fragment and
                    // adding a new one.
                    if (event instanceof NavigatedToOrderDetails) {
                        OrderModel order = ((NavigatedToOrderDetails) event).order;
                        OrderDetailsHostFragment.Companion orderDetailsHostProps = OrderDetailsHostFragment.Companion;
                        LifecycleOwner owner = fragment.getViewLifecycleOwner();
                        FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        orderDetailsHostProps.getClass();
                        Intrinsics.checkNotNullParameter(order, "order");
                        OrderDetailsHostFragment existing = (OrderDetailsHostFragment) supportFragmentManager.findFragmentByTag("ORDER_DETAILS_FRAGMENT_TAG");
                        // A details fragment already present under the tag is reused: its view
                        // model starts syncing the newly tapped order, so a second tap updates the
                        // shown fragment instead of adding another.
                        if (existing != null) {
                            existing.getViewModel().startOrderSync(order, true);
                        } else {
                            // Otherwise a new host fragment gets the order under "order", is added
                            // under the tag and committed with commit(), which runs
                            // asynchronously. Then a RemoveFragmentOnDestroyObserver, built from
                            // the map's view lifecycle owner and the activity's fragment manager,
                            // is attached to that view lifecycle.
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            Fragment details = new OrderDetailsHostFragment();
                            details.setArguments(BundleUtils.bundleOf(new Pair("order", order)));
                            transaction.add(R.id.nav_host_fragment, details, "ORDER_DETAILS_FRAGMENT_TAG");
                            transaction.commit();
                            owner.getLifecycle().addObserver(new RemoveFragmentOnDestroyObserver(owner, supportFragmentManager));
                        }
                    } else if (event instanceof app.actions.NavigatedToTurnGps) {
                        IntentSender intentSender = ((app.actions.NavigatedToTurnGps) event).resolution.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                        fragment.launcher.launch(request);
                    } else if (event instanceof NavigatedToLocationOnMap && fragment.getMap() != null) {
                        NavigatedToLocationOnMap location = (NavigatedToLocationOnMap) event;
                        double lat = location.lat;
                        GoogleMap googleMap = fragment.requireMap().getGoogleMap();
                        double lon = location.lon;
                        LatLng latLng = new LatLng(lat, lon);
                        // Centers on the event's coordinates at zoom level 15. For example, lat
                        // 10.0 and lon 20.0 give newLatLngZoom(LatLng(10.0, 20.0), 15.0F), which
                        // is then animated or applied at once.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0F);
                        // isDynamically selects an animated camera move over an instant one.
                        if (location.isDynamically) {
                            googleMap.animateCamera(cameraUpdate);
                        } else {
                            googleMap.moveCamera(cameraUpdate);
                        }
                    } else if (event instanceof MapError) {
                        // MapError launches LocationPermissionContinuation on the fragment's
                        // lifecycle scope, so the coroutine is cancelled when that lifecycle is
                        // destroyed. invoke returns at once without waiting for it.
                        CoroutineLaunchers.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new LocationPermissionContinuation(fragment, null), 3);
                    } else if (event instanceof MapCancelled) {
                        // MapCancelled shows the same location-permission dialog as kind 0.
                        LocationPermissionDialog.show(fragment.requireContext(), StringResourceResolver.fromNullableInt(messageId));
                    } else if (event instanceof MapLoaded) {
                        // MapLoaded shows a snackbar with the map-loading failure text. The -2
                        // duration is Snackbar.LENGTH_INDEFINITE, so it stays until dismissed, and
                        // its action click goes to MapClickListener(fragment, 1). A negative
                        // translationY of 8 dp lifts it. The snackbar is stored in
                        // fragment.mapController so the fragment keeps a reference after this
                        // call.
                        View view = fragment.getBinding().getRoot();
                        Snackbar snackbar = Snackbar.make(view,
                                view.getResources().getText(R.string.orders_map_failure_on_loading_message), -2);
                        snackbar.setAction(R.string.orders_map_failure_on_loading_action, new MapClickListener(fragment, 1));
                        float offset = checks.Checks.dpToPx(-8);
                        snackbar.getView().setTranslationY(offset);
                        snackbar.show();
                        fragment.mapController = snackbar;
                    } else if (event instanceof MapRetried) {
                        FragmentActivity activity = fragment.requireActivity();
                        String message = fragment.getString(R.string.core_location_provider_not_found);
                        SnackbarBuilder builder = HashCombiner.createSnackbar(message, "getString(...)", activity, message);
                        StoryProgressState state = (StoryProgressState) builder.params;
                        state.segmentCount = R.color.coralRed;
                        state.currentIndex = R.color.white;
                        builder.build();
                        builder.show();
                    }
                    return unit;
                }
            // Kind 2, and likewise kinds 6, 8, 10, 13, 15, 17, 19, 21 and 23: the state is cast to
            // the screen's state type and passed straight to ModelWatcher.invoke. The cast is the
            // only check, so a state of the wrong type throws ClassCastException here instead of
            // reaching the watcher.
            case 2:
                {
                    OrdersScheduleState state = (OrdersScheduleState) input;
                    Continuation continuation = (Continuation) cont;
                    ModelWatcher modelWatcher = (ModelWatcher) receiver;
                    modelWatcher.invoke(state);
                    return unit;
                }
            // Kind 3: orders schedule screen. Events that match none of its branches return
            // without action.
            case 3:
                {
                    ScheduleEvent event = (ScheduleEvent) input;
                    Continuation continuation = (Continuation) cont;
                    OrdersScheduleFragment fragment = (OrdersScheduleFragment) receiver;
                    fragment.getClass();
                    // ScheduleEventNone posts an empty bundle under
                    // ORDERS_SCHEDULE_NEED_REFRESH_KEY and pops. The bundle carries no data, so
                    // the listener learns only that the key fired.
                    if (event instanceof ScheduleEventNone) {
                        Bundle bundle = Bundle.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                        BundleUtils.setFragmentResult(bundle, fragment, "ORDERS_SCHEDULE_NEED_REFRESH_KEY");
                        fragment.findNavController().popBackStack();
                    } else if (event instanceof NavigatedToAddressSelection) {
                        NavController navController = fragment.findNavController();
                        Pair[] args = new Pair[1];
                        ContractorSettingsModel.AddressModel address = ((NavigatedToAddressSelection) event).address;
                        args[0] = new Pair("ADDRESS_REQUEST_KEY", address);
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, R.id.action_ordersScheduleFragment_to_ordersLocationSelectionFragment,
                                BundleUtils.bundleOf(args));
                    } else {
                        // ScheduleEventReset and ScheduleEventCleared both open the
                        // field-not-selected dialog and differ only in its title: Reset uses the
                        // profession text and Cleared the address text. Any other event returns
                        // before the dialog.
                        int messageRes;
                        if (event instanceof ScheduleEventReset) {
                            messageRes = R.string.orders_schedule_profession_not_selected_dialog_title;
                        } else {
                            if (!(event instanceof ScheduleEventCleared)) {
                                return unit;
                            }
                            messageRes = R.string.orders_schedule_address_not_selected_dialog_title;
                        }
                        fragment.showFieldNotSelectedDialog(messageRes);
                    }
                    return unit;
                }
            // Kind 4: user orders list. The input stays an Object and only NavigatedToOrderDetails
            // acts. Anything else, null included, is ignored.
            case 4:
                {
                    Object effect = input;
                    Continuation continuation = (Continuation) cont;
                    UserOrdersFragment2 fragment = (UserOrdersFragment2) receiver;
                    fragment.getClass();
                    if (effect instanceof app.orders2.NavigatedToOrderDetails) {
                        Pair[] args = new Pair[2];
                        OrderModel order = ((app.orders2.NavigatedToOrderDetails) effect).order;
                        NavController navController = fragment.findNavController();
                        // The fragment's toString() becomes the request key, sent along with the
                        // order. Any result posted back under that key is addressed to this
                        // fragment instance's string.
                        String requestKey = fragment.toString();
                        args[0] = new Pair("requestKey", requestKey);
                        args[1] = new Pair("order", order);
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, R.id.action_userOrdersFragment_to_orderDetailsFragment, BundleUtils.bundleOf(args));
                    }
                    return unit;
                }
            // Kind 5: work time sheet verification. Only the error and success results act.
            case 5:
                {
                    WorkTimeSheetVerificationResult result = (WorkTimeSheetVerificationResult) input;
                    Continuation continuation = (Continuation) cont;
                    WorkTimeSheetVerificationFragment fragment = (WorkTimeSheetVerificationFragment) receiver;
                    fragment.getClass();
                    // An error shows as a cookie snackbar, with the event's StringResource
                    // resolved against the fragment's context.
                    if (result instanceof ShowedErrorMessage) {
                        FragmentActivity activity = fragment.requireActivity();
                        StringResource message = ((ShowedErrorMessage) result).message;
                        CustomCookieSnackbar.show(activity, StringResourceResolver.resolve(fragment.requireContext(), message), null, null, true, null, 44);
                    } else if (result instanceof FinishedWithSuccessResult) {
                        // Success returns the order under WORK_TIME_SHEET_VERIFICATION_RESULT_KEY,
                        // which serves as both the bundle key and the request key. The result is
                        // set first, then navigateUp leaves the screen.
                        Pair[] args = new Pair[1];
                        OrderModel order = ((FinishedWithSuccessResult) result).order;
                        args[0] = new Pair("WORK_TIME_SHEET_VERIFICATION_RESULT_KEY", order);
                        BundleUtils.setFragmentResult(BundleUtils.bundleOf(args), fragment, "WORK_TIME_SHEET_VERIFICATION_RESULT_KEY");
                        fragment.findNavController().navigateUp();
                    }
                    return unit;
                }
            // Kind 6: OTP confirmation state forwarded to ModelWatcher, as in kind 2.
            case 6:
                {
                    OtpConfirmationState effect = (OtpConfirmationState) input;
                    Continuation continuation = (Continuation) cont;
                    ModelWatcher modelWatcher = (ModelWatcher) receiver;
                    modelWatcher.invoke(effect);
                    return unit;
                }
            // Kind 7: the input goes to onModelEvent uncast, matching the Object descriptor that
            // targetSignature reports for this kind.
            case 7:
                {
                    Continuation continuation = (Continuation) cont;
                    OtpConfirmationFragment fragment = (OtpConfirmationFragment) receiver;
                    fragment.onModelEvent(input);
                    return unit;
                }
            // Kind 8: email editing state forwarded to ModelWatcher. The delegatedProperties read
            // touches EmailEditingFragment's static field before forwarding.
            case 8:
                {
                    EmailEditingState state = (EmailEditingState) input;
                    Continuation continuation = (Continuation) cont;
                    ModelWatcher modelWatcher = (ModelWatcher) receiver;
                    KProperty[] delegatedProperties = EmailEditingFragment.delegatedProperties;
                    modelWatcher.invoke(state);
                    return unit;
                }
            // Kind 9: email editing effects. Only NavigatedBackWithRefreshRequest acts.
            case 9:
                {
                    EmailEditingEffect effect = (EmailEditingEffect) input;
                    Continuation continuation = (Continuation) cont;
                    BaseInputFragment fragment = (EmailEditingFragment) receiver;
                    KProperty[] delegatedProperties = EmailEditingFragment.delegatedProperties;
                    fragment.getClass();
                    // Posts an empty result under PROFILE_NEED_REFRESH_KEY, then pops. Kinds 11
                    // and 14 do the same on NoOpCallback and TinEditingNoneState, so all three
                    // editors signal through one shared key.
                    if (effect instanceof NavigatedBackWithRefreshRequest) {
                        Bundle bundle = Bundle.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                        BundleUtils.setFragmentResult(bundle, fragment, "PROFILE_NEED_REFRESH_KEY");
                        fragment.findNavController().popBackStack();
                    }
                    return unit;
                }
            // Kind 10: full-name editing state forwarded to ModelWatcher.
            case 10:
                {
                    FullNameEditingState state = (FullNameEditingState) input;
                    Continuation continuation = (Continuation) cont;
                    ModelWatcher modelWatcher = (ModelWatcher) receiver;
                    KProperty[] delegatedProperties = FullNameEditingFragment.delegatedProperties;
                    modelWatcher.invoke(state);
                    return unit;
                }
            // Kind 11: full-name editing. Only NoOpCallback acts, and it posts the shared profile
            // refresh key described in kind 9.
            case 11:
                {
                    FullNameEditingEffect effect = (FullNameEditingEffect) input;
                    Continuation continuation = (Continuation) cont;
                    BaseInputFragment fragment = (FullNameEditingFragment) receiver;
                    KProperty[] delegatedProperties = FullNameEditingFragment.delegatedProperties;
                    fragment.getClass();
                    if (effect instanceof NoOpCallback) {
                        Bundle bundle = Bundle.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                        BundleUtils.setFragmentResult(bundle, fragment, "PROFILE_NEED_REFRESH_KEY");
                        fragment.findNavController().popBackStack();
                    }
                    return unit;
                }
            // Kind 12: profile screen. Effects that match none of the branches return without
            // action.
            case 12:
                {
                    ProfileEffect effect = (ProfileEffect) input;
                    Continuation continuation = (Continuation) cont;
                    ProfileFragment fragment = (ProfileFragment) receiver;
                    KProperty[] delegatedProperties = ProfileFragment.delegatedProperties;
                    fragment.getClass();
                    // ShowTalbeNexRestriction shows a cookie snackbar with the
                    // edit_profile_not_available_for_self_employment text, placed using the
                    // bottom_margin_cookie_nav_bar dimension and the fragment.
                    if (effect instanceof ShowTalbeNexRestriction) {
                        FragmentActivity activity = fragment.requireActivity();
                        String message = fragment.getString(R.string.edit_profile_not_available_for_self_employment);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CustomCookieSnackbar.show(activity, message, null, com.bumptech.glide.d_2.Q(R.dimen.bottom_margin_cookie_nav_bar, fragment),
                                true, null, 36);
                    } else if (effect instanceof ShowAccountDeletionDialog) {
                        Context context = fragment.requireContext();
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_Jump_ProfileDeletion_MaterialAlertDialog);
                        builder.setTitle(R.string.profile_account_deletion_delete_alert_title);
                        builder.setMessage(R.string.profile_account_deletion_alert_desc);
                        builder.setPositiveButton(R.string.profile_account_deletion_delete_alert_ok, new ProfileDialogClickListener(fragment, 0));
                        builder.setNegativeButton(R.string.profile_account_deletion_delete_alert_cancel, new ProfileDialogClickListener(fragment, 1));
                        DialogCancelListener cancelListener = new DialogCancelListener(fragment, 2);
                        builder.setOnCancelListener(cancelListener);
                        builder.show();
                    } else if (effect instanceof NavigateToAuth) {
                        // NavigateToAuth runs action_mainFragment_to_authFragment on the
                        // activity's controller rather than the fragment's own, and passes
                        // isAccountDeleted as an argument.
                        Activity activity = fragment.requireActivity();
                        // The activity-level controller of the main navigation host.
                        NavController navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);
                        Pair[] args = new Pair[1];
                        Boolean isAccountDeleted = ((NavigateToAuth) effect).isAccountDeleted;
                        args[0] = new Pair("isAccountDeleted", isAccountDeleted);
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, R.id.action_mainFragment_to_authFragment, BundleUtils.bundleOf(args));
                    } else {
                        // INN and email editing share one navigate call and differ only in the
                        // action id. Any other effect returns without navigating.
                        NavController navController;
                        int actionId;
                        if (effect instanceof NavigateToInn) {
                            navController = fragment.findNavController();
                            actionId = R.id.action_profileFragment_to_editInnFragment;
                        } else {
                            if (!(effect instanceof NavigateToEmail)) {
                                return unit;
                            }
                            navController = fragment.findNavController();
                            actionId = R.id.action_profileFragment_to_emailEditingFragment;
                        }
                        app.intrinsics.Intrinsics.navigate(navController, actionId);
                    }
                    return unit;
                }
            // Kind 13: TIN editing state forwarded to ModelWatcher.
            case 13:
                {
                    TinEditingState state = (TinEditingState) input;
                    Continuation continuation = (Continuation) cont;
                    ModelWatcher modelWatcher = (ModelWatcher) receiver;
                    modelWatcher.invoke(state);
                    return unit;
                }
            // Kind 14: TIN editing. Only TinEditingNoneState acts, posting the shared profile
            // refresh key and popping.
            case 14:
                {
                    TinEditingEffect effect = (TinEditingEffect) input;
                    Continuation continuation = (Continuation) cont;
                    BaseInputFragment fragment = (TinEditingFragment) receiver;
                    fragment.getClass();
                    if (effect instanceof TinEditingNoneState) {
                        Bundle bundle = Bundle.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                        BundleUtils.setFragmentResult(bundle, fragment, "PROFILE_NEED_REFRESH_KEY");
                        fragment.findNavController().popBackStack();
                    }
                    return unit;
                }
            // Kind 15: invite state forwarded to ModelWatcher.
            case 15:
                {
                    InviteState state = (InviteState) input;
                    Continuation continuation = (Continuation) cont;
                    ModelWatcher modelWatcher = (ModelWatcher) receiver;
                    KProperty[] delegatedProperties = ReferralsCommonFragment.delegatedProperties;
                    modelWatcher.invoke(state);
                    return unit;
                }
            // Kind 16: referrals hub. Terms, lines and referrals effects each pick a destination
            // id and share one fragment.navigateTo call at the end. Contacts and share return
            // early, and any other effect returns without action.
            case 16:
                {
                    ReferralsCommonEffect effect = (ReferralsCommonEffect) input;
                    Continuation continuation = (Continuation) cont;
                    ReferralsCommonFragment fragment = (ReferralsCommonFragment) receiver;
                    KProperty[] delegatedProperties = ReferralsCommonFragment.delegatedProperties;
                    fragment.getClass();
                    int destinationId;
                    if (effect instanceof NavigateToTerms) {
                        destinationId = R.id.referralsTermsFragment;
                    } else if (effect instanceof NavigateToLines) {
                        destinationId = R.id.referralsLinesFragment;
                    } else {
                        if (!(effect instanceof NavigateToReferrals)) {
                            if (effect instanceof NavigateToContacts) {
                                app.intrinsics.Intrinsics.navigate(fragment.findNavController(), R.id.action_referralsCommonFragment_to_contactsFragment);
                                return unit;
                            }
                            // ShareText sends plain text through ACTION_SEND, with the text under
                            // EXTRA_TEXT, wrapped in a system chooser with no title.
                            if (effect instanceof ShareText) {
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("text/plain");
                                intent.putExtra("android.intent.extra.TEXT", ((ShareText) effect).text);
                                Context context = fragment.requireContext();
                                Intent intent3 = Intent.createChooser(intent, null);
                                Intrinsics.checkNotNullExpressionValue(intent3, "createChooser(...)");
                                try {
                                    context.startActivity(intent3);
                                } catch (android.content.ActivityNotFoundException ignored) {
                                    // no app on the device takes the text
                                }
                            }
                            return unit;
                        }
                        destinationId = R.id.referralsFragment;
                    }
                    fragment.navigateTo(destinationId);
                    return unit;
                }
            // Kind 17: invitee filter state forwarded to ModelWatcher.
            case 17:
                {
                    InviteeUiState state = (InviteeUiState) input;
                    Continuation continuation = (Continuation) cont;
                    ModelWatcher modelWatcher = (ModelWatcher) receiver;
                    KProperty[] delegatedProperties = ReferralsInviteeFilterFragment.delegatedProperties;
                    modelWatcher.invoke(state);
                    return unit;
                }
            // Kind 18: invitee filter. The selected status is returned under one key used for both
            // the bundle and the request, then the screen pops. A null effect passes the cast but
            // fails instanceof, so nothing happens.
            case 18:
                {
                    InviteeStatusSelected effect = (InviteeStatusSelected) input;
                    Continuation continuation = (Continuation) cont;
                    BaseLayoutFragment fragment = (ReferralsInviteeFilterFragment) receiver;
                    KProperty[] delegatedProperties = ReferralsInviteeFilterFragment.delegatedProperties;
                    fragment.getClass();
                    if (effect instanceof InviteeStatusSelected) {
                        Pair[] args = new Pair[1];
                        InviteeStatus status = effect.status;
                        args[0] = new Pair("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY", status);
                        BundleUtils.setFragmentResult(BundleUtils.bundleOf(args), fragment, "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY");
                        fragment.findNavController().popBackStack();
                    }
                    return unit;
                }
            // Kind 19: referral lines state forwarded to ModelWatcher.
            case 19:
                {
                    ReferralsLinesState state = (ReferralsLinesState) input;
                    Continuation continuation = (Continuation) cont;
                    ModelWatcher modelWatcher = (ModelWatcher) receiver;
                    KProperty[] bindingProperties = ReferralsLinesFragment.bindingProperties;
                    modelWatcher.invoke(state);
                    return unit;
                }
            // Kind 20: referral lines. The tapped line goes to the referrals list under
            // REFERRALS_LINE_ARG_KEY. A null effect fails instanceof and is skipped.
            case 20:
                {
                    NavigatedToReferrals effect = (NavigatedToReferrals) input;
                    Continuation continuation = (Continuation) cont;
                    BaseInputFragment fragment = (ReferralsLinesFragment) receiver;
                    KProperty[] bindingProperties = ReferralsLinesFragment.bindingProperties;
                    fragment.getClass();
                    if (effect instanceof NavigatedToReferrals) {
                        NavController navController = fragment.findNavController();
                        Pair[] args = new Pair[1];
                        Integer line = effect.line;
                        args[0] = new Pair("REFERRALS_LINE_ARG_KEY", line);
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, R.id.action_referralsLinesFragment_to_referralsFragment, BundleUtils.bundleOf(args));
                    }
                    return unit;
                }
            // Kind 21: referrals list state forwarded to ModelWatcher.
            case 21:
                {
                    SupportState state = (SupportState) input;
                    Continuation continuation = (Continuation) cont;
                    ModelWatcher modelWatcher = (ModelWatcher) receiver;
                    KProperty[] bindingProperties = ReferralsFragment.bindingProperties;
                    modelWatcher.invoke(state);
                    return unit;
                }
            // Kind 22: referrals list. ReferralsRefreshEvent is matched by equality with its
            // single instance and opens the terms dialog. ReferralsSnapshot opens the invitee
            // filter with its current status, and the filter in kind 18 posts its choice under
            // REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY.
            case 22:
                {
                    ReferralsFilter effect = (ReferralsFilter) input;
                    Continuation continuation = (Continuation) cont;
                    BaseInputFragment fragment = (ReferralsFragment) receiver;
                    KProperty[] bindingProperties = ReferralsFragment.bindingProperties;
                    fragment.getClass();
                    if (Intrinsics.areEqual(effect, ReferralsRefreshEvent.instance)) {
                        app.intrinsics.Intrinsics.navigate(fragment.findNavController(), R.id.action_referralsFragment_to_referralsTermsDialog);
                    } else if (effect instanceof ReferralsSnapshot) {
                        NavController navController = fragment.findNavController();
                        Pair[] args = new Pair[1];
                        InviteeStatus status = ((ReferralsSnapshot) effect).selectedStatus;
                        args[0] = new Pair("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_ARG_KEY", status);
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, R.id.action_referralsFragment_to_referralsInviteeFilterFragment, BundleUtils.bundleOf(args));
                    }
                    return unit;
                }
            // Kind 23: referral terms state forwarded to ModelWatcher.
            case 23:
                {
                    ReferralsTermsState effect = (ReferralsTermsState) input;
                    Continuation continuation = (Continuation) cont;
                    ModelWatcher modelWatcher = (ModelWatcher) receiver;
                    KProperty[] propertyDelegates = ReferralsTermsFragment.propertyDelegates;
                    modelWatcher.invoke(effect);
                    return unit;
                }
            // Kind 24: replenishment. Events that match none of the four branches return without
            // action.
            case 24:
                {
                    ReplenishmentEvent event = (ReplenishmentEvent) input;
                    Continuation continuation = (Continuation) cont;
                    ReplenishmentFragment fragment = (ReplenishmentFragment) receiver;
                    fragment.getClass();
                    // Info messages open the info graph with a fixed request key. When
                    // shouldPopCurrent is true, NavOptions pop up to replenishment_graph
                    // inclusive, so the whole replenishment graph leaves the back stack before the
                    // info screen opens. When it is false, the options are null and the stack
                    // keeps the graph.
                    if (event instanceof NavigatedToInfoMessage) {
                        NavController navController = fragment.findNavController();
                        Pair[] args = new Pair[2];
                        args[0] = new Pair("requestKey", "REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY");
                        NavigatedToInfoMessage infoEvent = (NavigatedToInfoMessage) event;
                        InfoMessageModel infoMessage = infoEvent.infoMessage;
                        args[1] = new Pair("infoMessage", infoMessage);
                        app.intrinsics.Intrinsics.navigateWithOptions(navController, R.id.action_replenishmentFragment_to_info_graph, BundleUtils.bundleOf(args),
                                infoEvent.shouldPopCurrent
                                ? new NavOptions.Builder().setPopUpTo(R.id.replenishment_graph, true).build()
                                : null);
                    } else if (event instanceof NavigatedToReplenishmentSources) {
                        // The sources screen receives a fixed request key, the exclusive balance
                        // id and whether acquiring is available. Kind 25 reads that requestKey
                        // back from its arguments to post the chosen source.
                        NavController navController = fragment.findNavController();
                        Pair[] args = new Pair[3];
                        args[0] = new Pair("requestKey", "REPLENISHMENT_REPLENISHMENT_SOURCES_REQUEST_KEY");
                        NavigatedToReplenishmentSources sourcesEvent = (NavigatedToReplenishmentSources) event;
                        Long exclusiveBalanceId = sourcesEvent.exclusiveBalanceId;
                        args[1] = new Pair("EXCLUSIVE_BALANCE_ID_ARG_KEY", exclusiveBalanceId);
                        Boolean isAcquiringAvailable = sourcesEvent.isAcquiringAvailable;
                        args[2] = new Pair("IS_ACQUIRING_AVAILABLE_ARG_KEY", isAcquiringAvailable);
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, R.id.action_replenishmentFragment_to_replenishmentSourcesFragment,
                                BundleUtils.bundleOf(args));
                    } else if (event instanceof app.replenishment.presentation.NavigatedBack) {
                        // Back posts an empty result only when the caller supplied a requestKey,
                        // and pops either way. Unlike kinds 25 to 29, a missing key is not an
                        // error here.
                        String requestKey = fragment.requireArguments().getString("requestKey");
                        if (requestKey != null) {
                            Bundle bundle = Bundle.EMPTY;
                            Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                            BundleUtils.setFragmentResult(bundle, fragment, requestKey);
                        }
                        fragment.findNavController().popBackStack();
                    } else if (event instanceof NavigatedToTinkoffAcquiring) {
                        // acquiringScreen and its launcher must both be set before this event. If
                        // either is missing, an UninitializedPropertyAccessException names
                        // acquiringScreen or acquiringResult, and the throw null after it is never
                        // reached.
                        AcquiringScreen acquiringScreen = fragment.acquiringScreen;
                        if (acquiringScreen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("acquiringScreen");
                            throw null;
                        }
                        AcquiringPaymentDataModel paymentData = ((NavigatedToTinkoffAcquiring) event).paymentData;
                        Intrinsics.checkNotNullParameter(paymentData, "paymentData");
                        // The event's payment data goes through PaymentOptionsConfigurator into
                        // PaymentOptions, which are then launched as the payment form's start
                        // data.
                        PaymentOptions options = new PaymentOptions().setOptions(new PaymentOptionsConfigurator(paymentData, 2));
                        ActivityResultLauncher launcher = acquiringScreen.getLauncher();
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("acquiringResult");
                            throw null;
                        }
                        launcher.launch(new MainFormLauncher$StartData(options));
                    }
                    return unit;
                }
            // Kind 25: replenishment sources. The screen pops first and only then reads
            // requestKey. A missing key throws IllegalArgumentException after the pop has already
            // happened. Otherwise the chosen source is posted under
            // REPLENISHMENT_SOURCE_RESULT_KEY to that request key.
            case 25:
                {
                    app.replenishment.balances.NavigatedBack effect = (app.replenishment.balances.NavigatedBack) input;
                    Continuation continuation = (Continuation) cont;
                    ReplenishmentSourcesFragment fragment = (ReplenishmentSourcesFragment) receiver;
                    fragment.getClass();
                    if (effect instanceof app.replenishment.balances.NavigatedBack) {
                        fragment.findNavController().popBackStack();
                        String requestKey = fragment.requireArguments().getString("requestKey");
                        if (requestKey == null) {
                            String s = "Required value was null.".toString();
                            throw new IllegalArgumentException(s);
                        }
                        Pair[] args = new Pair[1];
                        ReplenishmentSourceResult source = effect.replenishmentSource;
                        args[0] = new Pair("REPLENISHMENT_SOURCE_RESULT_KEY", source);
                        BundleUtils.setFragmentResult(BundleUtils.bundleOf(args), fragment, requestKey);
                    }
                    return unit;
                }
            // Kind 26: requisite creation. Events that match none of its branches return without
            // action.
            case 26:
                {
                    RequisiteCreationEvent event = (RequisiteCreationEvent) input;
                    Continuation continuation = (Continuation) cont;
                    RequisiteCreationFragment fragment = (RequisiteCreationFragment) receiver;
                    fragment.getClass();
                    // The new requisite id goes back under REQUISITE_ID_RESULT_KEY to the caller's
                    // requestKey. That key must be present, or IllegalArgumentException is thrown
                    // before any result is set or pop happens.
                    if (event instanceof RequisiteCreated) {
                        String requestKey = fragment.requireArguments().getString("requestKey");
                        if (requestKey == null) {
                            String s = "Required value was null.".toString();
                            throw new IllegalArgumentException(s);
                        }
                        Pair[] args = new Pair[1];
                        Long requisiteId = ((RequisiteCreated) event).requisiteId;
                        args[0] = new Pair("REQUISITE_ID_RESULT_KEY", requisiteId);
                        BundleUtils.setFragmentResult(BundleUtils.bundleOf(args), fragment, requestKey);
                        fragment.findNavController().popBackStack();
                    } else if (event instanceof NavigatedToBanksSearch) {
                        NavController navController = fragment.findNavController();
                        Pair[] args = new Pair[1];
                        Boolean shouldSearchFpsBanks = ((NavigatedToBanksSearch) event).shouldSearchFpsBanks;
                        args[0] = new Pair("shouldSearchFpsBanks", shouldSearchFpsBanks);
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, R.id.action_requisiteCreationFragment_to_banksSearchFragment, BundleUtils.bundleOf(args));
                    } else if (event instanceof MessageGiven) {
                        // A message shows in an alert whose title is StringResource.Empty and
                        // whose text is the event's message, both resolved against the context.
                        // The single core_got_it button uses FragmentDismissListener(2).
                        Context context = fragment.requireContext();
                        StringResource.Empty title = StringResource.Empty.INSTANCE;
                        StringResource message = ((MessageGiven) event).text;
                        Intrinsics.checkNotNullParameter(title, "title");
                        Intrinsics.checkNotNullParameter(message, "message");
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
                        builder.setTitle(StringResourceResolver.resolve(context, title));
                        builder.setMessage(StringResourceResolver.resolve(context, message));
                        builder.setPositiveButton(R.string.core_got_it, new FragmentDismissListener(2));
                        builder.create().show();
                    }
                    return unit;
                }
            // Kind 27: bank-card requisite creation. It follows kind 26's result contract (a
            // required requestKey, the id under REQUISITE_ID_RESULT_KEY, then a pop), but gets the
            // nav controller through BadgeUtils.findNavController.
            case 27:
                {
                    RequisiteCreatedEvent event = (RequisiteCreatedEvent) input;
                    Continuation continuation = (Continuation) cont;
                    Fragment fragment = (LanleVelCreationFragment) receiver;
                    fragment.getClass();
                    if (event instanceof RequisiteCreatedEvent) {
                        String requestKey = fragment.requireArguments().getString("requestKey");
                        if (requestKey == null) {
                            String s = "Required value was null.".toString();
                            throw new IllegalArgumentException(s);
                        }
                        Pair[] args = new Pair[1];
                        Long requisiteId = event.requisiteId;
                        args[0] = new Pair("REQUISITE_ID_RESULT_KEY", requisiteId);
                        BundleUtils.setFragmentResult(BundleUtils.bundleOf(args), fragment, requestKey);
                        BadgeUtils.findNavController(fragment).popBackStack();
                    }
                    return unit;
                }
            // Kind 28: requisites list. Navigation branches set navController, bundle and actionId
            // and meet at one navigateWithArgs call at the end. Dialog branches show and return
            // early, and unmatched effects return without action.
            case 28:
                {
                    Object effect = input;
                    Continuation continuation = (Continuation) cont;
                    RequisitesFragment fragment = (RequisitesFragment) receiver;
                    fragment.getClass();
                    // Creation uses the fixed REQUISITES_REQUISITE_CREATION_REQUEST_KEY, so the id
                    // that kind 26 posts to its requestKey comes back under this key.
                    if (effect instanceof NavigatedToRequisiteCreation) {
                        NavController navController = fragment.findNavController();
                        Pair[] args = new Pair[2];
                        args[0] = new Pair("requestKey", "REQUISITES_REQUISITE_CREATION_REQUEST_KEY");
                        RequisiteType requisiteType = ((NavigatedToRequisiteCreation) effect).requisiteType;
                        args[1] = new Pair("requisiteType", requisiteType);
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, R.id.action_requisitesFragment_to_requisite_creation_graph, BundleUtils.bundleOf(args));
                    } else {
                        NavController navController;
                        Bundle bundle;
                        int actionId;
                        // The bottom menu receives its fixed request key, the caller's requestId,
                        // a title and the items. The menu Collection becomes a BottomMenuItem
                        // array before bundling; for example, three items give a
                        // BottomMenuItem[3], and an empty menu gives a zero-length array.
                        if (effect instanceof NavigatedToBottomMenu) {
                            navController = fragment.findNavController();
                            Pair[] args = new Pair[4];
                            args[0] = new Pair("requestKey", "REQUISITES_BOTTOM_MENU_REQUEST_KEY");
                            NavigatedToBottomMenu menuEvent = (NavigatedToBottomMenu) effect;
                            String requestId = menuEvent.requestId;
                            args[1] = new Pair("requestId", requestId);
                            StringResource menuTitle = menuEvent.title;
                            args[2] = new Pair("title", menuTitle);
                            Object[] menu = ((Collection) menuEvent.menu).toArray(new BottomMenuItem[0]);
                            args[3] = new Pair("menu", menu);
                            bundle = BundleUtils.bundleOf(args);
                            actionId = R.id.action_requisitesFragment_to_bottomMenuDialog;
                        } else {
                            // The message alert takes its title and text from the event and has a
                            // single close button using FragmentDismissListener(11).
                            if (effect instanceof MessageGivenEvent) {
                                Context context = fragment.requireContext();
                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
                                MessageGivenEvent message = (MessageGivenEvent) effect;
                                builder.setTitle(message.title);
                                builder.setMessage(message.text);
                                builder.setPositiveButton(R.string.core_close, new FragmentDismissListener(11));
                                builder.show();
                                return unit;
                            }
                            if (effect instanceof NavigatedToRequisiteInfo) {
                                navController = fragment.findNavController();
                                Pair[] args = new Pair[1];
                                RequisiteInfoModel requisiteInfo = ((NavigatedToRequisiteInfo) effect).requisiteInfo;
                                args[0] = new Pair("REQUISITE_INFO_ARG_KEY", requisiteInfo);
                                bundle = BundleUtils.bundleOf(args);
                                actionId = R.id.action_requisitesFragment_to_requisiteInfoFragment;
                            } else {
                                // Effects that are neither bank requisite creation nor a delete
                                // request end here without action.
                                if (!(effect instanceof NavigatedToBankRequisiteCreation)) {
                                    if (effect instanceof ShownDeleteRequisiteDialog) {
                                        // Deletion asks for confirmation first. Cancel dismisses
                                        // the dialog, and the confirm listener gets both the
                                        // fragment and the requisite id, so it acts on the id
                                        // captured when the dialog opened.
                                        long requisiteId = ((ShownDeleteRequisiteDialog) effect).requisiteId;
                                        Context context = fragment.requireContext();
                                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
                                        builder.setTitle(R.string.requisites_delete_dialog_title);
                                        builder.setMessage(R.string.requisites_delete_dialog_message);
                                        builder.setNegativeButton(R.string.cancel, new FragmentDismissListener(12));
                                        builder.setPositiveButton(R.string.requisites_delete, new LegalFormsDialogClickListener(fragment, requisiteId, 1));
                                        builder.create().show();
                                    }
                                    return unit;
                                }
                                // Bank requisite creation shares the creation request key with
                                // NavigatedToRequisiteCreation, so kind 27's id result arrives on
                                // the same key. isFirstRequisite and widgetUrl travel as
                                // arguments.
                                navController = fragment.findNavController();
                                Pair[] args = new Pair[3];
                                args[0] = new Pair("requestKey", "REQUISITES_REQUISITE_CREATION_REQUEST_KEY");
                                NavigatedToBankRequisiteCreation bankEvent = (NavigatedToBankRequisiteCreation) effect;
                                Boolean isFirstRequisite = bankEvent.isFirstRequisite;
                                args[1] = new Pair("isFirstRequisite", isFirstRequisite);
                                String widgetUrl = bankEvent.widgetUrl;
                                args[2] = new Pair("widgetUrl", widgetUrl);
                                bundle = BundleUtils.bundleOf(args);
                                actionId = R.id.action_requisitesFragment_to_lanleVelCreationFragment;
                            }
                        }
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, actionId, bundle);
                    }
                    return unit;
                }
            // The default covers kind 29, the requisites pop-up. It mirrors kind 28, but for
            // creation it forwards the requestKey from its own arguments instead of a fixed key,
            // so results go to whoever opened the pop-up. Those navigation branches read the key
            // without checking it; only Back requires it.
            default:
                {
                    Object effect = input;
                    Continuation continuation = (Continuation) cont;
                    RequisitesPopUpFragment fragment = (RequisitesPopUpFragment) receiver;
                    fragment.getClass();
                    // Back pops first, then requires requestKey and posts the chosen requisite id
                    // under REQUISITE_ID_RESULT_KEY. If the key is missing,
                    // IllegalArgumentException is thrown after the pop.
                    if (effect instanceof app.requisites2.NavigatedBack) {
                        fragment.findNavController().popBackStack();
                        String requestKey = fragment.requireArguments().getString("requestKey");
                        if (requestKey == null) {
                            String s = "Required value was null.".toString();
                            throw new IllegalArgumentException(s);
                        }
                        Pair[] args = new Pair[1];
                        Long requisiteId = ((app.requisites2.NavigatedBack) effect).requisiteId;
                        args[0] = new Pair("REQUISITE_ID_RESULT_KEY", requisiteId);
                        BundleUtils.setFragmentResult(BundleUtils.bundleOf(args), fragment, requestKey);
                    } else if (effect instanceof app.requisites2.NavigatedToRequisiteCreation) {
                        NavController navController = fragment.findNavController();
                        Pair[] args = new Pair[2];
                        // The forwarded key may be null here, and it is passed on as it is.
                        String requestKey = fragment.requireArguments().getString("requestKey");
                        args[0] = new Pair("requestKey", requestKey);
                        RequisiteType requisiteType = ((app.requisites2.NavigatedToRequisiteCreation) effect).requisiteType;
                        args[1] = new Pair("requisiteType", requisiteType);
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, R.id.action_requisitesPopUpFragment_to_requisite_creation_graph, BundleUtils.bundleOf(args));
                    } else {
                        NavController navController;
                        Bundle bundle;
                        int actionId;
                        // The bottom menu uses its own fixed
                        // REQUISITES_POP_UP_BOTTOM_MENU_REQUEST_KEY rather than the forwarded key,
                        // and its items are turned into an array as in kind 28.
                        if (effect instanceof app.requisites2.NavigatedToBottomMenu) {
                            navController = fragment.findNavController();
                            Pair[] args = new Pair[4];
                            args[0] = new Pair("requestKey", "REQUISITES_POP_UP_BOTTOM_MENU_REQUEST_KEY");
                            app.requisites2.NavigatedToBottomMenu menuEvent = (app.requisites2.NavigatedToBottomMenu) effect;
                            String requestId = menuEvent.requestId;
                            args[1] = new Pair("requestId", requestId);
                            StringResource menuTitle = menuEvent.title;
                            args[2] = new Pair("title", menuTitle);
                            Object[] menu = ((Collection) menuEvent.menu).toArray(new BottomMenuItem[0]);
                            args[3] = new Pair("menu", menu);
                            bundle = BundleUtils.bundleOf(args);
                            actionId = R.id.action_requisitesPopUpFragment_to_bottomMenuDialog;
                        } else {
                            // The message alert takes its title and text from the event and has a
                            // single close button using FragmentDismissListener(13).
                            if (effect instanceof app.requisites2.MessageGiven) {
                                Context context = fragment.requireContext();
                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
                                app.requisites2.MessageGiven message = (app.requisites2.MessageGiven) effect;
                                builder.setTitle(message.title);
                                builder.setMessage(message.text);
                                builder.setPositiveButton(R.string.core_close, new FragmentDismissListener(13));
                                builder.show();
                                return unit;
                            }
                            // Any effect other than bank requisite creation returns here without
                            // action.
                            if (!(effect instanceof app.requisites2.NavigatedToBankRequisiteCreation)) {
                                return unit;
                            }
                            navController = fragment.findNavController();
                            Pair[] args = new Pair[3];
                            // As with creation, the forwarded requestKey is read unchecked and
                            // sent on with isFirstRequisite and widgetUrl.
                            String requestKey = fragment.requireArguments().getString("requestKey");
                            args[0] = new Pair("requestKey", requestKey);
                            app.requisites2.NavigatedToBankRequisiteCreation bankEvent = (app.requisites2.NavigatedToBankRequisiteCreation) effect;
                            Boolean isFirstRequisite = bankEvent.isFirstRequisite;
                            args[1] = new Pair("isFirstRequisite", isFirstRequisite);
                            String widgetUrl = bankEvent.widgetUrl;
                            args[2] = new Pair("widgetUrl", widgetUrl);
                            bundle = BundleUtils.bundleOf(args);
                            actionId = R.id.action_requisitesPopUpFragment_to_lanleVelCreationFragment;
                        }
                        app.intrinsics.Intrinsics.navigateWithArgs(navController, actionId, bundle);
                    }
                    return unit;
                }
        }
    }
}
