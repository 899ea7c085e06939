package vacationmapping;

/**
 * Declares no members: the vacation mappers parse and format the dates themselves.
 */
public final class VacationDateMapper {
}
