/*
 * Shows a progress dialog that cannot be cancelled, with an optional background image and spinner
 * tint. showProgress inflates the layout, applies the image and color, and stores the new dialog
 * in the dialog field, which holds only the latest one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ru.lorvimex.tds.sdk.R;

public final class ProgressViewManager {
    public ProgressViewDialog dialog;

    public void showProgress(final Context context, final Bitmap background, final String progressColor) {
        // The context must be an Activity, because its layout inflater is reached through a cast.
        final View view = ((Activity)context).getLayoutInflater().inflate(R.layout.progress_view_layout, null);

        if (background != null) {
            final ImageView imageView = view.findViewById(R.id.ivBackground);
            if (imageView != null) {
                imageView.setImageBitmap(background);
            }
        }

        dialog = new ProgressViewDialog(context, R.style.SdkProgressViewTheme);
        // Neither back press nor touches outside close it, so it stays until dismissed through the
        // dialog field.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // A null or empty color keeps the spinner's default. Otherwise the parsed color is
        // multiplied into its drawable.
        if (!TextUtils.isEmpty(progressColor)) {
            final ProgressBar progressBar = view.findViewById(R.id.progress_bar);
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.MULTIPLY);
        }

        dialog.setContentView(view);
        dialog.show();
    }
}
