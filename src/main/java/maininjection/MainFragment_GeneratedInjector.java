package maininjection;

/**
 * Marks the component that injects MainFragment (Hilt's per-fragment injector entry point); the
 * activity component of the DI graph implements it.
 */
public interface MainFragment_GeneratedInjector {
}
