/*
 * Zero-argument callback that posts one of two fixed events to a ChannelViewModel through
 * launchTask: a back event for variants 0, 4, 8 and so on up to 28, and a clear-error event for
 * every other variant. invoke is the entry point for callers holding it as a Function0; it
 * delegates to dispatchEvent for every variant and returns Unit, so the variant only matters
 * inside dispatchEvent.
 */
package app.legalform;

import events.BackEvent;
import events.ClearErrorEvent;

import app.payment.ui.ChannelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LegalFormsEventDispatcher extends Lambda implements Function0 {
  // Selects which of the merged lambda bodies runs
  public final int variant;

  /**
   * Target of launchTask for both event kinds.
   */
  public final ChannelViewModel viewModel;

  public LegalFormsEventDispatcher(final ChannelViewModel viewModel, final int variant) {
    // Arity 0 tells the Kotlin lambda base class that this function takes no arguments.
    super(0);
    this.variant = variant;
    this.viewModel = viewModel;
  }

  public final void dispatchEvent() {
    // Both singletons are read up front so each branch only picks one of them.
    BackEvent backEvent = BackEvent.INSTANCE;
    ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
    // Example: variant 12 matches case 12 and sends BackEvent; variant 3 or variant 32 has no
    // case, falls to the default and sends ClearErrorEvent.
    switch (variant) {
    case 0:
      viewModel.launchTask(backEvent);
      return;
    case 1:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 2:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 4:
      viewModel.launchTask(backEvent);
      return;
    case 5:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 6:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 8:
      viewModel.launchTask(backEvent);
      return;
    case 9:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 10:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 12:
      viewModel.launchTask(backEvent);
      return;
    case 13:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 14:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 16:
      viewModel.launchTask(backEvent);
      return;
    case 17:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 18:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 20:
      viewModel.launchTask(backEvent);
      return;
    case 21:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 22:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 24:
      viewModel.launchTask(backEvent);
      return;
    case 25:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 26:
      viewModel.launchTask(clearErrorEvent);
      return;
    case 28:
      viewModel.launchTask(backEvent);
      return;
    // Covers 3, 7, 11, 15, 19, 23, 27 and any value below 0 or above 28.
    default:
      viewModel.launchTask(clearErrorEvent);
      return;
    }
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    // Every branch, default included, does the same thing, so the result is Unit for any variant
    // and the event choice is made solely in dispatchEvent.
    switch (variant) {
    case 0:
      dispatchEvent();
      return unit;
    case 1:
      dispatchEvent();
      return unit;
    case 2:
      dispatchEvent();
      return unit;
    case 4:
      dispatchEvent();
      return unit;
    case 5:
      dispatchEvent();
      return unit;
    case 6:
      dispatchEvent();
      return unit;
    case 8:
      dispatchEvent();
      return unit;
    case 9:
      dispatchEvent();
      return unit;
    case 10:
      dispatchEvent();
      return unit;
    case 12:
      dispatchEvent();
      return unit;
    case 13:
      dispatchEvent();
      return unit;
    case 14:
      dispatchEvent();
      return unit;
    case 16:
      dispatchEvent();
      return unit;
    case 17:
      dispatchEvent();
      return unit;
    case 18:
      dispatchEvent();
      return unit;
    case 20:
      dispatchEvent();
      return unit;
    case 21:
      dispatchEvent();
      return unit;
    case 22:
      dispatchEvent();
      return unit;
    case 24:
      dispatchEvent();
      return unit;
    case 25:
      dispatchEvent();
      return unit;
    case 26:
      dispatchEvent();
      return unit;
    case 28:
      dispatchEvent();
      return unit;
    default:
      dispatchEvent();
      return unit;
    }
  }
}
