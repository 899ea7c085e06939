/*
 * Stateless event singleton. equals accepts any instance of the class and hashCode is a fixed
 * constant, so all instances compare equal.
 */
package app.identification.country;

public final class IdentificationClosingRequested implements IdentificationEvent {
    public static final IdentificationClosingRequested INSTANCE = new IdentificationClosingRequested();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IdentificationClosingRequested);
    }

    public final int hashCode() {
        return 994945782;
    }

    public final String toString() {
        return "IdentificationFlowClosingRequested";
    }
}
