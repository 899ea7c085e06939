/*
 * Wraps another MeasurementApi and passes each call straight through to it, returning whatever the
 * wrapped instance returns. Every override is final and does nothing but make the delegate call,
 * so results, nulls and exceptions all come from the delegate. The class holds no state of its own
 * beyond that one reference.
 */
package analytics.proxy;

import android.os.Bundle;

import analytics.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class ForwardingMeasurementService extends BaseMeasurementService {
  /**
   * Public and set once in the constructor. The constructor does not check it for null, so a null
   * delegate only fails, with a NullPointerException, when a method is first called.
   */
  public final MeasurementApi delegate;

  public ForwardingMeasurementService(MeasurementApi delegate) {
    this.delegate = delegate;
  }

  @Override
  public final long getCurrentTime() {
    return this.delegate.getCurrentTime();
  }

  @Override
  public final List getConditionalUserProperties(String first, String second) {
    return this.delegate.getConditionalUserProperties(first, second);
  }

  @Override
  public final void setUserIdProperty(String value) {
    this.delegate.setUserIdProperty(value);
  }

  @Override
  public final int getMaxUserProperties(String value) {
    return this.delegate.getMaxUserProperties(value);
  }

  @Override
  public final String getGmpAppId() {
    return this.delegate.getGmpAppId();
  }

  @Override
  public final void setDefaultEventParameters(Bundle bundle) {
    this.delegate.setDefaultEventParameters(bundle);
  }

  @Override
  public final void setConsentSettings(String value) {
    this.delegate.setConsentSettings(value);
  }

  @Override
  public final String getAppInstanceId() {
    return this.delegate.getAppInstanceId();
  }

  @Override
  public final Map getUserProperties(String first, String second, boolean flag) {
    return this.delegate.getUserProperties(first, second, flag);
  }

  @Override
  public final String getCurrentScreenName() {
    return this.delegate.getCurrentScreenName();
  }

  @Override
  public final void logEventInternal(String first, String second, Bundle bundle) {
    this.delegate.logEventInternal(first, second, bundle);
  }

  @Override
  public final String getCurrentScreenClass() {
    return this.delegate.getCurrentScreenClass();
  }

  @Override
  public final void setEventParameters(String first, String second, Bundle bundle) {
    this.delegate.setEventParameters(first, second, bundle);
  }
}
