/*
 * Declares the two node lookups the provider code uses: the node's own info and its backup
 * destination records.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.nodeclient;

import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;

import java.util.List;

public interface NodeClient {
    NodeSelfResponse getSelfInfo();

    List<BackupDestinationListRecord> getBackupDestinations();
}
