/*
 * Interface with no members, usable only as a type tag.
 */
package withdrawal.flow;

public interface WithdrawalMarker {
}
