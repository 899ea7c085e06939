/*
 * Holds a shared, mutable static list of two field names, serialVersionUID and CREATOR, built once
 * when the class loads.
 */
package serialization;

import collections.ArrayAsCollection;

import java.util.ArrayList;

public final class FieldExclusions implements com.google.gson.a_2
{
	static
	{
		String[] f = new String[]{
			"serialVersionUID",
			"CREATOR",
			};
		excludedFields = new ArrayList(new ArrayAsCollection(f, true));
	}

	public static final ArrayList excludedFields;
}
