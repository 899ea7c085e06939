/*
 * One-argument Kotlin function whose index, fixed at construction, decides which part of the
 * ticket details screen a new state value updates. invoke casts its argument to the type that
 * index expects: Boolean for 0, 2 and 3, LoadingState for 1, List for 4, Number for 5, String for
 * 6, 7 and any index above 8, and OnBackPressedCallback for 8. Flag indices go through
 * applyVisibility and text indices through handleText. A value of the wrong type throws
 * ClassCastException.
 */
package app.ticketdetails;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.textfield.CallbackRunnable;

import kotlin.jvm.internal.Intrinsics;

import app.chat.AttachmentResolver;
import app.chat.AttachmentStateReset;
import ticketdetails.TicketDetailsViewModel;

import java.util.List;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.selvotec.core.presentation.model.LoadingState;

import taxi.caspiy.R;

import kotlin.reflect.KProperty;

public final class TicketDetailsUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final TicketDetailsFragment fragment;

    public TicketDetailsUpdater(TicketDetailsFragment ticketDetailsFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = ticketDetailsFragment;
    }

    /**
     * Index 0 enables or disables the send button, and index 2 shows or hides the close-ticket
     * menu item. Any other index, which is 3 from invoke, toggles the whole message input bar.
     */
    public final void applyVisibility(boolean z) {
        int i = this.index;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = TicketDetailsFragment.bindingProperties;
                ticketDetailsFragment.getBinding().btnTicketDetailsSendMessage.setEnabled(z);
                return;
            case 2:
                KProperty[] kPropertyArr2 = TicketDetailsFragment.bindingProperties;
                ticketDetailsFragment.getBinding().toolbarTicketDetails.getMenu().findItem(R.id.menu_ticket_details_close_ticket).setVisible(z);
                return;
            // The divider, bar background, attach icon, text field and send button are all shown
            // or hidden together, so the input bar never appears partly visible.
            default:
                KProperty[] kPropertyArr3 = TicketDetailsFragment.bindingProperties;
                View view = ticketDetailsFragment.getBinding().vTicketDetailsDivider;
                Intrinsics.checkNotNullExpressionValue(view, "vTicketDetailsDivider");
                androidx.core.view.ViewKt.setVisible(view, z);
                View view2 = ticketDetailsFragment.getBinding().vTicketDetailsBottomBarBackground;
                Intrinsics.checkNotNullExpressionValue(view2, "vTicketDetailsBottomBarBackground");
                androidx.core.view.ViewKt.setVisible(view2, z);
                ImageView imageView = ticketDetailsFragment.getBinding().ivTicketDetailsAttachFile;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivTicketDetailsAttachFile");
                androidx.core.view.ViewKt.setVisible(imageView, z);
                EditText editText = ticketDetailsFragment.getBinding().etTicketDetails;
                Intrinsics.checkNotNullExpressionValue(editText, "etTicketDetails");
                androidx.core.view.ViewKt.setVisible(editText, z);
                ImageButton imageButton = ticketDetailsFragment.getBinding().btnTicketDetailsSendMessage;
                Intrinsics.checkNotNullExpressionValue(imageButton, "btnTicketDetailsSendMessage");
                androidx.core.view.ViewKt.setVisible(imageButton, z);
                return;
        }
    }

    /**
     * Index 6 sets the toolbar title and index 7 sets the subtitle. Any other index, which from
     * invoke means one above 8, hands the string to AttachmentResolver inside an Orbit intent.
     */
    public final void handleText(final String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        int i = this.index;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        switch (i) {
            case 6:
                KProperty[] kPropertyArr = TicketDetailsFragment.bindingProperties;
                ticketDetailsFragment.getBinding().toolbarTicketDetails.setTitle(str);
                return;
            case 7:
                KProperty[] kPropertyArr2 = TicketDetailsFragment.bindingProperties;
                // The subtitle is not the raw string; it is formatted into the
                // ticket_details_subtitle resource with the string as its argument.
                ticketDetailsFragment.getBinding().toolbarTicketDetails.setSubtitle(ticketDetailsFragment.getString(R.string.ticket_details_subtitle, str));
                return;
            default:
                TicketDetailsViewModel createViewModel = ticketDetailsFragment.createViewModel();
                createViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, (context, continuation) -> new AttachmentResolver(str, createViewModel).invoke(context, continuation));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast unboxes into a primitive boolean, so a null value throws
                // NullPointerException.
                applyVisibility((Boolean) obj);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] kPropertyArr = TicketDetailsFragment.bindingProperties;
                FrameLayout frameLayout = ticketDetailsFragment.getBinding().layoutTicketDetailsLoading.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // The loading overlay is shown for LOADING and for LIGHT_LOADING, and hidden for
                // every other state.
                androidx.core.view.ViewKt.setVisible(frameLayout, loadingState == LoadingState.LOADING || loadingState == LoadingState.LIGHT_LOADING);
                // Any state other than LOADING makes the overlay background transparent, so
                // LIGHT_LOADING shows the overlay without a backdrop. No branch here puts an
                // opaque background back, so after the first non-LOADING state a later LOADING
                // also shows a transparent overlay.
                if (loadingState != LoadingState.LOADING) {
                    ticketDetailsFragment.getBinding().layoutTicketDetailsLoading.rootView.setBackgroundResource(R.color.transparent);
                }
                return unit;
            case 2:
                applyVisibility((Boolean) obj);
                return unit;
            case 3:
                applyVisibility((Boolean) obj);
                return unit;
            case 4:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Replaces the adapter's items with the new list and passes the fragment in a
                // CallbackRunnable to setItems.
                ticketDetailsFragment.messagesAdapter.setItems(list, new CallbackRunnable(5, ticketDetailsFragment));
                return unit;
            case 5:
                // The number is written even when it is 0. The badge is attached to the
                // attach-file icon only for a count above 0, and is detached otherwise. For
                // example, 3 shows a badge reading 3, while 0 removes it.
                int intValue = ((Number) obj).intValue();
                // badgeLazy builds the badge on its first getValue, so the first count received
                // triggers creation.
                kotlin.Lazy lazyHolder = ticketDetailsFragment.badgeLazy;
                ((BadgeDrawable) lazyHolder.getValue()).setNumber(intValue);
                kotlin.Lazy lazyHolder2 = ticketDetailsFragment.badgeLazy;
                if (intValue > 0) {
                    BadgeUtils.attachBadgeDrawable((BadgeDrawable) lazyHolder2.getValue(), ticketDetailsFragment.getBinding().ivTicketDetailsAttachFile);
                } else {
                    BadgeUtils.detachBadgeDrawable((BadgeDrawable) lazyHolder2.getValue(), ticketDetailsFragment.getBinding().ivTicketDetailsAttachFile);
                }
                return unit;
            case 6:
                handleText((String) obj);
                return unit;
            case 7:
                handleText((String) obj);
                return unit;
            case 8:
                // The back-press callback is only checked for null. The press itself just starts
                // an intent that runs AttachmentStateReset on the view model.
                Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
                TicketDetailsViewModel createViewModel = ticketDetailsFragment.createViewModel();
                createViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, (context, continuation) -> new AttachmentStateReset().invoke(context, continuation));
                return unit;
            default:
                handleText((String) obj);
                return unit;
        }
    }
}
