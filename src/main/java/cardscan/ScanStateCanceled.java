/*
 * The state of a canceled card scan, which carries no data.
 */
package cardscan;

public final class ScanStateCanceled extends ScanState {}
