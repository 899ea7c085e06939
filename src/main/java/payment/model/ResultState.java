package payment.model;

/**
 * An abstract SessionHolder subtype with no members, which other state types can extend.
 */
public abstract class ResultState extends SessionHolder {
}
