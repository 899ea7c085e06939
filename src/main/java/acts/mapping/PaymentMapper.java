package acts.mapping;

/**
 * The employee signature mapper of an act; declares no members, ActMapper maps the signature itself.
 */
public final class PaymentMapper {
}
