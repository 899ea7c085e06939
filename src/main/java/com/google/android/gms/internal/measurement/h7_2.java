package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.orbit.unwrap.HashCombiner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The app's own small helpers under the name their callers import (not a class of the measurement
 * library): hashCode steps, the strings of toString and error messages, a linear interpolation and
 * the Hilt fragment's layout inflater.
 */
public final class h7_2 {
    private h7_2() {
    }

    // hashCode steps: add the value's hash (0 for null) to the hash so far and multiply for the next
    // field.

    public static int c(Object value, int hash, int multiplier) {
        return HashCombiner.combine(value, hash, multiplier);
    }

    public static int d(Object value, int hash, int multiplier) {
        return HashCombiner.combine(value, hash, multiplier);
    }

    public static int f(Object value, int hash, int multiplier) {
        return HashCombiner.combine(value, hash, multiplier);
    }

    // The generated adapters' toString: the text built in a buffer of the given size.
    public static String i(int capacity, String text, String expression) {
        String result = new StringBuilder(capacity).append(text).toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static String j(Exception e, StringBuilder prefix) {
        return prefix.append(e.getMessage()).toString();
    }

    public static String k(Class<?> cls, StringBuilder prefix, String suffix) {
        return prefix.append(cls.getName()).append(suffix).toString();
    }

    public static String m(String prefix, int value) {
        return prefix + value;
    }

    public static String q(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder s(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    // From start towards end by the fraction t, plus the offset: (end - start) * t + offset.
    public static float a(float end, float start, float t, float offset) {
        return (end - start) * t + offset;
    }

    // A Hilt fragment's inflater: one whose context carries the fragment's component.
    public static LayoutInflater g(LayoutInflater inflater, Fragment fragment) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
