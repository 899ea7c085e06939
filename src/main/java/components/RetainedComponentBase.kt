package components

/** The type of the component that outlives an activity's recreation (app.di.ServiceComponentImpl), as Hilt generates one. */
interface RetainedComponentBase
