/*
 * Builds and shows a Material alert dialog about disabled location permission, with a fixed title
 * and the caller's message. Its Cancel button only dismisses, and its Settings button opens the
 * app settings and then dismisses.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import taxi.caspiy.R;

public final class LocationPermissionDialog {
    public static void show(Context context, StringResource stringResource) {
        Intrinsics.checkNotNullParameter(stringResource, "message");
        // The title is wrapped as a StringResource, so it resolves through the same resolver as
        // the message.
        StringResource title = StringResourceResolver.fromNullableInt(R.string.core_location_permission_disabled_dialog_title);
        Intrinsics.checkNotNullParameter(title, "title");
        // Theme override 0 keeps the context's default alert dialog theme.
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, 0);
        alertDialogBuilder.setTitle(StringResourceResolver.resolve(context, title));
        alertDialogBuilder.setMessage(StringResourceResolver.resolve(context, stringResource));
        alertDialogBuilder.setNegativeButton(R.string.core_action_cancel, new FragmentDismissListener(1));
        // classId 1 on the listener selects the open-app-settings branch.
        alertDialogBuilder.setPositiveButton(R.string.core_action_settings, new ButtonClickListener(context, 1));
        alertDialogBuilder.create().show();
    }
}
