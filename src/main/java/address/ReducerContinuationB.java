/*
 * Resume step for AddressSuggestionRepository.searchCities, holding the repository, the last
 * resumed result and the state label between suspensions.
 */
package address;

public final class ReducerContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AddressSuggestionRepository L$0;
    public int label;
    public final AddressSuggestionRepository owner2;
    public Object result;

    public ReducerContinuationB(AddressSuggestionRepository addressSuggestionRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = addressSuggestionRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AddressSuggestionRepository addressSuggestionRepository;
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        addressSuggestionRepository = this.owner2;
        // Re-enters searchCities with this object as the continuation and returns its result or
        // suspension marker unchanged.
        return addressSuggestionRepository.searchCities(null, this);
    }
}
