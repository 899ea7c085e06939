/*
 * Wraps a single SessionHolder in a final field set at construction.
 */
package company.mapping;

import app.settings.SessionHolder;

public final class CompanyWrapper {
    public final SessionHolder wrapped;

    public CompanyWrapper(SessionHolder sessionHolder) {
        this.wrapped = sessionHolder;
    }
}
