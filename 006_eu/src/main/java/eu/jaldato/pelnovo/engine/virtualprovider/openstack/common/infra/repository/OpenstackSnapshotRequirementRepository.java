/*
 * Contract for reading snapshot requirements: one detailed requirement by uuid, and the list of
 * its per-disk detailed requirements.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.DiskSnapshotRequirementDetailed;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.SnapshotRequirementDetailed;

import java.util.List;

public interface OpenstackSnapshotRequirementRepository {

    SnapshotRequirementDetailed getDetailed(String uuid);

    /**
     * Despite its get prefix, this returns a List of disk requirements.
     */
    List<DiskSnapshotRequirementDetailed> getDiskRequirements(String uuid);
}
