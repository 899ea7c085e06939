package options;

/** An option of a circuit.breaker.CacheHolder; a null one picks the holder's constructor without options. */
public interface HolderOption {
}
