package astralinjection;

/**
 * Marks the component that injects NoAstralSignatureFragment (Hilt's per-fragment injector entry point); the
 * activity component of the DI graph implements it.
 */
public interface NoAstralSignatureFragment_GeneratedInjector {
}
