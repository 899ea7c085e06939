package copysignsinjection;

/**
 * Marks the component that injects CopySignsDialogFragment (Hilt's per-fragment injector entry point); the
 * activity component of the DI graph implements it.
 */
public interface CopySignsDialogFragment_GeneratedInjector {
}
