package splash

/** Where the splash screen sends the user once the start-up migrations have run (SideEffectAdapter case 2). */
sealed interface SplashEffectBase

/** No session token: sign in by phone. */
object NavigateToAuth : SplashEffectBase

/** Signed in, but no PIN yet. */
object NavigateToPinCreate : SplashEffectBase

/** Signed in with a PIN: ask for it. */
object NavigateToPinInput : SplashEffectBase
