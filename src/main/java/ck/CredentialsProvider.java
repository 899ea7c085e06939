package ck;

import kotlin.Pair;

/** Supplies a user name and password for Basic authentication. */
public interface CredentialsProvider {
    Pair<String, String> credentials();
}
