/*
 * Resume step for AddressSuggestionRepository.findCityByCoordinates. Unlike the other three, it
 * keeps no saved local, only the label and the resumed result.
 */
package address;

public final class ReducerContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AddressSuggestionRepository owner2;
    public Object result;

    public ReducerContinuationC(AddressSuggestionRepository addressSuggestionRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = addressSuggestionRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AddressSuggestionRepository addressSuggestionRepository;
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        addressSuggestionRepository = this.owner2;
        // Re-enters findCityByCoordinates with this continuation, and the return value passes
        // through unchanged.
        return addressSuggestionRepository.findCityByCoordinates(null, this);
    }
}
