package app.appdetails

/** A one-shot effect of the application details dialog, handled by its side-effect handler. */
interface ApplicationDetailsEffect
