/*
 * The idle scan state, shared through the single instance field.
 */
package cardscan;

public final class ScanStateIdle extends ScanState {
   public static final ScanStateIdle instance = new ScanStateIdle();
}
