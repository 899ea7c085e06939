package kn;

import events.ScreenEvent;

/** A one-off event for the screen (the document rejection's errors), sent like the other screen events. */
public interface UiEvent extends ScreenEvent {
}
