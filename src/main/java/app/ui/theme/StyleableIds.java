/*
 * Two public static arrays of fixed int ids, and the abstract class has no other members.
 */
package app.ui.theme;

public abstract class StyleableIds {

    public static final int[] styleIds = {2130968787, 2130968794, 2130968796, 2130968797, 2130968807, 2130968810, 2130968811};

    public static final int[] attrIds = {2130969158, 2130969222, 2130969346, 2130969374, 2130969475, 2130969839};
}
