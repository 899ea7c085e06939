package events

/**
 * A one-off event that a view model sends to its screen (errors, retry, back).
 */
interface ScreenEvent
