/*
 * Interface for fetching an OS backup policy by guid, with a stateless production implementation
 * that calls OSBackupPolicyController.get directly.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;

public interface OSBackupPolicyRepository {
    OSBackupPolicy get(String guid);

    static OSBackupPolicyRepository internalServer() {
        return new Production();
    }

    final class Production implements OSBackupPolicyRepository {

        /**
         * Only internalServer() can create an instance.
         */
        private Production() {
        }

        @Override
        public OSBackupPolicy get(String guid) {
            return OSBackupPolicyController.get(guid);
        }
    }
}
