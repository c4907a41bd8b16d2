package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;

/**
 * Handles all operations related to Snapshot entities.
 */
public interface SnapshotSbrClient {
    /**
     * Unlike the registry-backed clients, this one goes through the generated REST client.
     */
    ProtectedEntitySnapshot getSnapshot(String snapshotInternalId);
}
