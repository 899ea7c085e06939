/*
 * Stateless navigation event for going back with a result, exposed as one shared instance; any two
 * instances compare equal, and the hash is a constant.
 */
package app.legalform;

import androidx.annotation.Nullable;

public final class NavigatedBackWithResult implements LegalFormsNavigation {
  public static final NavigatedBackWithResult instance;

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NavigatedBackWithResult)) {
      return false;
    }
    NavigatedBackWithResult _other = (NavigatedBackWithResult)other;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal instances hashing alike, as equals requires.
    int result = -70834145;
    return result;
  }

  @Override
  public String toString() {
    return "NavigatedBackWithResult";
  }

  static {
    instance = new NavigatedBackWithResult();
  }
}
