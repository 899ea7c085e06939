package mapper;

/**
 * A mapping from one model to another; ApplicationResponseMapper maps an ApplicationResp to an
 * ApplicationModel, or to null.
 */
public interface Mapper {
    Object map(Object input);
}
