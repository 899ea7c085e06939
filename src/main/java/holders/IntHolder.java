package holders;

/** A module of the DI graph that holds one number (the vacation mappers get 8). */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
