package app.rating;

/** A side effect of the answer rating screen. */
public interface RateManagerEffect {
}
