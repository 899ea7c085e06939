package box;

/** Carries a command to the home mapper; the DI graph sets {@link #command} first. */
public final class CommandBox {
    public Object command;
}
