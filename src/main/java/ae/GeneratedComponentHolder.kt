package ae

import dagger.hilt.internal.GeneratedComponentManager

/**
 * Holds the dependency component that the app's classes are injected from; Hilt's entry points
 * (EntryPointAccessors.fromApplication) read it as the application's GeneratedComponentManager.
 */
interface GeneratedComponentHolder : GeneratedComponentManager<Any> {
    val generatedComponent: Any

    override fun generatedComponent(): Any = generatedComponent
}
