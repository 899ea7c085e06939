package api;

/** Further UI customization that ThreeDS2Service.initialize takes beside the SDK's own; it passes it on unused. */
public interface UiCustomizationProvider {
}
