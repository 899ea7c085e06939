package errors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Static helpers of the screens' error and permission paths: the app's settings page (where the
 * user grants a refused permission) and the referral whose invitees screen is open.
 */
public final class ErrorType {
    public static Integer currentReferralId;

    private ErrorType() {
    }

    /** Opens the system's details page of this app. */
    public static void openAppSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
