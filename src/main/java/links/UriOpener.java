package links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link the screens show (terms, agreements) in the app that handles it. */
public final class UriOpener {

    private UriOpener() {
    }

    public static void open(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
