/*
 * Builds and shows Material alert dialogs tied to the given activity. One tells the user that a
 * file was saved. The other offers to reissue a document, using title and message resources
 * supplied by the caller. Each button's handling goes to a listener object chosen by a type
 * number.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;

import app.dialogs.ButtonClickListener;
import app.dialogs.FragmentDismissListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import taxi.caspiy.R;

public final class SavedFileDialogs {

    public final Context context;

    public SavedFileDialogs(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void showFileSavedDialog() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
        builder.setTitle(R.string.core_file_saved_title);
        builder.setMessage(R.string.core_file_saved_desc);
        builder.setPositiveButton(R.string.core_file_saved_positive_title, new ButtonClickListener(context, 0));
        builder.setNegativeButton(R.string.core_file_saved_negative_title, new FragmentDismissListener(0));
        builder.show();
    }

    /**
     * title and message are string resource ids. Tapping the positive button runs onReissueClick
     * and then dismisses the dialog through CallbackDialogClickListener type 0, which rejects a
     * null callback only at click time.
     */
    public final void showReissueDialog(int title, int message, kotlin.jvm.functions.Function0 onReissueClick) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context, 0);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.document_details_cancel, new FragmentDismissListener(5));
        builder.setPositiveButton(R.string.document_details_reissue, new CallbackDialogClickListener(0, onReissueClick));
        builder.show();
    }
}
