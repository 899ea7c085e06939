/*
 * Interface that exposes one shared Helper, created when the interface is initialised.
 */
package play.services.client;

public interface SharedHolder {
  Helper HELPER = new Helper();
}
