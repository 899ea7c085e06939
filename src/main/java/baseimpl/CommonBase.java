/*
 * Adds no members; it only combines OtpConfirmEndpoint with the ScreenRouter interface.
 */
package baseimpl;

import app.navigation2.ScreenRouter;
import app.wallet.otp.OtpConfirmEndpoint;

public final class CommonBase extends OtpConfirmEndpoint implements ScreenRouter {
}
