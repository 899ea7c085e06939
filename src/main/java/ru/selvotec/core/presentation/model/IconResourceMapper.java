/*
 * Wraps a URL string as an IconResource.UrlSource; a null string fails the Kotlin null check.
 */
package ru.selvotec.core.presentation.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class IconResourceMapper {
    public static final IconResource.UrlSource fromUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return new IconResource.UrlSource(str);
    }
}
