/*
 * Enumerates security warning kinds with codes SW01 to SW05; toString returns the code, not the
 * constant's name.
 */
package unnamed;

public enum SecurityWarningType {
    DEVICE_JAILBROKEN("SW01"),
    SDK_TAMPERED("SW02"),
    RUNNING_IN_EMULATOR("SW03"),
    DEBUGGER_ATTACHED("SW04"),
    OS_NOT_SUPPORTED("SW05");

    public final String code;

    SecurityWarningType(String s) {
        code = s;
    }

    @Override
    public String toString() {
        return code;
    }
}
