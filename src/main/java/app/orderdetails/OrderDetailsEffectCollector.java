/*
 * Handles each OrderDetailsEvent emitted to an OrderDetailsBottomSheet: invoke creates a fresh
 * instance holding the event and runs it at once, and invokeSuspend picks a branch by the event's
 * type. Back navigation hides the sheet through its behavior, and a message becomes a snackbar on
 * the sheet content. A location request starts a permission check in the host fragment, the
 * permission-disabled and location-error events open dialogs, and every other event goes unchanged
 * to the sheet's onStateChanged function. Dialogs and strings use the sheet fragment's
 * requireContext, so that fragment must be attached when an event arrives.
 */
package app.orderdetails;

import android.content.Context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import bindings2.OrderDetailsBinding;

import app.dialogs.FragmentDismissListener;
import app.dialogs.LocationPermissionDialog;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import taxi.caspiy.R;

public final class OrderDetailsEffectCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create to the event being handled; read once at the start of invokeSuspend.
     */
    public Object effect;
    public final OrderDetailsBottomSheet host;

    public OrderDetailsEffectCollector(OrderDetailsBottomSheet orderDetailsBottomSheet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = orderDetailsBottomSheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final OrderDetailsEffectCollector orderDetailsEffectCollector = new OrderDetailsEffectCollector(this.host, continuation);
        orderDetailsEffectCollector.effect = obj;
        return orderDetailsEffectCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final OrderDetailsEffectCollector orderDetailsEffectCollector = (OrderDetailsEffectCollector) create((OrderDetailsEvent) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        orderDetailsEffectCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        OrderDetailsEvent event = (OrderDetailsEvent) this.effect;
        OrderDetailsBottomSheet orderDetailsBottomSheet = this.host;
        // The fallback is read before branching, but only events that no branch matches reach it.
        // ClearOrderEffect, DismissEffect, ShowNoOrdersEffect, NavigatedToTurnGps and
        // NavigatedToWorkTimeSheetVerification are examples.
        kotlin.jvm.functions.Function1 function1 = orderDetailsBottomSheet.onStateChanged;
        if (event instanceof NavigateBack) {
            // 5 hides the bottom sheet
            orderDetailsBottomSheet.behavior.setState(5);
        } else {
            boolean isMessage = event instanceof MessageGiven;
            final androidx.fragment.app.Fragment fragment = orderDetailsBottomSheet.fragment;
            if (isMessage) {
                MessageGiven messageGiven = (MessageGiven) event;
                StringResource text = messageGiven.text;
                OrderDetailsBinding orderDetailsBinding = orderDetailsBottomSheet.contentBinding;
                Context contextU = fragment.requireContext();
                // Duration 0 is Snackbar.LENGTH_LONG, and the StringResource is resolved to text
                // with the fragment's context first.
                com.google.android.material.snackbar.Snackbar messageBar = com.google.android.material.snackbar.Snackbar.make(orderDetailsBinding.rootView, StringResourceResolver.resolve(contextU, text), 0);
                messageBar.setAnchorView(orderDetailsBinding.rootView);
                // The bar is anchored to the content root, then offset vertically by dpToPx(-8); a
                // negative translation moves the view up.
                float fDpToPx = checks.Checks.dpToPx(-8);
                messageBar.getView().setTranslationY(fDpToPx);
                messageBar.show();
            } else if (event instanceof LocationSettingsRequested) {
                OrderDetailsRenderer bottomSheetAction = new OrderDetailsRenderer(orderDetailsBottomSheet, 0);
                // The location permission check runs in the fragment's lifecycle scope, so it is
                // tied to the fragment and not to the sheet. The renderer of kind 0 gets its result.
                new LocationPermissionCheck(fragment, bottomSheetAction).launch();
            } else if (event instanceof PermissionDisabledDialog) {
                // The message is the fixed permission-disabled resource, wrapped by
                // fromNullableInt into the form LocationPermissionDialog takes.
                LocationPermissionDialog.show(fragment.requireContext(), StringResourceResolver.fromNullableInt(R.string.order_details_location_permission_disabled_dialog_message));
            } else if (event instanceof LocationErrorOccurred) {
                LocationErrorOccurred locationErrorOccurred = (LocationErrorOccurred) event;
                StringResource stringResource = locationErrorOccurred.title;
                Context contextU2 = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResource, "title");
                StringResource stringResource2 = locationErrorOccurred.message;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResource2, "message");
                // Passing 0 as the theme override leaves the context's own alert dialog theme in
                // place.
                com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(contextU2, 0);
                alertDialogBuilder.setTitle(StringResourceResolver.resolve(contextU2, stringResource));
                alertDialogBuilder.setMessage(StringResourceResolver.resolve(contextU2, stringResource2));
                // The only button is the core_got_it acknowledgement, handled by
                // FragmentDismissListener of kind 2.
                alertDialogBuilder.setPositiveButton(R.string.core_got_it, new FragmentDismissListener(2));
                alertDialogBuilder.create().show();
            } else {
                function1.invoke(event);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
