/*
 * Abstract holder of a value and a title; hasValue calls getValue afresh on each check.
 */
package app.result2;

import o5.h_2;

public abstract class ResultHolder {
    public boolean hasValue() {
        return getValue() != null;
    }
    public abstract h_2 getValue();
    public abstract String getTitle();
}
