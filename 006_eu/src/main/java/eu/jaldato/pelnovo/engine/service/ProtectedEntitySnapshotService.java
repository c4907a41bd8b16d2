/*
 * Writes a snapshot's warnings, status, and UUID with metadata back through the repository as
 * three separate calls, and returns what the final update call gives back.
 */
package eu.jaldato.pelnovo.engine.service;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.repository.ProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.commons.collections4.CollectionUtils;

public class ProtectedEntitySnapshotService {

    private static final ProtectedEntitySnapshotRepository protectedEntitySnapshotRepository = Registry.repo().protectedEntitySnapshot();

    public static ProtectedEntitySnapshot update(ProtectedEntitySnapshot snapshot) {
        // Null or empty warnings skip this call, so this method leaves the stored warnings as they
        // are.
        if (CollectionUtils.isNotEmpty(snapshot.getWarnings())) {
            protectedEntitySnapshotRepository.setWarnings(snapshot.getGuid(), snapshot.getWarnings());
        }
        protectedEntitySnapshotRepository.updateSnapshotStatus(snapshot.getGuid(), snapshot.getStatus());
        return protectedEntitySnapshotRepository.updateSnapshot(snapshot.getGuid(), snapshot.getUuid(), snapshot.getMetadata());
    }

    private ProtectedEntitySnapshotService() {
    }

}
