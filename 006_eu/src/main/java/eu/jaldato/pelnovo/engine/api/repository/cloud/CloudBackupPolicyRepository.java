/*
 * Interface for looking up a backup policy by guid; its Production implementation, obtained from
 * internalServer, delegates straight to the static CloudBackupPolicyController.get.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import io.swagger.client.model.CloudBackupPolicy;

public interface CloudBackupPolicyRepository {

    CloudBackupPolicy get(String guid);

    static CloudBackupPolicyRepository internalServer() {
        return new Production();
    }

    final class Production implements CloudBackupPolicyRepository {

        private Production(){
        }

        @Override
        public CloudBackupPolicy get(String guid) {
            return CloudBackupPolicyController.get(guid);
        }

    }

}
