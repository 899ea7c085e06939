@file:JvmName("StringResources")

package ru.selvotec.core_utils

import android.content.Context

/** A null string maps to Empty, which resolves to an empty string. */
fun String?.fromNullableString(): StringResource = StringResourceResolver.fromNullableString(this)

@JvmName("fromNullableStringOf")
fun fromNullableString(value: String?): StringResource = StringResourceResolver.fromNullableString(value)

/** The resource's text in this context. */
fun Context.resolve(resource: StringResource): String = StringResourceResolver.resolve(this, resource)

/** A plain message as a string resource. */
fun String.resolve(): StringResource = StringResource.StringRes(this)

/** This text as a string resource. */
fun String.toStringResource(): StringResource = StringResource.StringRes(this)

fun resolveString(context: Context, resource: StringResource): String = StringResourceResolver.resolve(context, resource)

/** The resource's text in [context] (the merged effect handler's form). */
fun StringResource.string(context: Context): String = StringResourceResolver.resolve(context, this)

/** This string resource id as a string resource. */
fun Int.fromIntRes(): StringResource = StringResource.IntResource(this)

/** This text as a string resource. */
fun String.fromText(): StringResource = StringResource.StringRes(this)

/** An error message as the title of an action or dialog (Empty when there is none). */
fun toActionTitle(text: String?): StringResource = StringResourceResolver.fromNullableString(text)
