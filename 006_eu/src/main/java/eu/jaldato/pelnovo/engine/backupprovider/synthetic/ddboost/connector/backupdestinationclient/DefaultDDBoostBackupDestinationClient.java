/*
 * Resolves a DD Boost destination by its internal id by handing each call to the shared registry's
 * backup-destination repository.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector.backupdestinationclient;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultDDBoostBackupDestinationClient implements DDBoostBackupDestinationClient {
    @Override
    public DDBoostBackupDestination get(String internalId) {
        return Registry.repo().backupDestination().getDDBoostBackupDestination(internalId);
    }
}
