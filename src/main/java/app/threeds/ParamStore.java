/*
 * Looks up a parameter's string value by its type and name.
 */
package app.threeds;

public interface ParamStore {
    String getParamValue(String paramType, String paramName);
}
