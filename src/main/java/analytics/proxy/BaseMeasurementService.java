/*
 * Abstract base for classes that implement the MeasurementApi interface.
 */
package analytics.proxy;

import analytics.MeasurementApi;

public abstract class BaseMeasurementService implements MeasurementApi {}
