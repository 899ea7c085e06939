/*
 * Holds an immutable pair of network type and mobile subtype with value-based equality, hashing
 * and text form. Both fields are set once in the constructor and may be null, and equals, hashCode
 * and toString all read the same two fields.
 */
package app.network2;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

public final class AutoValue_NetworkConnectionInfo extends NetworkConnectionInfo {

  public final NetworkConnectionInfo$NetworkType networkType;

  public final NetworkConnectionInfo$MobileSubtype mobileSubtype;

  public AutoValue_NetworkConnectionInfo(
      NetworkConnectionInfo$NetworkType networkType,
      NetworkConnectionInfo$MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkConnectionInfo) {
      AutoValue_NetworkConnectionInfo that = (AutoValue_NetworkConnectionInfo) o;
      // A null field equals only a null field; otherwise that field's own equals decides.
      return (this.networkType == null ? that.networkType == null : this.networkType.equals(that.networkType))
           && (this.mobileSubtype == null ? that.mobileSubtype == null : this.mobileSubtype.equals(that.mobileSubtype));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes field order matter and wraps on int overflow;
    // with both fields null the result is 1000003 squared truncated to int, which is -721379959.
    h$ *= 1000003;
    h$ ^= (networkType == null) ? 0 : this.networkType.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + networkType + ", "
        + "mobileSubtype=" + mobileSubtype
        + "}";
  }

}
