package auth

/**
 * Sign-in, token and PIN operations as the screens call them (AppComponent.authInteractorProvider);
 * the app's implementation is app.auth2.AuthViewModel (through AuthAction).
 */
interface AuthInteractor
