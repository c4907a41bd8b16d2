/*
 * Adapts the registry's session repository to SessionGateway: the connection and login-state
 * checks pass straight through, and a node login's outcome becomes a LoginResponse.
 */
package eu.jaldato.pelnovo.engine.api.session;

import eu.jaldato.pelnovo.engine.api.repository.SessionRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

class HttpSessionGateway implements SessionGateway {
    /**
     * Fetched once when the class initialises, and shared by every instance.
     */
    private static final SessionRepository sessionRepository = Registry.repo().session();

    @Override
    public boolean connected() {
        return sessionRepository.isApiConnected();
    }

    @Override
    public boolean loggedIn() {
        return sessionRepository.isNodeLoggedIn();
    }

    @Override
    public LoginResponse login() {
        // Any exception from loginNode is caught and returned as a failure instead of propagating
        // to the caller.
        try {
            return LoginResponse.success(sessionRepository.loginNode());
        } catch (Exception exception) {
            return LoginResponse.failure(exception);
        }
    }
}
