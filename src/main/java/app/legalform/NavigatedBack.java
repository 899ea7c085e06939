/*
 * Stateless navigation event for a plain return to the previous screen, with one shared instance;
 * any two NavigatedBack objects are equal and share one fixed hash.
 */
package app.legalform;

import androidx.annotation.Nullable;

public final class NavigatedBack implements LegalFormsNavigation {
  public static final NavigatedBack instance;

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NavigatedBack)) {
      return false;
    }
    NavigatedBack _other = (NavigatedBack)other;

    return true;
  }

  @Override
  public int hashCode() {
    // Fixed because there are no fields to hash.
    int result = -484704644;
    return result;
  }

  @Override
  public String toString() {
    return "NavigatedBack";
  }

  static {
    instance = new NavigatedBack();
  }
}
