package passportdetailsinjection;

/**
 * Marks the component that injects PassportDetailsFragment (Hilt's per-fragment injector entry point); the
 * activity component of the DI graph implements it.
 */
public interface PassportDetailsFragment_GeneratedInjector {
}
