/*
 * Lists the hypervisor clusters for one hypervisor manager id, first through the global cluster
 * endpoint. If that call fails with a client response error, it asks the local endpoint instead.
 * The manager id is fixed at construction and passed to both calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hvcluster;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;

import lombok.extern.log4j.Log4j2;
import org.openstack4j.api.exceptions.ClientResponseException;

@Log4j2
public class HypervisorClusterDataFetcher implements HypervisorClusterFetcher {

    private final OpenstackConnectorProvider openstackConnector;
    private final String hypervisorManagerInternalId;

    @Override
    public List<HypervisorClusterRecord> getData() {
        try {
            return openstackConnector.cluster().globalList(hypervisorManagerInternalId);
        } catch (ClientResponseException e) {
            log.warn(e.getMessage(), e);
            log.debug("Cannot list global clusters. Retrying via local endpoint");
            return openstackConnector.cluster().localList(hypervisorManagerInternalId);
        }
    }

    /**
     * Unlike the domain factories, this returns the concrete class rather than the interface.
     */
    public static HypervisorClusterDataFetcher of(final OpenstackConnectorProvider connector, final String hvmInternalId) {
        return new HypervisorClusterDataFetcher(connector, hvmInternalId);
    }

    private HypervisorClusterDataFetcher(final OpenstackConnectorProvider openstackConnector, final String hypervisorManagerInternalId){
        this.openstackConnector = openstackConnector;
        this.hypervisorManagerInternalId = hypervisorManagerInternalId;
    }
}
