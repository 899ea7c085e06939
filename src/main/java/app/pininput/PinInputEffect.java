package app.pininput;

/** One-off effects of the PIN input screen (navigation, biometric prompt, messages), handled by PinInputFragment. */
public interface PinInputEffect {
}
