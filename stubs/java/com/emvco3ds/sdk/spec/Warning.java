// Stand-in for the EMVCo 3DS SDK spec's Warning (com.emvco3ds.sdk.spec, not served): only the
// severity that the app's device security checks attach to their warnings.
package com.emvco3ds.sdk.spec;

public class Warning {
    public enum Severity { LOW, MEDIUM, HIGH }
}
