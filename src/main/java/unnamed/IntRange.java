/*
 * Runtime-retained annotation holding an integer range, defaulting from 0 to Integer.MAX_VALUE.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IntRange {
    int min() default 0;
    int max() default Integer.MAX_VALUE;
}
