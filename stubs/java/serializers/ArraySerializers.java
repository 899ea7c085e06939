package serializers;

/** Stand-in: the array writers that app.config.CacheDao registers by array class. */
public final class ArraySerializers {
    public static final ArraySerializer intArray = new ArraySerializer(false);
    public static final ArraySerializer boxedIntArray = new ArraySerializer(false);
    public static final ArraySerializer longArray = new ArraySerializer(false);
    public static final ArraySerializer boxedLongArray = new ArraySerializer(false);
    public static final ArraySerializer byteArray = new ArraySerializer(false);
    public static final ArraySerializer boxedByteArray = new ArraySerializer(false);
    public static final ArraySerializer charArray = new ArraySerializer(true);
    public static final ArraySerializer boxedCharArray = new ArraySerializer(true);
    public static final ArraySerializer floatArray = new ArraySerializer(false);
    public static final ArraySerializer boxedFloatArray = new ArraySerializer(false);
    public static final ArraySerializer doubleArray = new ArraySerializer(false);
    public static final ArraySerializer boxedDoubleArray = new ArraySerializer(false);
    public static final ArraySerializer booleanArray = new ArraySerializer(false);
    public static final ArraySerializer boxedBooleanArray = new ArraySerializer(false);

    private ArraySerializers() {
    }
}
