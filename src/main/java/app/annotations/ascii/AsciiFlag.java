/*
 * Runtime-visible annotation with one boolean option, allowUnsafeNonAsciiValues, defaulting to
 * false.
 */
package app.annotations.ascii;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiFlag {
  boolean allowUnsafeNonAsciiValues() default false;
}
