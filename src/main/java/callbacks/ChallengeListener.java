package callbacks;

/**
 * What the HTML challenge's web view client reports to: the challenge screen that owns it, under
 * the kind of screen the SDK gave it.
 */
public final class ChallengeListener {
    public final int kind;
    public final Object owner;

    public ChallengeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
