/*
 * Builds IOException messages in one of two forms: a file path, optionally followed by a
 * destination and a message, or a message followed by a status code. Only the status-code form
 * keeps a cause.
 */
package app.image.options;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/** An I/O failure described by a file path or by a status code. */
public class ImageIoException extends IOException {

    public ImageIoException(File file, File destination, String message) {
        super(buildMessage(file, destination, message));
    }
    public ImageIoException(int statusCode, IOException cause, String message) {
        super(message + ", status code: " + statusCode, cause);
    }

    /**
     * Joins the parts in order, so file /a.png, destination /b.png and prefix "copy failed" give
     * "/a.png -> /b.png: copy failed". A null destination or prefix drops that part, and a null
     * file fails the check at once.
     */
    private static String buildMessage(File file, File destination, String prefix) {
        Intrinsics.checkNotNullParameter(file, "file");
        StringBuilder sb = new StringBuilder(file.toString());
        if (destination != null) {
            sb.append(" -> " + destination);
        }
        if (prefix != null) {
            sb.append(": ".concat(prefix));
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

}
