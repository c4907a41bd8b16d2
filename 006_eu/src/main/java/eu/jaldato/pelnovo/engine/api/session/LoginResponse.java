/*
 * Holds the outcome of one login attempt, either the session info from a successful login or the
 * exception that ended it, and is built only through the success and failure factories.
 */
package eu.jaldato.pelnovo.engine.api.session;

import eu.jaldato.pelnovo.engine.api.dto.SessionInfoResponse;

class LoginResponse {
    private final SessionInfoResponse response;
    private final Exception exception;

    private LoginResponse(SessionInfoResponse response, Exception exception) {
        this.response = response;
        this.exception = exception;
    }

    static LoginResponse success(SessionInfoResponse response) {
        return new LoginResponse(response, null);
    }

    static LoginResponse failure(Exception exception) {
        return new LoginResponse(null, exception);
    }

    /**
     * Needs a response and no exception, so success(null) reports false while exception() still
     * returns null.
     */
    boolean successful() {
        return response != null && exception == null;
    }

    Exception exception() {
        return exception;
    }
}
