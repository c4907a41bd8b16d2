/*
 * Contract for finding a hypervisor cluster by external id, and for listing the clusters under a
 * given hvm internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.hvcluster;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;

import java.util.List;

public interface HvClusterClient {

    HypervisorCluster getByExternalId(String externalId);

    List<HypervisorCluster> list(String hvmInternalId);

}
