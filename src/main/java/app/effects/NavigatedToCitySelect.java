/*
 * Payload-free event shared as INSTANCE; it does not override equals, so it compares by identity.
 */
package app.effects;

import org.jetbrains.annotations.NotNull;

public final class NavigatedToCitySelect implements LocationSelectionEvent {
   @NotNull
   public static final NavigatedToCitySelect INSTANCE = new NavigatedToCitySelect();
}
