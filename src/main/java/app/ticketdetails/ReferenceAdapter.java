/*
 * Adapts a number of single-argument method references into one Kotlin Function1 object. Each
 * instance is bound to one receiver and one referenceId. The constructor derives the reflective
 * owner class, method name and JVM signature from that id. invoke() casts its argument to the type
 * the id expects, runs that receiver's behaviour and always returns Unit. Order-detail side
 * effects go through handleEffect(), identification photos through handlePhoto(), and ticket link
 * text through handleText().
 */
package app.ticketdetails;

import android.content.IntentSender;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.a3_2;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.ResultChecks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.home.viewmodel.ApplicationsViewModel;

import kotlin.Pair;
import kotlin.Unit;

import identification.presentation.binding.PassportDetailsBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import adapt.BundleUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.home2.BannerItem;
import app.home2.HomeMenuBarItem;
import app.home2.TaxiSystemBannerItem;

import app.identification2.IdCardViewModel;

import app.orderdetails.ClearOrderEffect;
import app.orderdetails.DismissEffect;
import app.orderdetails.NavigatedToTurnGps;
import app.orderdetails.NavigatedToWorkTimeSheetVerification;
import app.orderdetails.OrderDetailsAction;
import app.orderdetails.OrderDetailsBottomSheet;
import app.orderdetails.OrderDetailsEvent;
import app.orderdetails.OrderDetailsHostFragment;
import app.orderdetails.OrderDetailsInitializer;
import app.orderdetails.ShowNoOrdersEffect;

import identification.PassportViewModel;

import photostates.SuccessState;

import app.resources.CoroutineLaunchers;
import app.orbit.unwrap.HashCombiner;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerButton;
import ru.selvotec.feature_user_identification_api.domain.model.Gender;
import ru.selvotec.feature_user_identification_api.domain.model.Passport;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.status.IdentificationStatusFragment;


import kotlin.jvm.internal.Intrinsics;

import app.screen.lambdas.WithdrawalSourcesViewModel;

import identification.flow.IdentificationSelfieViewModel;

import identification2.Payload;

import swipeview.SnackbarBuilder;
import swipeview.StoryProgressState;

import taxi.caspiy.R;

import io.reactivex.Observer;


