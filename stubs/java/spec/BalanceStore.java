package spec;

/**
 * Stand-in (EMVCo 3DS SDK spec, not served): the spec's ChallengeStatusReceiver under the name the
 * app's SDK uses; the outcomes go to the card-acquiring SDK's receiver (receiver.ResultHandler).
 */
public interface BalanceStore {
}
