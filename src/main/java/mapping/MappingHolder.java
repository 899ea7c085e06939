package mapping;

/** Carries the replenishment mapping to the main screen's state factory. */
public final class MappingHolder {
    public Object replenishment;
}
