/*
 * Abstraction over credential access whose one implementation, Production, forwards each call to
 * the static CredentialController methods. internalServer returns a new Production on each call,
 * and its private constructor makes that factory the only way to obtain one.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;

import io.swagger.client.model.CredentialDetails;

public interface CredentialRepository {

    CredentialDetails create(final Credential credential);

    void updatePassword(final String guid, final String password);

    Credential get(final String guid);

    WinRmSettings getWinRmSettings(final String guid);

    String getSshKeyForUpdate(final String guid);

    static CredentialRepository internalServer() {
        return new Production();
    }

    /**
     * Holds no state; each method passes its arguments straight to the controller and returns its
     * result or exception.
     */
    static final class Production implements CredentialRepository {

        @Override
        public CredentialDetails create(final Credential credential) {
            return CredentialController.create(credential);
        }

        @Override
        public void updatePassword(final String guid, final String password) {
            CredentialController.updatePassword(guid, password);
        }

        @Override
        public Credential get(final String guid) {
            return CredentialController.get(guid);
        }

        @Override
        public WinRmSettings getWinRmSettings(String guid) {
            return CredentialController.getWinRmSettings(guid);
        }

        @Override
        public String getSshKeyForUpdate(String guid) {
            return CredentialController.getSshKeyForUpdate(guid);
        }

        private Production() {
            // not to be instantiated directly
        }
    }
}
