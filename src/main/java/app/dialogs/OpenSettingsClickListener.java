package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import errors.ErrorType;

/** Dialog button that opens this app's system settings page (where a refused permission is granted); kind 1: camera. */
public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;

    public OpenSettingsClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ErrorType.openAppSettings(context);
    }
}
