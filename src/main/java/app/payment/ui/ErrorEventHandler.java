/*
 * Suspend lambda that turns one ScreenEvent into feedback on a BaseInputFragment. It follows the
 * same dispatch as ErrorEventCollector, with two differences. A NavigateBackEvent pops the back
 * stack without any message. Error text events are handed to the fragment's overridable
 * showInputErrors instead of being processed inline. create binds the event to a new copy, and
 * invoke runs it at once and discards its result.
 */
package app.payment.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import events.BackEvent;
import events.ClearErrorEvent;
import events.ScreenEvent;
import events.ShowEmptyStateEvent;
import events.ShowErrorDialogEvent;
import events.ShowErrorTextEvent;
import events.ShowRetryEvent;
import events.VersionUnsupportedEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import messages.Snackbars;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import swipeview.SnackbarBuilder;
import swipeview.StoryProgressState;

import taxi.caspiy.R;

import text.ResourceText;

public final class ErrorEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Bound by create on the per-event copy and read once at the start of invokeSuspend.
    */
   public Object event;
   public final BaseInputFragment fragment;

   public ErrorEventHandler(BaseInputFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object event, Continuation continuation) {
      // Each event gets its own handler, so handling one event never changes another's event
      // field.
      ErrorEventHandler handler = new ErrorEventHandler(this.fragment, continuation);
      handler.event = event;
      return handler;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      // A non-ScreenEvent argument fails this cast with ClassCastException.
      ErrorEventHandler handler = (ErrorEventHandler)this.create((ScreenEvent)event, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The result is ignored and Unit returned; that only holds because no branch suspends.
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, before any UI is touched.
      kotlin.ResultKt.throwOnFailure(result);
      ScreenEvent event = (ScreenEvent)this.event;
      boolean isEmptyStateEvent = event instanceof ShowEmptyStateEvent;
      BaseInputFragment fragment = this.fragment;
      SnackbarBuilder snackbar;
      StoryProgressState style;
      // Checks run top to bottom and the first matching type wins; types matched by none are
      // ignored.
      if (isEmptyStateEvent) {
         // requireActivity throws IllegalStateException for an event that arrives after the
         // fragment is detached.
         FragmentActivity activity = fragment.requireActivity();
         String message = fragment.getString(R.string.no_internet_error);
         snackbar = Snackbars.withCheckedMessage(message, "getString(...)", activity, message);
         style = (StoryProgressState)snackbar.state;
         style.segmentCount = R.color.coralRed;
         style.currentIndex = R.color.white;
         snackbar.applyStyle();
         snackbar.show();
      } else if (event instanceof BackEvent) {
         FragmentActivity activity = fragment.requireActivity();
         String message = fragment.getString(R.string.error_server);
         snackbar = Snackbars.withCheckedMessage(message, "getString(...)", activity, message);
         style = (StoryProgressState)snackbar.state;
         style.segmentCount = R.color.coralRed;
         style.currentIndex = R.color.white;
         snackbar.applyStyle();
         snackbar.show();
      } else if (event instanceof VersionUnsupportedEvent) {
         FragmentActivity activity = fragment.requireActivity();
         String message = fragment.getString(R.string.error_version_unsupported);
         snackbar = Snackbars.withCheckedMessage(message, "getString(...)", activity, message);
         style = (StoryProgressState)snackbar.state;
         style.segmentCount = R.color.coralRed;
         style.currentIndex = R.color.white;
         snackbar.applyStyle();
         snackbar.show();
      } else if (event instanceof events.NavigateBackEvent) {
         fragment.findNavController().popBackStack();
      } else if (!(event instanceof ClearErrorEvent)) {
         if (event instanceof ShowErrorDialogEvent) {
            ErrorEvent error = ((ShowErrorDialogEvent)event).error;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(error, "it");
            FragmentActivity activity = fragment.requireActivity();
            // Joined with a single space, e.g. "Oops" and "No route" give "Oops No route".
            String message = error.title + " " + error.message;
            Intrinsics.checkNotNullParameter(message, "message");
            SnackbarBuilder errorSnackbar = new SnackbarBuilder(activity);
            errorSnackbar.setMessage(message);
            StoryProgressState errorStyle = (StoryProgressState)errorSnackbar.state;
            errorStyle.segmentCount = R.color.coralRed;
            errorStyle.currentIndex = R.color.white;
            errorSnackbar.applyStyle();
            errorSnackbar.show();
            // Only Action.Back navigates, and only after the snackbar is shown; a null action
            // would throw NullPointerException at this switch.
            switch (error.action) {
               case Back:
                  fragment.findNavController().popBackStack();
                  break;
               default:
                  break;
            }
         } else if (event instanceof ShowErrorTextEvent) {
            ShowErrorTextEvent textEvent = (ShowErrorTextEvent)event;
            List fields = textEvent.fields;
            // Resolved with the fragment context; an empty result later suppresses the fallback
            // snackbar in showInputErrors.
            String fallbackMessage = StringResourceResolver.resolve(fragment.requireContext(), textEvent.resource);
            View content = fragment.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
            // Passing the activity content view means fields are searched across the whole screen;
            // a subclass that overrides showInputErrors changes how these events are handled.
            fragment.showInputErrors((ViewGroup)content, fallbackMessage, fields);
         } else if (event instanceof ShowRetryEvent) {
            Context context = fragment.requireContext();
            StringResource title = ResourceText.fromRes(R.string.circuit_breaker_error_title);
            StringResource message = StringResourceResolver.fromNullableInt(new Integer(R.string.circuit_breaker_error_message));
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            // A theme override of 0 keeps the context's default alert dialog theme.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
            builder.setTitle(StringResourceResolver.resolve(context, title));
            builder.setMessage(StringResourceResolver.resolve(context, message));
            // The single button only dismisses the dialog.
            builder.setPositiveButton(R.string.core_got_it, (dialog, which) -> dialog.dismiss());
            builder.create().show();
         }
      } else {
         FragmentActivity activity = fragment.requireActivity();
         String message = fragment.getString(R.string.empty_data_error);
         snackbar = Snackbars.withCheckedMessage(message, "getString(...)", activity, message);
         style = (StoryProgressState)snackbar.state;
         style.segmentCount = R.color.coralRed;
         style.currentIndex = R.color.white;
         snackbar.applyStyle();
         snackbar.show();
      }

      // Always Unit, which invoke relies on when it drops this value.
      return Unit.INSTANCE;
   }
}
