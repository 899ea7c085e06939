/*
 * Field-less LoadResult marker for loading, exposed through one shared instance.
 */
package result;

public final class Loading implements LoadResult {
    public static final Loading instance = new Loading();
}
