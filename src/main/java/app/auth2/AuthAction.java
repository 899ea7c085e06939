/*
 * Names AuthInteractor's suspend contract here without adding any members.
 */
package app.auth2;

import auth.AuthInteractor;

public interface AuthAction extends AuthInteractor {
}
