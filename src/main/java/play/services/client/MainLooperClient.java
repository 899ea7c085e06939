/*
 * Builds one shared default instance when the class loads, using a ClientBuilder. Settings and the
 * main looper are filled in only where the builder left them null.
 */
package play.services.client;

import android.os.Looper;

import builder.ClientBuilder;

import config.ClientSettings;

public final class MainLooperClient {
  public static final MainLooperClient DEFAULT;
  public final ClientSettings client;

  static {
    ClientBuilder builder = new ClientBuilder(12, 0);
    // Defaults are applied only to null fields, so any value the builder already set is kept.
    if (builder.settings == null) {
      builder.settings = new ClientSettings(9);
    }
    if (builder.looper == null) {
      builder.looper = Looper.getMainLooper();
    }
    DEFAULT = new MainLooperClient((ClientSettings) builder.settings, (Looper) builder.looper);
  }

  public MainLooperClient(ClientSettings client, Looper looper) {
    this.client = client;
  }
}
