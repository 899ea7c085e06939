package app.events

import events.ScreenEvent

/** Closes the dialog or sheet that the screen shows (statement details' commands). */
object DismissEvent : ScreenEvent
