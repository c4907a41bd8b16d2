/*
 * Interface for fetching a domain CloudBackupRule by guid, with a Production implementation from
 * internalServer that simply calls the static CloudBackupRuleController.get.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.domain.policy.CloudBackupRule;

public interface CloudBackupRuleRepository {

    CloudBackupRule get(String guid);

    static CloudBackupRuleRepository internalServer() {
        return new Production();
    }

    final class Production implements CloudBackupRuleRepository {

        private Production(){
        }

        @Override
        public CloudBackupRule get(String guid) {
            return CloudBackupRuleController.get(guid);
        }

    }

}
