/*
 * Payload-free event shared as INSTANCE; it does not override equals, so it compares by identity.
 */
package app.effects;

import org.jetbrains.annotations.NotNull;

public final class NavigatedToSearch implements LocationSelectionEvent {
   @NotNull
   public static final NavigatedToSearch INSTANCE = new NavigatedToSearch();
}
