/*
 * Value object pairing a security warning type with its severity, both fixed at construction.
 */
package unnamed;

import com.emvco3ds.sdk.spec.Warning;

public final class SecurityWarning {

    public final SecurityWarningType type;
    public final Warning.Severity severity;

    public SecurityWarning(SecurityWarningType type, String message, Warning.Severity severity) {
        this.type = type;
        this.severity = severity;
    }
}
