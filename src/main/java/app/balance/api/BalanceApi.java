/*
 * Marker interface for the balance API; it declares nothing beyond ResetFilterSpec.
 */
package app.balance.api;

import ui.ResetFilterSpec;

public interface BalanceApi extends ResetFilterSpec {
}
