/*
 * The base type for a card scan's states: idle, canceled or scanned.
 */
package cardscan;

public abstract class ScanState {}
