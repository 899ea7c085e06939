package cache;

/**
 * A cache part that can be emptied; feature stores clear their features through it.
 */
public interface Clearable {
    void clear();
}
