package ae

/** Holds the dependency component that the app's classes are injected from. */
interface GeneratedComponentHolder {
    val generatedComponent: Any
}
