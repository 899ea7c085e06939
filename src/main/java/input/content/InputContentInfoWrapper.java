/*
 * Adapts the platform InputContentInfo to InputContentCompat by forwarding each call to one
 * wrapped instance. It can either build a new InputContentInfo from a content URI, a description
 * and a link URI, or wrap an existing one passed as Object.
 */
package input.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentCompat {
    public final InputContentInfo inputContentInfo;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        // Builds a platform InputContentInfo, a class that exists only from API 25.
        this.inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override // input.content.InputContentCompat
    public final ClipDescription getDescription() {
        return this.inputContentInfo.getDescription();
    }

    @Override // input.content.InputContentCompat
    public final Uri getLinkUri() {
        return this.inputContentInfo.getLinkUri();
    }

    @Override // input.content.InputContentCompat
    public final void requestPermission() {
        this.inputContentInfo.requestPermission();
    }

    @Override // input.content.InputContentCompat
    public final Object unwrap() {
        // Returns the same instance that was wrapped or built, so callers can pass it back to
        // platform APIs.
        return this.inputContentInfo;
    }

    public InputContentInfoWrapper(Object inputContentInfo) {
        // Throws ClassCastException when the argument is not an InputContentInfo.
        this.inputContentInfo = (InputContentInfo) inputContentInfo;
    }

    @Override // input.content.InputContentCompat
    public final Uri getContentUri() {
        return this.inputContentInfo.getContentUri();
    }
}
