/*
 * Immutable holder of a single Uri, which the constructor does not check for null.
 */
package camera;

import android.net.Uri;

public final class SavedUri {

    public final Uri uri;

    public SavedUri(Uri uri) {
        this.uri = uri;
    }
}
