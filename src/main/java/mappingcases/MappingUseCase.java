package mappingcases;

/** A mapping step that the DI graph builds around one mapper or a holder of mapping parts. */
public final class MappingUseCase {
    public final Object mapper;

    public MappingUseCase(Object mapper) {
        this.mapper = mapper;
    }
}
