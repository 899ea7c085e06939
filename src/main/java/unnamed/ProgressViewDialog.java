/*
 * Dialog that only passes its context and theme resource to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class ProgressViewDialog extends Dialog {
    public ProgressViewDialog(final Context context, final int theme) {
        super(context, theme);
    }
}
