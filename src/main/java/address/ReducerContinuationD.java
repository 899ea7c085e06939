/*
 * Resume step for AddressSuggestionRepository.searchStreets, storing the repository, the resumed
 * result and the state label.
 */
package address;

public final class ReducerContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AddressSuggestionRepository L$0;
    public int label;
    public final AddressSuggestionRepository owner2;
    public Object result;

    public ReducerContinuationD(AddressSuggestionRepository addressSuggestionRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = addressSuggestionRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AddressSuggestionRepository addressSuggestionRepository;
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        addressSuggestionRepository = this.owner2;
        // searchStreets takes two arguments before the continuation, so both go in as null. The
        // method's result or suspension marker passes back unchanged.
        return addressSuggestionRepository.searchStreets(null, null, this);
    }
}
