package identificationstatusinjection;

/**
 * Marks the component that injects IdentificationStatusFragment (Hilt's per-fragment injector entry point); the
 * activity component of the DI graph implements it.
 */
public interface IdentificationStatusFragment_GeneratedInjector {
}
