package itemmapping;

/** The home modules' item mapper; the DI graph sets the command it maps with in {@link #delegate}. */
public final class ItemMapper {
    public Object delegate;
}