public final class ReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    // Selects which bound function this reference stands for
    public final int referenceId;

    /**
     * The receiver is the object the reference is bound to. It is later read back as this.receiver
     * and cast according to referenceId, so a receiver of the wrong type fails with
     * ClassCastException on the first invoke().
     */
    public ReferenceAdapter(int referenceId, Object receiver) {
        // The metadata comes from static helpers because the super call must run before any field
        // is assigned, so this.referenceId cannot be read yet. The arity is 1, and the final 0 is
        // the flags argument of FunctionReferenceImpl.
        super(1, receiver, ownerOf(referenceId), nameOf(referenceId), signatureOf(referenceId), 0);
        this.referenceId = referenceId;
    }

    /**
     * Gives the method name reported as reflection metadata. Ids that share a handler share a
     * name: 7 and 8 share one, as do 9, 10 and 12.
     */
    private static String nameOf(int referenceId) {
        switch (referenceId) {
            case 3:
                return "onTaxiSystemBannerClicked";
            case 4:
                return "onHomeMenuBarItemClicked";
            case 5:
                return "onBannerListItemClicked";
            case 6:
                return "onSystemBannerClicked";
            case 7:
            case 8:
                return "handleSideEffect";
            case 9:
            case 10:
            case 12:
                return "onPhotoReceived";
            case 11:
                return "fillPassport";
            case 13:
                return "fillIdentificationState";
            case 23:
                return "onNext";
            case 24:
                return "onError";
            // Ids 0 to 2, and every id not listed above, are reported as openLink.
            default:
                return "openLink";
        }
    }

    /**
     * Handles order-detail effects for two kinds of receiver. Id 7 binds an
     * OrderDetailsHostFragment, and id 8 (or any other id) binds an OrderDetailsFragment. Each
     * branch tests the event against the known effect types in turn and returns after the first
     * match.
     */
    public final void handleEffect(OrderDetailsEvent orderDetailsEvent) {
        int i = this.referenceId;
        Object obj = this.receiver;
        switch (i) {
            case 7:
                Intrinsics.checkNotNullParameter(orderDetailsEvent, "p0");
                OrderDetailsHostFragment orderDetailsHostFragment = (OrderDetailsHostFragment) obj;
                orderDetailsHostFragment.getClass();
                if (orderDetailsEvent instanceof NavigatedToTurnGps) {
                    // The event carries a resolution whose IntentSender is wrapped in an
                    // IntentSenderRequest. That request is handed to the host fragment's settings
                    // launcher.
                    IntentSender intentSender = ((NavigatedToTurnGps) orderDetailsEvent).resolution.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                    IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                    orderDetailsHostFragment.getSettingsLauncher().launch(request);
                    return;
                }
                if (orderDetailsEvent instanceof DismissEffect) {
                    // The bottom sheet behaviour is looked up from the root of the content
                    // binding, not from the fragment's outer root view.
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(orderDetailsHostFragment.getBinding().contentBinding.getRoot());
                    Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                    int state = behavior.getState();
                    // In BottomSheetBehavior, 4 is STATE_COLLAPSED and 3 is STATE_EXPANDED. A
                    // sheet already resting in either state is left as it is, so only dragging,
                    // settling or hidden sheets get collapsed.
                    if (state == 4 || state == 3) {
                        return;
                    }
                    View view = orderDetailsHostFragment.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    // The sheet is collapsed at once only when the root has been laid out and no
                    // new layout is pending.
                    if (view.isLaidOut() && !view.isLayoutRequested()) {
                        behavior.setState(4);
                        return;
                    } else {
                        // Otherwise the collapse is deferred by registering a layout-change
                        // listener that is given the behaviour. This means it is not applied
                        // before layout completes.
                        view.addOnLayoutChangeListener(new a3_2(6, behavior));
                        return;
                    }
                }
                if (orderDetailsEvent instanceof ClearOrderEffect) {
                    OrderDetailsBottomSheet orderDetailsBottomSheet = orderDetailsHostFragment.getPresenter();
                    // A null presenter means the order-details helper was never set. The Kotlin
                    // intrinsic then throws UninitializedPropertyAccessException naming
                    // orderDetailsCommon.
                    if (orderDetailsBottomSheet != null) {
                        orderDetailsBottomSheet.clearOrder(new OrderDetailsInitializer(orderDetailsHostFragment, 0));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("orderDetailsCommon");
                        // Never reached, because the intrinsic call above always throws.
                        throw null;
                    }
                }
                if (orderDetailsEvent instanceof NavigatedToWorkTimeSheetVerification) {
                    NavigatedToWorkTimeSheetVerification navigatedToWorkTimeSheetVerification = (NavigatedToWorkTimeSheetVerification) orderDetailsEvent;
                    // Navigates through the global action. The event's bidId goes into the
                    // argument bundle under the key "bidId".
                    app.intrinsics.Intrinsics.navigate(orderDetailsHostFragment.getNavController(), R.id.action_global_workTimeSheetVerificationFragment, BundleUtils.bundleOf(new Pair("bidId", navigatedToWorkTimeSheetVerification.bidId)));
                    return;
                } else {
                    // Shows a snackbar with the location-provider-not-found text. Coral-red and
                    // white colour resources are written into its StoryProgressState before
                    // build() and show() run.
                    if (orderDetailsEvent instanceof ShowNoOrdersEffect) {
                        FragmentActivity activity = orderDetailsHostFragment.requireActivity();
                        String string = orderDetailsHostFragment.getString(R.string.core_location_provider_not_found);
                        SnackbarBuilder snackbar = HashCombiner.createSnackbar(string, "getString(...)", activity, string);
                        ((StoryProgressState) snackbar.state).segmentCount = R.color.coralRed;
                        ((StoryProgressState) snackbar.state).currentIndex = R.color.white;
                        snackbar.build();
                        snackbar.show();
                        return;
                    }
                    // Any other effect type is ignored without error.
                    return;
                }
            // Id 8 and any other id reach this branch. The receiver is an OrderDetailsFragment,
            // and the GPS request goes through its picker launcher.
            default:
                Intrinsics.checkNotNullParameter(orderDetailsEvent, "p0");
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) obj;
                orderDetailsFragment.getClass();
                if (orderDetailsEvent instanceof NavigatedToTurnGps) {
                    IntentSender intentSender = ((NavigatedToTurnGps) orderDetailsEvent).resolution.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                    IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                    orderDetailsFragment.pickerLauncher.launch(request);
                    return;
                }
                // DismissEffect is not tested in this branch, so it ends at the final return like
                // any unlisted event. If the dialog helper is unset, the same exception as in the
                // host branch is thrown.
                if (orderDetailsEvent instanceof ClearOrderEffect) {
                    OrderDetailsBottomSheet orderDetailsBottomSheet = orderDetailsFragment.getDialogHelper();
                    if (orderDetailsBottomSheet != null) {
                        orderDetailsBottomSheet.clearOrder(new OrderDetailsAction(orderDetailsFragment, 0));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("orderDetailsCommon");
                        throw null;
                    }
                }
                if (orderDetailsEvent instanceof NavigatedToWorkTimeSheetVerification) {
                    NavigatedToWorkTimeSheetVerification navigatedToWorkTimeSheetVerification = (NavigatedToWorkTimeSheetVerification) orderDetailsEvent;
                    // The same bidId bundle is used as in the host branch. The navigation action,
                    // however, is the one leading from the order details fragment.
                    app.intrinsics.Intrinsics.navigate(orderDetailsFragment.findNavController(), R.id.action_orderDetailsFragment_to_workTimeSheetVerificationFragment, BundleUtils.bundleOf(new Pair("bidId", navigatedToWorkTimeSheetVerification.bidId)));
                    return;
                } else {
                    if (orderDetailsEvent instanceof ShowNoOrdersEffect) {
                        FragmentActivity activity = orderDetailsFragment.requireActivity();
                        String string = orderDetailsFragment.getString(R.string.core_location_provider_not_found);
                        SnackbarBuilder snackbar = HashCombiner.createSnackbar(string, "getString(...)", activity, string);
                        ((StoryProgressState) snackbar.state).segmentCount = R.color.coralRed;
                        ((StoryProgressState) snackbar.state).currentIndex = R.color.white;
                        snackbar.build();
                        snackbar.show();
                        return;
                    }
                    // Unmatched effects are dropped here as well.
                    return;
                }
        }
    }

    /**
     * Ids 0 to 2 open the link (the acquiring SDK's text kinds 15-17 are left out: see README).
     */
    public final void handleText(String str) {
        int i = this.referenceId;
        Object obj = this.receiver;
        // Ids 0, 1 and 2 all forward the text to TicketDetailsFragment.openLink. Any other id
        // falls out of the switch and does nothing.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "p0");
                ((TicketDetailsFragment) obj).openLink(str);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "p0");
                ((TicketDetailsFragment) obj).openLink(str);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(str, "p0");
                ((TicketDetailsFragment) obj).openLink(str);
                return;
        }
    }

    /**
     * Dispatches the single argument by referenceId. A wrong argument type throws
     * ClassCastException at the cast. A null argument throws NullPointerException from the
     * parameter check in most cases; case 6 accepts null.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.referenceId;
        Object target = this.receiver;
        switch (i) {
            case 0:
                handleText((String) obj);
                return unit;
            case 1:
                handleText((String) obj);
                return unit;
            case 2:
                handleText((String) obj);
                return unit;
            // Ids 3 to 5 push a URL string into the view model's linkEvents through
            // CoroutineLaunchers.emit. The URL comes from the taxi banner's url, the menu item's
            // link and the banner's url respectively.
            case 3: {
                TaxiSystemBannerItem taxiSystemBannerItem = (TaxiSystemBannerItem) obj;
                Intrinsics.checkNotNullParameter(taxiSystemBannerItem, "p0");
                WithdrawalSourcesViewModel withdrawalSourcesViewModel = (WithdrawalSourcesViewModel) target;
                withdrawalSourcesViewModel.getClass();
                CoroutineLaunchers.emit(withdrawalSourcesViewModel.linkEvents, taxiSystemBannerItem.url);
                return unit;
            }
            case 4: {
                HomeMenuBarItem homeMenuBarItem = (HomeMenuBarItem) obj;
                Intrinsics.checkNotNullParameter(homeMenuBarItem, "p0");
                WithdrawalSourcesViewModel withdrawalSourcesViewModel = (WithdrawalSourcesViewModel) target;
                withdrawalSourcesViewModel.getClass();
                CoroutineLaunchers.emit(withdrawalSourcesViewModel.linkEvents, homeMenuBarItem.link);
                return unit;
            }
            case 5: {
                BannerItem bannerItem = (BannerItem) obj;
                Intrinsics.checkNotNullParameter(bannerItem, "p0");
                WithdrawalSourcesViewModel withdrawalSourcesViewModel = (WithdrawalSourcesViewModel) target;
                withdrawalSourcesViewModel.getClass();
                CoroutineLaunchers.emit(withdrawalSourcesViewModel.linkEvents, bannerItem.url);
                return unit;
            }
            // Case 6 has no null check on the button.
            case 6: {
                SystemBannerButton systemBannerButton = (SystemBannerButton) obj;
                ApplicationsViewModel applicationsViewModel = (ApplicationsViewModel) target;
                applicationsViewModel.getClass();
                // An analytics event is logged only when both the button and its analytics event
                // name are non-null.
                if (systemBannerButton != null) {
                    String str = systemBannerButton.getAnalyticsEvent();
                    if (str != null) {
                        applicationsViewModel.analyticsManager.logEvent(str, null);
                    }
                }
                // The deeplink navigator still receives an emission when the button is null, with
                // a null link in that case.
                CoroutineLaunchers.emit(applicationsViewModel.deeplinkNavigator, systemBannerButton != null ? systemBannerButton.getLink() : null);
                return unit;
            }
            case 7:
                handleEffect((OrderDetailsEvent) obj);
                return unit;
            case 8:
                handleEffect((OrderDetailsEvent) obj);
                return unit;
            case 9:
                handlePhoto((IdentificationPhoto) obj);
                return unit;
            case 10:
                handlePhoto((IdentificationPhoto) obj);
                return unit;
            // Copies the passport's values into the fields of the PassportDetailsBinding. Each
            // setValue call takes the getter shown on its line.
            case 11: {
                Passport passport = (Passport) obj;
                Intrinsics.checkNotNullParameter(passport, "p0");
                PassportDetailsFragment passportDetailsFragment = (PassportDetailsFragment) target;
                PassportDetailsBinding binding = passportDetailsFragment.getBinding();
                binding.birthPlaceField.setValue(passport.getNumber());
                binding.issueDateField.setValue(passport.getDateOfIssue());
                binding.issuedByField.setValue(passport.getDepartamentCode());
                binding.numberField.setValue(passport.getCountry());
                binding.addressField.setValue(passport.getOwnerFullname());
                binding.registrationField.setValue(passport.getDateOfBirth());
                Gender gender = passport.getGender();
                // MALE and FEMALE map to localised strings. Any other gender value, including
                // null, writes null into the field.
                binding.seriesField.setValue(gender == Gender.MALE ? passportDetailsFragment.getString(R.string.passport_details_user_identification_male) : gender == Gender.FEMALE ? passportDetailsFragment.getString(R.string.passport_details_user_identification_female) : null);
                return unit;
            }
            case 12:
                handlePhoto((IdentificationPhoto) obj);
                return unit;
            // Hands the payload to the fragment's static applyState together with the bound
            // fragment.
            case 13: {
                Payload payload = (Payload) obj;
                Intrinsics.checkNotNullParameter(payload, "p0");
                IdentificationStatusFragment.applyState((IdentificationStatusFragment) target, payload);
                return unit;
            }
            // Id 23 forwards each item to the bound RxJava Observer's onNext after a non-null
            // check.
            case 23:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((Observer) target).onNext(obj);
                return unit;
            // Id 24, and any id not matched above, treats the argument as a Throwable and passes
            // it to the Observer's onError.
            default: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "p0");
                ((Observer) target).onError(error);
                return unit;
            }
        }
    }

    /**
     * Gives the owner class for reflection metadata. Ids 3 to 5 share WithdrawalSourcesViewModel,
     * and 23 and 24 share Observer.
     */
    private static Class<?> ownerOf(int referenceId) {
        switch (referenceId) {
            case 3:
            case 4:
            case 5:
                return WithdrawalSourcesViewModel.class;
            case 6:
                return ApplicationsViewModel.class;
            case 7:
                return OrderDetailsHostFragment.class;
            case 8:
                return OrderDetailsFragment.class;
            case 9:
                return IdCardViewModel.class;
            case 10:
                return PassportViewModel.class;
            case 11:
                return PassportDetailsFragment.class;
            case 12:
                return IdentificationSelfieViewModel.class;
            case 13:
                return IdentificationStatusFragment.class;
            case 23:
            case 24:
                return Observer.class;
            // Ids 0 to 2, and all unlisted ids, report TicketDetailsFragment as owner.
            default:
                return TicketDetailsFragment.class;
        }
    }

    /**
     * Returns the JVM method descriptor for each id. Its parameter type matches the one named in
     * nameOf, and every descriptor ends in V for a void return.
     */
    private static String signatureOf(int referenceId) {
        switch (referenceId) {
            case 3:
                return "onTaxiSystemBannerClicked(Lru/selvotec/feature_home/presentation/taxi/delegate/model/TaxiSystemBannerItem;)V";
            case 4:
                return "onHomeMenuBarItemClicked(Lru/selvotec/feature_home/presentation/taxi/delegate/model/HomeMenuBarItem;)V";
            case 5:
                return "onBannerListItemClicked(Lru/selvotec/feature_home/presentation/taxi/delegate/model/BannerItem;)V";
            case 6:
                return "onSystemBannerClicked(Lru/selvotec/feature_system_banner/presentation/model/SystemBannerButton;)V";
            case 7:
            case 8:
                // The descriptor names OrderDetailsEffect as the parameter type, while
                // handleEffect takes an OrderDetailsEvent.
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/details/OrderDetailsEffect;)V";
            case 9:
            case 10:
            case 12:
                return "onPhotoReceived(Lru/selvotec/feature_user_identification_impl/presentation/common/model/IdentificationPhoto;)V";
            case 11:
                return "fillPassport(Lru/selvotec/feature_user_identification_api/domain/model/Passport;)V";
            case 13:
                return "fillIdentificationState(Lru/selvotec/feature_user_identification_impl/presentation/status/IdentificationStatusUiState;)V";
            case 23:
                return "onNext(Ljava/lang/Object;)V";
            case 24:
                return "onError(Ljava/lang/Throwable;)V";
            default:
                return "openLink(Ljava/lang/String;)V";
        }
    }

    /**
     * Records a received identification photo as a SuccessState built from its uri on the bound
     * view model. It then triggers that model's follow-up step. Id 9 targets the ID-card model, id
     * 10 the passport model, and 12 or any other id the selfie model.
     */
    public final void handlePhoto(IdentificationPhoto identificationPhoto) {
        int i = this.referenceId;
        Object obj = this.receiver;
        switch (i) {
            case 9: {
                Intrinsics.checkNotNullParameter(identificationPhoto, "p0");
                IdCardViewModel idCardViewModel = (IdCardViewModel) obj;
                idCardViewModel.getClass();
                // Photo states are kept under the photo's id in photoStates. The state is stored
                // before updateState() runs, so the update sees this photo recorded.
                idCardViewModel.photoStates.put(identificationPhoto.id, new SuccessState(identificationPhoto.uri));
                idCardViewModel.updateState();
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(identificationPhoto, "p0");
                PassportViewModel passportViewModel = (PassportViewModel) obj;
                passportViewModel.getClass();
                // The passport model holds a single uiState, which each new photo overwrites
                // before reload() is called.
                passportViewModel.uiState = new SuccessState(identificationPhoto.uri);
                passportViewModel.reload();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(identificationPhoto, "p0");
                IdentificationSelfieViewModel identificationSelfieViewModel = (IdentificationSelfieViewModel) obj;
                identificationSelfieViewModel.getClass();
                // The selfie result is replaced before sendSelfie() runs.
                identificationSelfieViewModel.result = new SuccessState(identificationPhoto.uri);
                identificationSelfieViewModel.sendSelfie();
                return;
            }
        }
    }
}
