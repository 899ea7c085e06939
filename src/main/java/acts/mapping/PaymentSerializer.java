package acts.mapping;

/**
 * The manager signature mapper of an act; declares no members, ActMapper maps the signature itself.
 */
public final class PaymentSerializer {
}
