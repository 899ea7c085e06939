package app.vacations2;

/**
 * Declares no members: VacationMapper maps this part of a vacation itself.
 */
public class VacationKindMapper {
}
