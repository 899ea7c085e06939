/*
 * Marker interface that declares nothing beyond what it inherits from ResetFilterSpec.
 */
package app.navigation2;

import app.wallet.otp.ResetFilterSpec;

public interface ScreenRouter extends ResetFilterSpec {
}
