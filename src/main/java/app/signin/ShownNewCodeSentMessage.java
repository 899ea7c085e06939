/*
 * A stateless SessionHolder marker for the message that a new code was sent, shared as the single
 * INSTANCE.
 */
package app.signin;

public final class ShownNewCodeSentMessage implements SessionHolder {
    public static final ShownNewCodeSentMessage INSTANCE = new ShownNewCodeSentMessage();

    public ShownNewCodeSentMessage() {
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances compare equal, so hashCode returns one constant to stay consistent
        // with equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownNewCodeSentMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1269503112;
    }

    @Override
    public final String toString() {
        return "ShownNewCodeSentMessage";
    }
}
