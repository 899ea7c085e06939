/*
 * Navigation event that carries the legalFormId of its target; two events are equal exactly when
 * their ids match, and the hash is derived from the id alone.
 */
package app.legalform;

import androidx.annotation.Nullable;

public final class NavigatedToDisableTalbeNex implements LegalFormsNavigation {
  /**
   * The only field, so it alone decides equality, hashing and the text, for example
   * NavigatedToDisableTalbeNex(legalFormId=7).
   */
  public final long legalFormId;

  public NavigatedToDisableTalbeNex(final long legalFormId) {
    this.legalFormId = legalFormId;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NavigatedToDisableTalbeNex)) {
      return false;
    }
    NavigatedToDisableTalbeNex _other = (NavigatedToDisableTalbeNex)other;

    if (legalFormId != _other.legalFormId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(legalFormId);
    return result;
  }

  @Override
  public String toString() {
    return "NavigatedToDisableTalbeNex(" + "legalFormId=" + legalFormId + ")";
  }
}
