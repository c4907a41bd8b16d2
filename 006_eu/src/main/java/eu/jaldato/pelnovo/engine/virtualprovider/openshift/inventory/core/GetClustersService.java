/*
 * Reports a container platform as a single hypervisor cluster record. The record's UUID and name
 * come from ContainerPlatformCluster, and its manager reference is the given manager's name and
 * GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetClustersUseCase;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GetClustersService implements GetClustersUseCase {
    @Override
    public List<HypervisorCluster> getClusters(HypervisorManager hypervisorManager) {
        ContainerPlatformCluster cluster = ContainerPlatformCluster.of(hypervisorManager);
        HypervisorCluster clusterDbRecord = new HypervisorCluster();
        // This "<guid>-cluster" UUID is the key GetHypervisorsService looks up in the stored
        // cluster records, so the two must stay in step.
        clusterDbRecord.setUuid(cluster.getId());
        clusterDbRecord.setName(cluster.getName());
        clusterDbRecord.setHvManager(hypervisorManager.getNameAndGuid());

        return List.of(clusterDbRecord);
    }

    public static GetClustersService of() {
        return new GetClustersService();
    }

}
