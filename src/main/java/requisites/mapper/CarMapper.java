package requisites.mapper;

/**
 * The second mapper that RequisiteMapperDependencies hands on beside the requisite mapper; no
 * caller reads its members.
 */
public final class CarMapper {
}
