/*
 * Exposes node login as an interface whose production implementation delegates to the
 * package-private OSAuthNodeController.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.osserver.client.model.AuthenticationNodeResponse;

public interface OSAuthNodeRepository {
    AuthenticationNodeResponse loginNode(String username, String password);

    static OSAuthNodeRepository internalServer() {
        return new Production();
    }

    final class Production implements OSAuthNodeRepository {
        private OSAuthNodeController osAuthNodeController;

        /**
         * The private constructor means instances come only from internalServer(); each one
         * creates its own controller, and all controllers share the static client.
         */
        private Production() {
            osAuthNodeController = new OSAuthNodeController();
        }

        @Override
        public AuthenticationNodeResponse loginNode(String username, String password) {
            return osAuthNodeController.loginNode(username, password);
        }
    }
}
