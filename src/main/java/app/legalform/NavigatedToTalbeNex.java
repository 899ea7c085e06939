/*
 * Stateless navigation event toward TalbeNex with one shared instance created when the class
 * loads; equals accepts any NavigatedToTalbeNex and hashCode returns a constant.
 */
package app.legalform;

import androidx.annotation.Nullable;

public final class NavigatedToTalbeNex implements LegalFormsNavigation {
  public static final NavigatedToTalbeNex instance;

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NavigatedToTalbeNex)) {
      return false;
    }
    NavigatedToTalbeNex _other = (NavigatedToTalbeNex)other;

    return true;
  }

  @Override
  public int hashCode() {
    // Constant because the event has no fields.
    int result = -1094497848;
    return result;
  }

  @Override
  public String toString() {
    return "NavigatedToTalbeNex";
  }

  static {
    instance = new NavigatedToTalbeNex();
  }
}
