/*
 * Wires the click handlers and the bind step for one of five list-row layouts, chosen by the kind
 * fixed at construction. A delegate calls invoke with its view holder, and invoke passes it to
 * bind. Bind casts the holder's view binding to the layout type for that kind, attaches click
 * actions to two of its views, and then registers a bind block through holder.bind. Each click
 * action keeps the holder and one of the two stored callbacks, so a click reports whatever item
 * the holder shows at that moment.
 */
package app.chat.ui;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ViewExtensions;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import attachments.AttachmentStatusBinding;

import app.viewbinding.CompanyChooserToolbarBinding;

import banners.SystemBannerBinding;

import clicks.ButtonClickAction;

import adapter.delegates.approval.BindingDelegate;

import identification.presentation.binding.AvatarBinding;

import app.dispatch2.MultiplexLambda;

import binding2.TermsActionBinding;

import app.delegates2.ViewStateBinder;

import ui.binding.ViewBinder;

import app.adapter.delegates.DelegateBinder;

public final class ItemBinder extends Lambda implements Function1 {
    /**
     * Selects the layout: 0 attachment status, 1 company chooser toolbar, 2 system banner, 3
     * avatar, and any other value the terms-action layout.
     */
    public final int kind;
    /**
     * Callback for the main target of each layout; for kind 0 it may be null, and then the row
     * root gets no click listener.
     */
    public final Function1 onPrimary;
    /**
     * Callback for the second view; kind 0 hands it to ItemClickAction kind 0, which skips the
     * call when it is null.
     */
    public final Function1 onSecondary;

    public ItemBinder(Function1 onPrimary, Function1 onSecondary, int kindValue) {
        // Arity 1, matching the single view-holder argument that invoke accepts.
        super(1);
        this.kind = kindValue;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    /**
     * Registers listeners and a bind block only and reads no item data itself, because each
     * listener fetches the item when it is clicked.
     */
    public final void bind(AdapterDelegateViewBindingViewHolder binding) {
        switch (kind) {
            case 0: {
                // Throws if the holder is null before any view is touched; every branch starts
                // with the same check.
                Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");

                ImageView statusView = ((AttachmentStatusBinding) binding.getBinding()).ivAttachmentStatus;
                Intrinsics.checkNotNullExpressionValue(statusView, "ivAttachmentStatus");

                // ItemClickAction kind 0 sends the AttachmentItem id to onSecondary and does
                // nothing if onSecondary is null.
                ViewExtensions.setOnClick(statusView, new ItemClickAction(0, binding, onSecondary));

                // The guard is needed because ItemClickAction kind 1 calls its callback without a
                // null check, so a click on the root with no onPrimary would throw a
                // NullPointerException.
                if (onPrimary != null) {
                    ConstraintLayout rootLayout = ((AttachmentStatusBinding) binding.getBinding()).root;
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");

                    ViewExtensions.setOnClick(rootLayout, new ItemClickAction(1, binding, onPrimary));
                }

                binding.bind(new ViewBinder(binding, 3));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");

                CardView cardRoot = ((CompanyChooserToolbarBinding) binding.getBinding()).rootView;
                Intrinsics.checkNotNullExpressionValue(cardRoot, "getRoot(...)");

                // ItemClickAction kinds 17 and 18 pass the whole current item to the callback, not
                // an id; neither checks for null, so both callbacks must be set for kind 1.
                ViewExtensions.setOnClick(cardRoot, new ItemClickAction(17, binding, onPrimary));

                MaterialButton balanceButton = ((CompanyChooserToolbarBinding) binding.getBinding()).button;
                Intrinsics.checkNotNullExpressionValue(balanceButton, "btnBalanceWithdraw");

                ViewExtensions.setOnClick(balanceButton, new ItemClickAction(18, binding, onSecondary));
                binding.bind(new ViewStateBinder(binding, binding, 11));
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");

                MaterialButton faqButton = ((SystemBannerBinding) binding.getBinding()).btnSystemBannerFaq;
                Intrinsics.checkNotNullExpressionValue(faqButton, "btnSystemBannerFaq");

                // From the banner layout on, callbacks are wrapped in ButtonClickAction rather
                // than ItemClickAction.
                ViewExtensions.setOnClick(faqButton, new ButtonClickAction(14, binding, onPrimary));

                MaterialButton confirmButton = ((SystemBannerBinding) binding.getBinding()).btnSystemBannerConfirm;
                Intrinsics.checkNotNullExpressionValue(confirmButton, "btnSystemBannerConfirm");

                ViewExtensions.setOnClick(confirmButton, new ButtonClickAction(15, binding, onSecondary));
                binding.bind(new BindingDelegate(binding, binding, 3));
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");

                ShapeableImageView photo = ((AvatarBinding) binding.getBinding()).avatarImage;
                Intrinsics.checkNotNullExpressionValue(photo, "ivIdentificationPhoto");

                ViewExtensions.setOnClick(photo, new ButtonClickAction(20, binding, onPrimary));

                ShapeableImageView photoDelete = ((AvatarBinding) binding.getBinding()).badgeImage;
                Intrinsics.checkNotNullExpressionValue(photoDelete, "ivIdentificationPhotoDelete");

                ViewExtensions.setOnClick(photoDelete, new ButtonClickAction(21, binding, onSecondary));
                // This bind block receives the cast AvatarBinding itself along with the holder.
                binding.bind(new MultiplexLambda(((AvatarBinding) binding.getBinding()), 20, binding));
                break;
            }
            // Any kind other than 0 to 3 lands here, so an unexpected kind still casts to
            // TermsActionBinding and throws ClassCastException if the holder carries another
            // binding.
            default: {
                Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");

                MaterialButton confirm = ((TermsActionBinding) binding.getBinding()).primaryButton;
                Intrinsics.checkNotNullExpressionValue(confirm, "btnVacationNotificationConfirm");

                ViewExtensions.setOnClick(confirm, new ButtonClickAction(23, binding, onPrimary));

                MaterialButton reschedule = ((TermsActionBinding) binding.getBinding()).secondaryButton;
                Intrinsics.checkNotNullExpressionValue(reschedule, "btnVacationNotificationReschedule");

                ViewExtensions.setOnClick(reschedule, new ButtonClickAction(24, binding, onSecondary));
                binding.bind(new DelegateBinder(binding, 18));
                break;
            }
        }
    }

    @Override
    public Object invoke(Object variable) {
        switch (kind) {
            case 0: {
                bind((AdapterDelegateViewBindingViewHolder) variable);

                return Unit.INSTANCE;
            }
            case 1: {
                bind((AdapterDelegateViewBindingViewHolder) variable);

                return Unit.INSTANCE;
            }
            case 2: {
                bind((AdapterDelegateViewBindingViewHolder) variable);

                return Unit.INSTANCE;
            }
            case 3: {
                bind((AdapterDelegateViewBindingViewHolder) variable);

                return Unit.INSTANCE;
            }
            default: {
                bind((AdapterDelegateViewBindingViewHolder) variable);

                return Unit.INSTANCE;
            }
        }
    }
}
