/*
 * Server operations for the creator: createBackupDestination returns the new destination's
 * internal id, which changeImpossibleCloudCredentials then needs inside its record.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure;

import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.model.ImpossibleCloudCreationRecord;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.model.ImpossibleCloudCredentialsRecord;

public interface ApiServerClient {
    String createBackupDestination(ImpossibleCloudCreationRecord creationRecord);
    void changeImpossibleCloudCredentials(ImpossibleCloudCredentialsRecord credentialsRecord);
}
