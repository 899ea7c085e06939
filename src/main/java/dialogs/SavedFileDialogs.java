package dialogs;

import android.app.Activity;
import android.content.Context;

import app.dialogs.ButtonClickListener;
import app.dialogs.FragmentDismissListener;

import kotlin.jvm.internal.Intrinsics;

import app.state.reducers.ApplicationsActionReference;

import taxi.caspiy.R;

/**
 * Builds and shows confirmation dialogs tied to the given activity.
 */
public final class SavedFileDialogs {

    public final Context context;

    public SavedFileDialogs(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Offers a positive button that acts on the context and a negative button that just dismisses.
     */
    public final void showFileSavedDialog() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        y8.b_2 builder = new y8.b_2(context, 0);
        builder.q(R.string.core_file_saved_title);
        builder.l(R.string.core_file_saved_desc);
        builder.o(R.string.core_file_saved_positive_title, new ButtonClickListener(context, 0));
        builder.n(R.string.core_file_saved_negative_title, new FragmentDismissListener(0));
        builder.k();
    }

    /**
     * Title and message are string resource ids; the reissue callback runs before the dialog is
     * dismissed.
     */
    public final void showReissueDialog(int title, int message, ApplicationsActionReference onReissueClick) {
        y8.b_2 builder = new y8.b_2(this.context, 0);
        builder.q(title);
        builder.l(message);
        builder.n(R.string.document_details_cancel, new FragmentDismissListener(5));
        builder.o(R.string.document_details_reissue, new CallbackDialogClickListener(0, onReissueClick));
        builder.k();
    }
}
