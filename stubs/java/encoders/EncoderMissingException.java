package encoders;

/** Stand-in: the encoders library's exception for a value that has no registered encoder. */
public final class EncoderMissingException extends RuntimeException {

    public EncoderMissingException(String message) {
        super(message);
    }
}
