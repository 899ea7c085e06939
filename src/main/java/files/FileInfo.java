package files;

import kotlin.text.StringsKt;

/** Number parsing that the payment results use. */
public final class FileInfo {
    private FileInfo() {
    }

    /** The text as an Int, or null when it is not one. */
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
