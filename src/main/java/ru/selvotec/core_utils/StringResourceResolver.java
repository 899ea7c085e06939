/*
 * Turns a StringResource into display text through the given context, and builds StringResources
 * from nullable values. Empty resolves to an empty string and StringRes to its stored value.
 * IntResource becomes a formatted string resource and PluralsSource a quantity string. Any other
 * subtype throws NoWhenBranchMatchedException.
 */
package ru.selvotec.core_utils;

import android.content.Context;
import android.content.res.Resources;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringResourceResolver {
    public static final String resolve(Context context, StringResource resource) {
        String string;
        Intrinsics.checkNotNullParameter(resource, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        if (resource instanceof StringResource.Empty) {
            string = "";
        } else if (resource instanceof StringResource.IntResource) {
            StringResource.IntResource intResource = (StringResource.IntResource) resource;
            Iterable args = (Iterable) intResource.args;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(args, 10));
            // Arguments of any other type pass through unchanged, other StringResource kinds
            // included.
            for (Object arg : args) {
                // Nested int resources are resolved to their text first
                StringResource.IntResource nested;
                if (arg instanceof StringResource.IntResource) {
                    nested = (StringResource.IntResource) arg;
                } else {
                    nested = null;
                }
                if (nested != null) {
                    // Recursion goes as deep as the nesting. Example: an outer IntResource whose
                    // argument is an IntResource holding 5 first formats the inner resource with
                    // 5, then uses that text as the outer argument.
                    String resolved = resolve(context, nested);
                    if (resolved != null) {
                        arg = resolved;
                    }
                }
                arrayList.add(arg);
            }
            Object[] array = arrayList.toArray(new Object[0]);
            // The arguments are copied into a plain Object array so each list element becomes a
            // separate format argument to getString.
            Object[] formatArgs = Arrays.copyOf(array, array.length);
            string = context.getString(intResource.getResource(), formatArgs);
            Intrinsics.checkNotNull(string);
        } else if (resource instanceof StringResource.StringRes) {
            string = ((StringResource.StringRes) resource).value;
        } else {
            if (!(resource instanceof StringResource.PluralsSource)) {
                throw new NoWhenBranchMatchedException();
            }
            Resources resources = context.getResources();
            StringResource.PluralsSource source = (StringResource.PluralsSource) resource;
            Object[] array = ((Collection) source.args).toArray(new Object[0]);
            Object[] formatArgs = Arrays.copyOf(array, array.length);
            // The quantity only picks the plural form; it appears in the text only if it is also
            // among the arguments.
            string = resources.getQuantityString(source.getResource(), source.quantity, formatArgs);
            Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
        }
        return string;
    }

    public static final StringResource fromNullableInt(Integer num) {
        // A null id maps to Empty, which resolves to an empty string instead of failing.
        if (num == null) {
            return StringResource.Empty.INSTANCE;
        }
        return new StringResource.IntResource(num.intValue());
    }

    public static final StringResource fromNullableString(String str) {
        // A null string likewise maps to Empty, while any non-null string, even an empty one,
        // becomes a StringRes.
        if (str == null) {
            return StringResource.Empty.INSTANCE;
        }
        return new StringResource.StringRes(str);
    }
}
