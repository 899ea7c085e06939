/*
 * Abstraction over committed input content: its description, URIs, permission request and
 * underlying platform object.
 */
package input.content;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentCompat {
    ClipDescription getDescription();

    Uri getLinkUri();

    Uri getContentUri();

    void requestPermission();

    Object unwrap();
}
