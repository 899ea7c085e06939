/*
 * Suspend lambda that reacts to one ScreenEvent on a BaseLayoutFragment. create binds the event to
 * a fresh copy, invoke runs that copy at once, and invokeSuspend picks a reaction by event type.
 * Empty state, back, unsupported version and clear-error events each show a red snackbar with
 * fixed text. An error dialog event shows its title and message as a snackbar and pops the back
 * stack when the error asks to go back. Error text events mark fields, and retry events show a
 * dismiss-only alert. No branch suspends, so each event is fully handled within one invokeSuspend
 * call.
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

import extensions.UiExtensions;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import messages.Snackbars;

import ru.selvotec.core.presentation.ErrorEvent.Action;
import ru.selvotec.core.view.error.ProcessInputResult;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import swipeview.SnackbarBuilder;
import swipeview.StoryProgressState;

import taxi.caspiy.R;

import text.ResourceText;

public final class ErrorEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create on the copy that handles the event; the instance create is called on keeps its
    * own value.
    */
   public Object event;
   public final BaseLayoutFragment fragment;

   public ErrorEventCollector(BaseLayoutFragment fragment, Continuation continuation) {
      // Arity 2 counts the event and the continuation passed to invoke.
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object event, Continuation continuation) {
      // A new collector per event keeps repeated events from overwriting each other's event field.
      ErrorEventCollector collector = new ErrorEventCollector(this.fragment, continuation);
      collector.event = event;
      return collector;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      // The casts throw ClassCastException if the caller passes something that is not a
      // ScreenEvent or a Continuation.
      ErrorEventCollector collector = (ErrorEventCollector)this.create((ScreenEvent)event, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The value of invokeSuspend is dropped and Unit returned, which is correct because
      // invokeSuspend always returns Unit.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, before any UI work starts.
      kotlin.ResultKt.throwOnFailure(result);
      ScreenEvent event = (ScreenEvent)this.event;
      boolean isEmptyStateEvent = event instanceof ShowEmptyStateEvent;
      BaseLayoutFragment fragment = this.fragment;
      SnackbarBuilder snackbar;
      StoryProgressState style;
      // Types are tested in this order and only the first match acts; an event matching none of
      // the checks is dropped without any feedback.
      if (isEmptyStateEvent) {
         // requireActivity throws IllegalStateException if the event arrives after the fragment
         // has been detached.
         FragmentActivity activity = fragment.requireActivity();
         String message = fragment.getString(R.string.no_internet_error);
         snackbar = Snackbars.withCheckedMessage(message, "getString(...)", activity, message);
         style = (StoryProgressState)snackbar.state;
         // Same colour pair as every other snackbar here: coral red and white resources go into
         // the state before applyStyle.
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
      } else if (!(event instanceof ClearErrorEvent)) {
         if (event instanceof ShowErrorDialogEvent) {
            ErrorEvent error = ((ShowErrorDialogEvent)event).error;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(error, "it");
            FragmentActivity activity = fragment.requireActivity();
            // Joined with one space, e.g. title "Error" and message "Try later" give "Error Try
            // later"; a null part appears as the text null.
            String message = error.title + " " + error.message;
            Intrinsics.checkNotNullParameter(message, "message");
            SnackbarBuilder errorSnackbar = new SnackbarBuilder(activity);
            errorSnackbar.setMessage(message);
            StoryProgressState errorStyle = (StoryProgressState)errorSnackbar.state;
            errorStyle.segmentCount = R.color.coralRed;
            errorStyle.currentIndex = R.color.white;
            errorSnackbar.applyStyle();
            errorSnackbar.show();
            Action action = Action.Back;
            // Only Action.Back also navigates, after the snackbar has been shown; any other action
            // leaves the screen in place.
            if (error.action == action) {
               // Goes through BaseLayoutFragment.findNavController, so a nested nav host is popped
               // in preference to this fragment's own controller.
               fragment.findNavController().popBackStack();
            }
         } else if (event instanceof ShowErrorTextEvent) {
            ShowErrorTextEvent textEvent = (ShowErrorTextEvent)event;
            List fields = textEvent.fields;
            // The fallback text is resolved before the view check, so it is computed even when the
            // fragment no longer has a view.
            String fallbackMessage = StringResourceResolver.resolve(fragment.requireContext(), textEvent.resource);
            View content = fragment.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
            // Field errors are looked up in the whole activity content view, not only in the
            // fragment's own view.
            ViewGroup group = (ViewGroup)content;
            Intrinsics.checkNotNullParameter(fields, "fields");
            Intrinsics.checkNotNullParameter(fallbackMessage, "fallbackMessage");
            // Same steps as BaseInputFragment.showInputErrors, which BaseLayoutFragment lacks.
            // Without a view nothing happens. Listed fields are marked, and a fallback snackbar
            // appears only when none was placed and the text is non-empty. An empty list clears
            // every input error under the content view.
            if (fragment.getView() != null) {
               if (!((Collection)fields).isEmpty()) {
                  ProcessInputResult inputResult = UiExtensions.processInputErrors(fields, group);
                  if ((inputResult == ProcessInputResult.NO_VALIDATION_ERROR || inputResult == ProcessInputResult.NOT_FOUND) && fallbackMessage.length() > 0) {
                     FragmentActivity activity = fragment.requireActivity();
                     SnackbarBuilder fallbackSnackbar = new SnackbarBuilder(activity);
                     fallbackSnackbar.setMessage(fallbackMessage);
                     StoryProgressState fallbackStyle = (StoryProgressState)fallbackSnackbar.state;
                     fallbackStyle.segmentCount = R.color.coralRed;
                     fallbackStyle.currentIndex = R.color.white;
                     fallbackSnackbar.applyStyle();
                     fallbackSnackbar.show();
                  }
               } else {
                  View root = fragment.requireActivity().findViewById(android.R.id.content);
                  Intrinsics.checkNotNullExpressionValue(root, "findViewById(...)");
                  UiExtensions.clearInputErrors((ViewGroup)root);
               }
            }
         } else if (event instanceof ShowRetryEvent) {
            Context context = fragment.requireContext();
            StringResource title = ResourceText.fromRes(R.string.circuit_breaker_error_title);
            // The message id is boxed for the nullable-int resolver, while the title comes from a
            // plain resource; both are resolved against the fragment context below.
            StringResource message = StringResourceResolver.fromNullableInt(new Integer(R.string.circuit_breaker_error_message));
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            // A theme override of 0 keeps the context's default alert dialog theme.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
            builder.setTitle(StringResourceResolver.resolve(context, title));
            builder.setMessage(StringResourceResolver.resolve(context, message));
            // The only button dismisses the dialog and nothing else runs.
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

      // Always Unit, which is what lets invoke discard this value.
      return Unit.INSTANCE;
   }
}
