/*
 * Interface over the snapshot requirement queries. internalServer returns Production, which
 * forwards both calls to SnapshotRequirementController.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.DiskSnapshotRequirementDetailed;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.SnapshotRequirementDetailed;

import java.util.List;

public interface SnapshotRequirementRepository {
    SnapshotRequirementDetailed getDetailed(String guid);

    List<DiskSnapshotRequirementDetailed> getDiskRequirements(String vmGuid);

    static SnapshotRequirementRepository internalServer() {
        return new Production();
    }

    /**
     * Unlike the other Production classes this one is public, non-final and has the default
     * constructor, so it can be built directly or subclassed.
     */
    class Production implements SnapshotRequirementRepository {
        @Override
        public SnapshotRequirementDetailed getDetailed(String guid) {
            return SnapshotRequirementController.getDetailed(guid);
        }

        @Override
        public List<DiskSnapshotRequirementDetailed> getDiskRequirements(String vmGuid) {
            return SnapshotRequirementController.getDiskRequirements(vmGuid);
        }
    }
}
