package json;

/**
 * Decides whether a string must be written in quotes.
 */
public interface JsonStringFilter {

	/**
	 * Check whether given string requires quoting.
	 *
	 * @param str String to check.
	 * @return True if the string must be quoted.
	 */
	boolean needsQuoting(String str);

}
