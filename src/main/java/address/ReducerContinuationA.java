/*
 * Resume step for AddressSuggestionRepository.findAddressesByCoordinates. It keeps the repository,
 * the resumed result and the state label, and when resumed it calls that method again with itself
 * as the continuation.
 */
package address;

public final class ReducerContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AddressSuggestionRepository L$0;
    public int label;
    public final AddressSuggestionRepository owner2;
    public Object result;

    public ReducerContinuationA(AddressSuggestionRepository addressSuggestionRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = addressSuggestionRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AddressSuggestionRepository addressSuggestionRepository;
        this.result = $result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        addressSuggestionRepository = this.owner2;
        // Whatever that call returns, a final value or the suspension marker, goes straight back
        // to whoever resumed this object.
        return addressSuggestionRepository.findAddressesByCoordinates(null, this);
    }
}
