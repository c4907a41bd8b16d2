/*
 * Forwards snapshot requirement queries for a VM GUID to the engine's repository without
 * conversion, because the engine repository already returns the OpenStack-side requirement model
 * types.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.repository.SnapshotRequirementRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSnapshotRequirementRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.DiskSnapshotRequirementDetailed;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.SnapshotRequirementDetailed;

import java.util.List;

public final class OpenstackSnapshotRequirementRepositoryAdapter implements OpenstackSnapshotRequirementRepository {

    private final SnapshotRequirementRepository delegate;

    private OpenstackSnapshotRequirementRepositoryAdapter(SnapshotRequirementRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackSnapshotRequirementRepository of(SnapshotRequirementRepository delegate) {
        return new OpenstackSnapshotRequirementRepositoryAdapter(delegate);
    }

    @Override
    public SnapshotRequirementDetailed getDetailed(String vmGuid) {
        // The result, including any null, is returned exactly as the delegate gives it.
        return delegate.getDetailed(vmGuid);
    }

    @Override
    public List<DiskSnapshotRequirementDetailed> getDiskRequirements(String vmGuid) {
        // Returns the delegate's list object itself rather than a copy, so the caller holds the
        // same list instance.
        return delegate.getDiskRequirements(vmGuid);
    }
}
