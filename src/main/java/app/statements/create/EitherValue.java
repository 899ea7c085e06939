/*
 * Common view of a placeholder value as one value or two.
 */
package app.statements.create;

public interface EitherValue {
    SingleValue asSingle();
    DoubleValue asDouble();
}
