/*
 * Answers both node queries by forwarding each call to the node repository reached through
 * Registry.repo() at call time. The returned self info and destination list are exactly what that
 * repository gives back.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.nodeclient;

import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class DefaultNodeClient implements NodeClient {

    @Override
    public NodeSelfResponse getSelfInfo() {
        return Registry.repo().node().getSelfInfo();
    }

    @Override
    public List<BackupDestinationListRecord> getBackupDestinations() {
        return Registry.repo().node().getBackupDestinations();
    }
}
