package selfemploymentinjection;

/**
 * Marks the component that injects TalbeNexFragment (Hilt's per-fragment injector entry point); the
 * activity component of the DI graph implements it.
 */
public interface TalbeNexFragment_GeneratedInjector {
}
