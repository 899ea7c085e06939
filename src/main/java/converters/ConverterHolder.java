package converters;

/** A pair of converters that the DI graph fills by field: the response side and the request key. */
public final class ConverterHolder {
    public Object primary;
    public Object secondary;
}
