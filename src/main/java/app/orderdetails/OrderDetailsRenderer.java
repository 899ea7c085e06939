/*
 * Implements three one-argument callbacks for the order-details bottom sheet, chosen by kind. Kind
 * 0 passes a list to the view model as a new OrderListCoroutine intent. Kind 1 renders an
 * OrderDetailsState: it shows the content only when there is an order, fills the badge,
 * profession, cost, dates, address, comment and requirements, and then shows and fills the footer
 * buttons and status. Any other kind shows or hides the progress overlay from a loading flag. The
 * host sheet supplies the bindings, fragment and view model these callbacks use.
 */
package app.orderdetails;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;

import address3.AddressFormatter;

import app.binding4.MultiLayoutBinding;

import app.order.OrderBadgeItem;


import viewstyle.ErrorType;

import bindings2.OrderDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import androidx.core.view.ViewKt;

import com.google.android.material.button.MaterialButton;

import dates.DateFormatter;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import formatting.AmountFormatter;

import ru.selvotec.core_utils.StringResourceResolver;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;



public final class OrderDetailsRenderer extends Lambda implements Function1 {
    /**
     * 0 forwards lists, 1 renders a full state, and any other value toggles the loading overlay.
     */
    public final int kind;
    public final OrderDetailsBottomSheet host;

    public OrderDetailsRenderer(OrderDetailsBottomSheet orderDetailsBottomSheet, int kind) {
        super(1);
        this.kind = kind;
        this.host = orderDetailsBottomSheet;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                List it = (List) argument;
                Intrinsics.checkNotNullParameter(it, "it");
                OrderDetailsViewModel orderDetailsViewModel = this.host.viewModel;
                // getClass() serves as a null check on the view model before the intent is
                // launched.
                orderDetailsViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(orderDetailsViewModel, true, new OrderListCoroutine(it, orderDetailsViewModel, null));
                return unit;
            }
            case 1: {
                OrderDetailsState model = (OrderDetailsState) argument;
                Intrinsics.checkNotNullParameter(model, "model");
                OrderInfo orderInfo = model.orderInfo;
                OrderModel order = null;
                if (orderInfo != null) {
                    order = orderInfo.order;
                }
                OrderDetailsBottomSheet orderDetailsBottomSheet = this.host;
                OrderDetailsBinding orderDetailsBinding = orderDetailsBottomSheet.contentBinding;
                RelativeLayout rootView = orderDetailsBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                // When there is no order the content root is hidden, and its fields keep whatever
                // text was last rendered.
                ViewKt.setVisible(rootView, order != null);
                Fragment fragment = orderDetailsBottomSheet.fragment;
                // A non-null order implies orderInfo is non-null, because order was read from it,
                // so orderInfo is used below without a check.
                if (order != null) {
                    TextView tvOrderDetailsBadge = orderDetailsBinding.badge;
                    Intrinsics.checkNotNullExpressionValue(tvOrderDetailsBadge, "tvOrderDetailsBadge");
                    ViewKt.setVisible(tvOrderDetailsBadge, orderInfo.badge != null);
                    OrderBadgeItem badge = orderInfo.badge;
                    if (badge != null) {
                        // Without a badge, the badge view is only hidden and its previous content
                        // is left in place.
                        ErrorType.applyBadge(tvOrderDetailsBadge, badge);
                    }
                    orderDetailsBinding.profession.setText(order.getProfession());
                    String cost = AmountFormatter.format(order.getCost().getValue(), true);
                    orderDetailsBinding.cost.setText(cost);
                    // Both date formatting and address formatting need a Context, so the fragment
                    // must be attached when a state is rendered, or requireContext throws.
                    String dates = DateFormatter.formatRange(fragment.requireContext(), order.getStartDateTime(), order.getEndDateTime());
                    orderDetailsBinding.dateTime.setText(dates);
                    Context context = fragment.requireContext();
                    OrderModel.AddressModel address = order.getAddress();
                    String formattedAddress = AddressFormatter.formatAddress(address, context);
                    orderDetailsBinding.addressTitle.setText(formattedAddress);
                    TextView tvOrderDetailsAddressSubtitle = orderDetailsBinding.addressSubtitle;
                    String comment = address.getComment();
                    tvOrderDetailsAddressSubtitle.setText(comment);
                    // The comment line is hidden when the comment is empty or only whitespace.
                    ViewKt.setVisible(tvOrderDetailsAddressSubtitle, !kotlin.text.StringsKt.isBlank(comment));
                    orderDetailsBinding.requirements.setText(order.getRequirements());
                }
                MultiLayoutBinding multiLayoutBinding = orderDetailsBottomSheet.footerBinding;
                ConstraintLayout root = multiLayoutBinding.constraintRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                FooterState footerState = model.footerState;
                // A null footerState hides the whole footer and leaves the buttons as they were.
                ViewKt.setVisible(root, footerState != null);
                if (footerState != null) {
                    MaterialButton positiveButton = (MaterialButton) multiLayoutBinding.second;
                    Intrinsics.checkNotNullExpressionValue(positiveButton, "btnOrderDetailsPositive");
                    ButtonState buttonState = footerState.positiveButtonState;
                    // Enabled state and visibility are set separately, so a button that is present
                    // can still be shown disabled.
                    positiveButton.setEnabled(buttonState.isEnabled);
                    ViewKt.setVisible(positiveButton, buttonState.isPresent);
                    positiveButton.setText(StringResourceResolver.resolve(fragment.requireContext(), buttonState.text));
                    MaterialButton negativeButton = (MaterialButton) multiLayoutBinding.first;
                    Intrinsics.checkNotNullExpressionValue(negativeButton, "btnOrderDetailsNegative");
                    ButtonState buttonState2 = footerState.negativeButtonState;
                    negativeButton.setEnabled(buttonState2.isEnabled);
                    ViewKt.setVisible(negativeButton, buttonState2.isPresent);
                    negativeButton.setText(StringResourceResolver.resolve(fragment.requireContext(), buttonState2.text));
                    String resolve = StringResourceResolver.resolve(fragment.requireContext(), footerState.statusDescription);
                    TextView statusView = (TextView) multiLayoutBinding.third;
                    statusView.setText(resolve);
                    // The status line is shown only when the resolved string is non-empty, so the
                    // default empty resource hides it.
                    ViewKt.setVisible(statusView, resolve.length() > 0);
                }
                RelativeLayout contentRoot = orderDetailsBottomSheet.contentBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(contentRoot, "getRoot(...)");
                // The progress height is adjusted just before the next draw, after the new text
                // and visibility changes have been laid out; the listener removes itself after
                // firing once.
                androidx.core.view.OneShotPreDrawListener.add(contentRoot, orderDetailsBottomSheet::adjustProgressHeight);
                return unit;
            }
            default: {
                // Unboxing throws if a null reaches this branch.
                boolean loading = (Boolean) argument;
                FrameLayout frameLayout = this.host.contentBinding.progressContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flOrderDetailsProgress");
                ViewKt.setVisible(frameLayout, loading);
                return unit;
            }
        }
    }
}
