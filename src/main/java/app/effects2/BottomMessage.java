package app.effects2;

/** The bottom message of the device-trust screen: given or hidden. */
public interface BottomMessage {
}
