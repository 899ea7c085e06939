/*
 * Two shapes of class-header data share one immutable class, and variant records which constructor
 * filled the fields. Variant 0 stores plain Strings and an ExtraInfo. Variant 1 stores a
 * KotlinClassHeader.Kind, a MetadataVersion, String arrays and a byte array. The fields are typed
 * Object or Serializable so that both shapes fit.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;

import app.extras.ExtraInfo;

import java.io.Serializable;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class ClassHeader {
    // Tells which constructor built this instance (0 or 1)
    public final int variant;
    /**
     * Holds a String in variant 0 and a KotlinClassHeader.Kind in variant 1; toString casts it
     * only when variant is 1.
     */
    public final Object kind;
    public final Object version;
    public final String packageName;
    public final Object extraData;
    public final int flags;
    public final String moduleName;
    /**
     * String and String[] are both Serializable, so this field and the next two accept either
     * constructor's argument.
     */
    public final Serializable data;
    public final Serializable sourceFiles;
    public final Serializable strings;

    public ClassHeader(String packageName, String moduleName, String kind, String version, ExtraInfo extraData, String strings, String sourceFiles, String data, int flags) {
        this.variant = 0;
        this.packageName = packageName;
        this.moduleName = moduleName;
        this.kind = kind;
        this.version = version;
        this.extraData = extraData;
        this.strings = strings;
        this.sourceFiles = sourceFiles;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 1:
                // The casts cannot fail because only the second constructor sets variant to 1; a
                // null version prints as "null".
                return ((KotlinClassHeader.Kind) this.kind) + " version=" + ((MetadataVersion) this.version);
            default:
                return super.toString();
        }
    }

    public ClassHeader(KotlinClassHeader.Kind kind, MetadataVersion version, String[] strings, String[] sourceFiles, String[] data, String packageName, int flags, String moduleName, byte[] extraData) {
        this.variant = 1;
        // Runs before any field is assigned, so a null kind throws and no half-built header
        // exists.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.version = version;
        this.strings = strings;
        this.sourceFiles = sourceFiles;
        this.data = data;
        this.packageName = packageName;
        this.flags = flags;
        this.moduleName = moduleName;
        this.extraData = extraData;
    }
}
