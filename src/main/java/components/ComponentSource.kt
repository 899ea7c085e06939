package components

/** The application's component: hands out the component that lives as long as an activity's state. */
interface ComponentSource {
    fun retainedComponent(): ActivityComponentSource
}
