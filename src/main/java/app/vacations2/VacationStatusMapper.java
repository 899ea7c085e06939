/*
 * Declares an empty final class with no fields or methods.
 */
package app.vacations2;

public final class VacationStatusMapper {
}
