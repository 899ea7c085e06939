/*
 * A RateManagerEffect with no fields, exposed through the shared INSTANCE.
 */
package app.rating;

public final class EmptyRatingState implements RateManagerEffect {
    public static final EmptyRatingState INSTANCE = new EmptyRatingState();
}
