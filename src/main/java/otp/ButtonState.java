/*
 * Base for button states, each supplying the title text the button shows.
 */
package otp;

import ru.selvotec.core_utils.StringResource;

public abstract class ButtonState {
    public abstract StringResource getTitle();
}
