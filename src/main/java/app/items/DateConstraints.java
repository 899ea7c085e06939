package app.items;

/**
 * The dates a date-picker item lets the user choose, such as PastAndPresent.
 */
public interface DateConstraints {
}
