package df;

import java.util.ArrayList;

/**
 * Kotlin's list builder (buildList) under the shrunk name the callers use: a mutable list that the
 * states then hold as a plain List.
 */
public final class b_2 extends ArrayList<Object> {
}
