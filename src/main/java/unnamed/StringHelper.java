/*
 * Static helpers for building strings and registering provider algorithms, plus a few that throw
 * ClassCastException and some small integer sums. The methods that take a StringBuilder append to
 * the caller's builder and return its whole text, so a reused builder keeps everything appended
 * earlier. Many methods below only forward to another one, so changing a target changes every
 * forwarder that uses it. The class is abstract, so it cannot be instantiated directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;

import app.orbit.unwrap.HashCombiner;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public abstract class StringHelper
{
  public static void failCastIfNotNull(Object paramObject) {
    // Null returns normally and any other value throws, whatever its type.
    if (paramObject != null) {
      throw new ClassCastException();
    }
  }

  public static int sizePlus(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    // Adds the varint size of the first value, read as unsigned 32-bit, to the others: 300 needs 9
    // bits, so two 7-bit bytes, and sizePlus(300, 1, 2, 3) is 8; any negative first value counts
    // as 5 bytes.
    return androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(paramInt1) + paramInt2 + paramInt3 + paramInt4;
  }

  public static int mulDivAdd(int a, int b, int c, int d) {
    // Integer arithmetic in order: (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 is 11; a zero c throws
    // ArithmeticException and a * b can overflow before dividing.
    return a * b / c + d;
  }

  public static String concatIntWithCapacity(int paramInt1, String paramString1, int paramInt2)
  {
    // The first int is only the builder's initial capacity, not text: (16, "n=", 5) gives "n=5"; a
    // negative capacity throws NegativeArraySizeException.
    return new StringBuilder(paramInt1).append(paramString1).append(paramInt2).toString();
  }

  public static String appendExceptionLabel(RecyclerView paramRecyclerView, StringBuilder paramStringBuilder) {
    // The whole label is built before appending, so a null view throws NullPointerException at
    // getAdapter and nothing is appended; otherwise the builder's full content is returned.
    paramStringBuilder.append(" " + paramRecyclerView + ", adapter:" + paramRecyclerView.getAdapter() + ", layout:" + paramRecyclerView.getLayoutManager() + ", context:" + paramRecyclerView.getContext());
    return paramStringBuilder.toString();
  }

  public static String concatInts(String paramString1, int paramInt1, String paramString2, int paramInt2) {
    // Seeding the builder with the first string throws NullPointerException when it is null,
    // unlike concat3 and concat, which turn null into "null"; ("a", 1, "b", 2) gives "a1b2".
    return new StringBuilder(paramString1).append(paramInt1).append(paramString2).append(paramInt2).toString();
  }

  public static String concatLong(String paramString, long paramLong) {
    return new StringBuilder(paramString).append(paramLong).toString();
  }

  public static String concatFragment(String paramString, androidx.fragment.app.Fragment paramFragment, String paramString1)
  {
    return new StringBuilder(paramString).append(paramFragment).append(paramString1).toString();
  }

  public static String concatClass(String paramString, Class paramClass, String paramString1) {
    // Class.toString prefixes "class " or "interface ", unlike appendClassName, which appends only
    // getName().
    return new StringBuilder(paramString).append(paramClass).append(paramString1).toString();
  }

  public static String concatWithBuilder(String paramString1, String paramString2) {
    return new StringBuilder(paramString1).append(paramString2).toString();
  }

  public static String concat3(String paramString1, String paramString2, String paramString3) {
    return paramString1 + paramString2 + paramString3;
  }

  public static String appendIntChar(StringBuilder paramStringBuilder, int paramInt, char c) {
    // The builder is changed in place and its full text returned, e.g. a builder holding "x=" with
    // 5 and ';' returns "x=5;".
    paramStringBuilder.append(paramInt);
    paramStringBuilder.append(c);
    return paramStringBuilder.toString();
  }

  public static String appendLong(StringBuilder paramStringBuilder, long paramLong, String paramString) {
    paramStringBuilder.append(paramLong);
    paramStringBuilder.append(paramString);
    return paramStringBuilder.toString();
  }

  public static String appendStrings(StringBuilder paramStringBuilder, String paramString1, String paramString2) {
    paramStringBuilder.append(paramString1);
    paramStringBuilder.append(paramString2);
    return paramStringBuilder.toString();
  }

  public static String appendList(StringBuilder paramStringBuilder, List paramList, String paramString) {
    paramStringBuilder.append(paramList);
    paramStringBuilder.append(paramString);
    return paramStringBuilder.toString();
  }

  public static String appendBooleanChar(StringBuilder paramStringBuilder, boolean paramBoolean, char c) {
    paramStringBuilder.append(paramBoolean);
    paramStringBuilder.append(c);
    return paramStringBuilder.toString();
  }

  public static String appendBoolean(StringBuilder paramStringBuilder, boolean paramBoolean, String paramString) {
    paramStringBuilder.append(paramBoolean);
    paramStringBuilder.append(paramString);
    return paramStringBuilder.toString();
  }

  public static StringBuilder newBuilder(String paramString) {
    // Appending to an empty builder turns a null argument into "null", whereas the seeded
    // constructors used elsewhere in this class throw on it.
    return new StringBuilder().append(paramString);
  }

  public static StringBuilder newBuilderWithInt(String paramString, int paramInt, String s1) {
    return new StringBuilder(paramString).append(paramInt).append(s1);
  }

  public static StringBuilder newBuilderWithStrings(String paramString1, String paramString2) {
    return new StringBuilder().append(paramString1).append(paramString2);
  }

  public static StringBuilder addAlgorithmAndStartBuilder(String paramString1, String paramString2, ConfigurableProvider paramConfigurableProvider, String paramString3, String paramString4) {
    // The algorithm is registered under the third string, with the first two joined as its value,
    // before a fresh builder seeded with the last string is returned; String.concat throws on a
    // null second string.
    paramConfigurableProvider.addAlgorithm(paramString3, paramString1.concat(paramString2));
    return new StringBuilder(paramString4);
  }

  public static StringBuilder addOidAliasAndStartBuilder(StringBuilder paramStringBuilder, ASN1ObjectIdentifier paramASN1ObjectIdentifier, ConfigurableProvider paramConfigurableProvider, String paramString1, String paramString2) {
    // The key is the text already in the builder followed by the identifier's text, mapped to the
    // given string; the old builder stays extended and a new one seeded with the last string is
    // returned.
    paramStringBuilder.append(paramASN1ObjectIdentifier);
    paramConfigurableProvider.addAlgorithm(paramStringBuilder.toString(), paramString1);
    return new StringBuilder(paramString2);
  }

  public static void appendClassName(Class paramClass, StringBuilder paramStringBuilder, String paramString) {
    paramStringBuilder.append(paramClass.getName());
    paramStringBuilder.append(paramString);
  }

  public static void failCast(Object paramObject) {
    // Throws even for null, unlike failCastIfNotNull.
    throw new ClassCastException();
  }

  public static void addOidAlias(StringBuilder paramStringBuilder, ASN1ObjectIdentifier paramASN1ObjectIdentifier, ConfigurableProvider paramConfigurableProvider, String paramString1) {
    // Same registration as addOidAliasAndStartBuilder, without starting a new builder.
    paramStringBuilder.append(paramASN1ObjectIdentifier);
    paramConfigurableProvider.addAlgorithm(paramStringBuilder.toString(), paramString1);
  }

  public static void addAll4(HashSet paramHashSet, String paramString1, String paramString2, String paramString3, String paramString4) {
    // Duplicate strings collapse, so the set grows by between zero and four entries.
    paramHashSet.add(paramString1);
    paramHashSet.add(paramString2);
    paramHashSet.add(paramString3);
    paramHashSet.add(paramString4);
  }

  public static int sum4(int a, int b, int c, int d) {
    // Sums wrap on int overflow, e.g. Integer.MAX_VALUE plus 1, 0 and 0 gives Integer.MIN_VALUE.
    return a + b + c + d;
  }

  public static String concat(String paramString1, String paramString2) {
    // Null on either side becomes "null" here instead of throwing.
    return paramString1 + paramString2;
  }

  // toString steps named by the callers: append the last field's value and the closing text, and
  // return the whole string (the same step as HashCombiner.appendValue).

  public static String appendTwoStrings(StringBuilder paramStringBuilder, Object value, String suffix) {
    // All twenty-one methods from here to appendBooleanAndBuild share this one body, whatever
    // their names say; a boolean passed as value is boxed, and the result is whatever
    // HashCombiner.appendValue returns.
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendBoolString(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendAndClose(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendAndBuild(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendString(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendFlagAndClose(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String closeWithObject(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendTail(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendObjectString(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String finishWith(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String finish(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String closeWithString(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String closeWithBoolean(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String build(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendWithSuffix(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendValue(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendLongString(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendLast(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendClosing(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendBooleanAndClose(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendBooleanAndBuild(StringBuilder paramStringBuilder, Object value, String suffix) {
    return HashCombiner.appendValue(paramStringBuilder, value, suffix);
  }

  public static String appendBoolChar(StringBuilder paramStringBuilder, boolean paramBoolean, char c) {
    // Each of the next four methods only forwards, here to appendBooleanChar, then to
    // newBuilderWithStrings and to concat twice, so they behave exactly like those targets.
    return appendBooleanChar(paramStringBuilder, paramBoolean, c);
  }

  public static StringBuilder newBuilderTwoStrings(String paramString1, String paramString2) {
    return newBuilderWithStrings(paramString1, paramString2);
  }

  public static String concatPair(String paramString1, String paramString2) {
    return concat(paramString1, paramString2);
  }

  public static String multipartFileName(String paramString1, String paramString2) {
    return concat(paramString1, paramString2);
  }

  // Casts of elements whose type the shrinker removed: any non-null element fails the cast.

  public static void assertNull(Object paramObject) {
    // Returns normally for null; the four methods after this one share the same body.
    failCastIfNotNull(paramObject);
  }

  public static void castElement(Object paramObject) {
    failCastIfNotNull(paramObject);
  }

  public static void checkCast(Object paramObject) {
    failCastIfNotNull(paramObject);
  }

  public static void checkValue(Object paramObject) {
    failCastIfNotNull(paramObject);
  }

  public static void exitCurrentScene(Object paramObject) {
    failCastIfNotNull(paramObject);
  }
}
