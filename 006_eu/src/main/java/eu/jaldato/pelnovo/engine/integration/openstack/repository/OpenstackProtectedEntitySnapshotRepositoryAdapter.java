/*
 * Lists the snapshots of a protected entity for the OpenStack side by fetching them from the
 * engine repository and copying four fields of each into an OpenStack snapshot model.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.repository.ProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProtectedEntitySnapshot;

import java.util.List;

public final class OpenstackProtectedEntitySnapshotRepositoryAdapter implements OpenstackProtectedEntitySnapshotRepository {

    private final ProtectedEntitySnapshotRepository delegate;

    private OpenstackProtectedEntitySnapshotRepositoryAdapter(ProtectedEntitySnapshotRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackProtectedEntitySnapshotRepository of(ProtectedEntitySnapshotRepository delegate) {
        return new OpenstackProtectedEntitySnapshotRepositoryAdapter(delegate);
    }

    @Override
    public List<OpenstackProtectedEntitySnapshot> list(String entityGuid) {
        List<ProtectedEntitySnapshot> snapshots = delegate.list(entityGuid);
        // A null result from the delegate becomes an empty immutable list, so callers can iterate
        // without a null check.
        if (snapshots == null) {
            return List.of();
        }
        // Stream.toList gives an unmodifiable list that keeps the delegate's order.
        return snapshots.stream()
                .map(OpenstackProtectedEntitySnapshotRepositoryAdapter::map)
                .toList();
    }

    /**
     * Passes guid, snapshot time, UUID and protected entity positionally, so the argument order
     * must match the OpenStack model's constructor.
     */
    private static OpenstackProtectedEntitySnapshot map(ProtectedEntitySnapshot snapshot) {
        return new OpenstackProtectedEntitySnapshot(
                snapshot.getGuid(),
                snapshot.getSnapshotTime(),
                snapshot.getUuid(),
                snapshot.getProtectedEntity()
        );
    }
}
