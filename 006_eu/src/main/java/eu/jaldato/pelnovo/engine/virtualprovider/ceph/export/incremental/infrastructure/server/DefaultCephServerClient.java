/*
 * Carries out the snapshot record operations by passing each one to the protected-entity snapshot
 * repository. Each method forwards its arguments unchanged and returns whatever the repository
 * gives back. Instances come from the static of factory and hold no state of their own, so all of
 * them share the one repository reference.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.api.repository.ProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import lombok.NoArgsConstructor;

import java.util.List;

@NoArgsConstructor(staticName = "of")
public class DefaultCephServerClient implements CephServerClient {

    /**
     * This is resolved once when the class is initialized and shared by all instances, so the
     * Registry must be able to supply the repository before the class is first used. If it cannot,
     * class initialization fails.
     */
    private static final ProtectedEntitySnapshotRepository protectedEntitySnapshotRepository = Registry.repo().protectedEntitySnapshot();

    @Override
    public ProtectedEntitySnapshot createSnapshot(ProtectedEntitySnapshot snapshot) {
        return protectedEntitySnapshotRepository.create(snapshot);
    }

    @Override
    public ProtectedEntitySnapshot updateSnapshotStatus(String internalSnapshotId, SnapshotStatus status) {
        return protectedEntitySnapshotRepository.updateSnapshotStatus(internalSnapshotId, status);
    }

    @Override
    public ProtectedEntitySnapshot updateSnapshot(String internalSnapshotId, String snapshotUuid, String snapshotMetadata) {
        return protectedEntitySnapshotRepository.updateSnapshot(internalSnapshotId, snapshotUuid, snapshotMetadata);
    }

    @Override
    public void addSnapshotWarnings(String internalSnapshotId, List<String> warnings) {
        // The warnings list goes straight to the repository's setWarnings, and this method returns
        // nothing to the caller.
        protectedEntitySnapshotRepository.setWarnings(internalSnapshotId, warnings);
    }
}
