/*
 * Runtime-visible annotation carrying a required string array, plus allowUnsafeNonAsciiValues
 * defaulting to false.
 */
package app.annotations.ascii;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiValues {
  String[] value();

  boolean allowUnsafeNonAsciiValues() default false;
}
