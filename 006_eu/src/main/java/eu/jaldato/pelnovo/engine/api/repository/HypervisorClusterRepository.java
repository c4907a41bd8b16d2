/*
 * Declares lookup, listing and write operations for hypervisor clusters. internalServer supplies a
 * Production implementation that forwards every method unchanged to HypervisorClusterController.
 * Lookups can go by guid, by uuid, or by uuid together with a hypervisor manager guid.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;

import java.util.List;

public interface HypervisorClusterRepository {

    HypervisorCluster get(String guid);

    List<HypervisorCluster> list();

    /**
     * Overload narrowed by a hypervisor manager guid. Any filtering is done in
     * HypervisorClusterController, not here.
     */
    List<HypervisorCluster> list(String hvmGuid);

    HypervisorCluster getByUuid(String uuid);

    HypervisorCluster getByUuidAndHvm(String uuid, String hvmGuid);

    HypervisorCluster create(HypervisorCluster cluster);

    HypervisorCluster update(HypervisorCluster cluster);

    void delete(String guid);

    static HypervisorClusterRepository internalServer() {
        return new Production();
    }

    /**
     * Unlike FileSystemRepository.Production, this class is not final and has no private
     * constructor, so it can also be created or subclassed outside internalServer.
     */
    class Production implements HypervisorClusterRepository {

        @Override
        public HypervisorCluster get(String guid) {
            return HypervisorClusterController.get(guid);
        }

        @Override
        public List<HypervisorCluster> list() {
            return HypervisorClusterController.list();
        }

        @Override
        public List<HypervisorCluster> list(String hvmGuid) {
            return HypervisorClusterController.list(hvmGuid);
        }

        @Override
        public HypervisorCluster getByUuid(String uuid) {
            return HypervisorClusterController.getByUuid(uuid);
        }

        @Override
        public HypervisorCluster getByUuidAndHvm(String uuid, String hvmGuid) {
            return HypervisorClusterController.getByUuidAndHvm(uuid, hvmGuid);
        }

        @Override
        public HypervisorCluster create(HypervisorCluster cluster) {
            return HypervisorClusterController.create(cluster);
        }

        @Override
        public HypervisorCluster update(HypervisorCluster cluster) {
            return HypervisorClusterController.update(cluster);
        }

        @Override
        public void delete(String guid) {
            HypervisorClusterController.delete(guid);
        }
    }
}
