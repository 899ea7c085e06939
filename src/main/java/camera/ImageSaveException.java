/*
 * Unchecked exception that carries a message and an underlying cause.
 */
package camera;

public final class ImageSaveException extends RuntimeException {
    public ImageSaveException(String str, Throwable th) {
        super(str, th);
    }
}
