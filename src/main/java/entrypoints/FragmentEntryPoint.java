package entrypoints;

/**
 * Marks the component that injects TaxPermissionFragment (Hilt's per-fragment injector entry point); the
 * activity component of the DI graph implements it.
 */
public interface FragmentEntryPoint {
}
