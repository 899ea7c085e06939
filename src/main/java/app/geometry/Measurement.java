package app.geometry;

/**
 * An item's offsets as a list decoration reads them: Sides, Orientation or Unspecified.
 */
public interface Measurement {
}
