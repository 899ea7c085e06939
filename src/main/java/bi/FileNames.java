package bi;

/** A file name's parts, as the Downloads saver reads them. */
public final class FileNames {
    private FileNames() {
    }

    /** The text after the name's last dot, empty when it has none (kotlin.io's File.extension). */
    public static String getExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }
}
