package analytics.docs

/** The identification intro screen's side effects, which its fragment turns into navigation. */
sealed interface IntroEffectBase

/** Opens the citizenship step of the identification flow. */
object NavigateToCitizenship : IntroEffectBase
