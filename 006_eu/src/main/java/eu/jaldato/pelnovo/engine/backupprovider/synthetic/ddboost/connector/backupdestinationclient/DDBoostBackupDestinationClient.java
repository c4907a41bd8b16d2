/*
 * Declares the lookup that turns an internal id into a DD Boost backup destination.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector.backupdestinationclient;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;

public interface DDBoostBackupDestinationClient {
    DDBoostBackupDestination get(String internalId);
}
