/*
 * Passes the header and claims straight to the superclass constructor.
 */
package auth.jwt;

import rc.j_2;
import rc.k_2;
import rc.q_2;

public final class JwtTokenBuilder extends k_2 {

    public JwtTokenBuilder(j_2 jwsHeader, q_2 claimsSet) {
        super(jwsHeader, claimsSet);
    }
}
