/*
 * Carries a hypervisor with its host and cluster external ids; the cluster id later resolves the
 * hypervisor's cluster.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.model;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class HypervisorToSync {

    private Hypervisor hypervisor;
    private String hostExternalId;
    private String clusterExternalId;
}
