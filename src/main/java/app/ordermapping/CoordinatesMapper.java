package app.ordermapping;

/**
 * The coordinates mapper that ValueMappers and CoordinatesMappers hold; the order and settings
 * mappers map coordinates inline.
 */
public final class CoordinatesMapper {
}
