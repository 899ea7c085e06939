/*
 * Routes three kinds of outside events on the ticket details screen into its view model. An
 * activity result is handed to the fragment's file result handler. A fragment result carries the
 * rating flag into RateSentCoroutine. A click on the close-ticket menu item starts
 * CloseTicketCoroutine. Each path reads the view model through fragment.createViewModel at the
 * moment the event arrives.
 */
package app.ticketdetails;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

import chat.CloseTicketCoroutine;
import chat.RateSentCoroutine;
import ticketdetails.TicketDetailsViewModel;

import handlers.FileResultHandler;

import app.injection2.ActionFunctionAdapter;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

import taxi.caspiy.R;

import kotlin.reflect.KProperty;

public final class TicketDetailsCallbacks implements Toolbar.OnMenuItemClickListener, FragmentResultListener, ActivityResultCallback<ActivityResult> {
    public final TicketDetailsFragment fragment;

    public TicketDetailsCallbacks(TicketDetailsFragment ticketDetailsFragment) {
        this.fragment = ticketDetailsFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult = obj;
        KProperty[] kPropertyArr = TicketDetailsFragment.bindingProperties;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ticketDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // The fragment's messageSender must be assigned before any activity result arrives. If it
        // is null, the method throws UninitializedPropertyAccessException naming
        // fileResultHandler, and the result is not handled.
        FileResultHandler fileResultHandler = ticketDetailsFragment.messageSender;
        if (fileResultHandler != null) {
            // The handler receives the raw result together with an adapter wrapping the current
            // view model.
            fileResultHandler.handleResult(activityResult, new ActionFunctionAdapter(1, ticketDetailsFragment.createViewModel()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fileResultHandler");
            throw null;
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        KProperty[] kPropertyArr = TicketDetailsFragment.bindingProperties;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ticketDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        TicketDetailsViewModel createViewModel = ticketDetailsFragment.createViewModel();
        // Bundle.getBoolean returns false when the key is absent, so a result without the flag is
        // reported as a rating that was not sent.
        boolean z = bundle.getBoolean("RATE_MANAGER_RATE_SENT_RESULT_KEY");
        createViewModel.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new RateSentCoroutine(createViewModel, z, null));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        KProperty[] kPropertyArr = TicketDetailsFragment.bindingProperties;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ticketDetailsFragment, "this$0");
        // Returning false for any other item leaves that click unconsumed. Returning true below
        // marks the close-ticket click as handled.
        if (menuItem.getItemId() != R.id.menu_ticket_details_close_ticket) {
            return false;
        }
        TicketDetailsViewModel createViewModel = ticketDetailsFragment.createViewModel();
        createViewModel.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new CloseTicketCoroutine(createViewModel, null));
        return true;
    }
}
