/*
 * Bundles an AppState with a fixed set of Slot references that the constructor receives. All
 * fields are public and final, so they are set once and read directly by subclasses and callers.
 * None of the slots is null-checked, so any of them can be null.
 */
package core.context;

import state.AppState;
import state.Slot;

public abstract class ContextBase {

  public final AppState coreContext;
  public final Slot accountSlot;
  public final Slot nameSlot;
  public final Slot balanceSlot;
  public final Slot reservedSlot;
  public final Slot transactionSlot;
  public final Slot notificationSlot;
  public final Slot eventSlot;
  public final Slot auxiliarySlot;
  public final Slot spareSlot;
  public final Slot extraSlot;
  public final Slot receiveSlot;
  public final Slot sendSlot;
  public final Slot walletSlot;
  public final Slot blocSlot;
  public final Slot settingsSlot;

  // ignoredSlot is accepted but not stored; the remaining slots stay null.
  public ContextBase(AppState coreContext, Slot ignoredSlot, Slot accountSlot, Slot nameSlot, Slot balanceSlot, Slot transactionSlot, Slot notificationSlot, Slot eventSlot, Slot receiveSlot, Slot sendSlot, Slot walletSlot, Slot blocSlot, Slot settingsSlot) {
      // The parameter order differs from the field declaration order: ignoredSlot comes second,
      // and receiveSlot through settingsSlot come after eventSlot. Positional callers must follow
      // the constructor signature, not the field list.
      this.coreContext = coreContext;
      this.accountSlot = accountSlot;
      this.nameSlot = nameSlot;
      this.balanceSlot = balanceSlot;
      // Code reading reservedSlot, auxiliarySlot, spareSlot or extraSlot must expect null, because
      // this constructor is the only place they are assigned.
      this.reservedSlot = null;
      this.transactionSlot = transactionSlot;
      this.notificationSlot = notificationSlot;
      this.eventSlot = eventSlot;
      this.auxiliarySlot = null;
      this.spareSlot = null;
      this.extraSlot = null;
      this.receiveSlot = receiveSlot;
      this.sendSlot = sendSlot;
      this.walletSlot = walletSlot;
      this.blocSlot = blocSlot;
      this.settingsSlot = settingsSlot;
   }
}
