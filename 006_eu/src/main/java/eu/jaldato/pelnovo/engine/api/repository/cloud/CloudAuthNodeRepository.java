/*
 * Exposes node login behind an interface whose internalServer factory returns a Production
 * implementation that forwards each call to its own CloudAuthNodeController.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.cloudserver.client.model.AuthenticationNodeResponse;

public interface CloudAuthNodeRepository {
    AuthenticationNodeResponse loginNode(String username, String password);

    static CloudAuthNodeRepository internalServer() {
        return new Production();
    }

    final class Production implements CloudAuthNodeRepository {

        /**
         * Each Production holds its own controller, though all of them share that controller's
         * static client.
         */
        private final CloudAuthNodeController cloudAuthNodeController = new CloudAuthNodeController();

        /**
         * Private, so instances come only from internalServer.
         */
        private Production() {
        }

        @Override
        public AuthenticationNodeResponse loginNode(String username, String password) {
            return cloudAuthNodeController.loginNode(username, password);
        }

    }

}
