package eu.jaldato.pelnovo.api.protectedentity.snapshot.repository;

import eu.jaldato.pelnovo.api.kernel.registry.GuidRepository;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;

/**
 * Reads snapshots of protected entities.
 */
public class ProtectedEntitySnapshotRepository extends GuidRepository<ProtectedEntitySnapshot> {

    public ProtectedEntitySnapshotRepository() {
        super(ProtectedEntitySnapshot.class);
    }
}
