/*
 * Property reference to IdCardState's identificationProgress, used as one shared instance whose
 * get reads the field straight from a state object.
 */
package app.identification2;

public final class IdentificationProgressProperty extends kotlin.jvm.internal.PropertyReference1Impl {

  public static final IdentificationProgressProperty INSTANCE = new IdentificationProgressProperty(IdCardState.class, "identificationProgress", "getIdentificationProgress()Lru/selvotec/feature_user_identification_impl/presentation/common/view/model/IdentificationProgress;");

  /**
   * Throws ClassCastException for anything that is not an IdCardState.
   */
  public final Object get(Object obj) {
    return ((IdCardState) obj).identificationProgress;
  }

  public IdentificationProgressProperty(Class cls, String str, String str2) {
    super(cls, str, str2, 0);
  }
}
