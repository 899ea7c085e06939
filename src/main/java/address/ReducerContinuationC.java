package address;

/**
 * Continuation state for findCityByCoordinates. The sign bit in label marks the frame as resumed
 * on re-entry.
 */
public final class ReducerContinuationC extends hf.c_2 {
    public int label;
    public final AddressSuggestionRepository owner2;
    public Object result;

    public ReducerContinuationC(AddressSuggestionRepository addressSuggestionRepository, ff.e_2 continuation) {
        super(continuation);
        this.owner2 = addressSuggestionRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AddressSuggestionRepository addressSuggestionRepository;
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        addressSuggestionRepository = this.owner2;
        return addressSuggestionRepository.findCityByCoordinates(null, this);
    }
}
