/*
 * Runtime-visible annotation carrying one required string, plus allowUnsafeNonAsciiValues
 * defaulting to false.
 */
package app.annotations.ascii;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiValue {
  String value();

  boolean allowUnsafeNonAsciiValues() default false;
}
