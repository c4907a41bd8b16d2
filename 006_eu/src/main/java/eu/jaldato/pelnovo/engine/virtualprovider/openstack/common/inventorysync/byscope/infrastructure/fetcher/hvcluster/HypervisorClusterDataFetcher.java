/*
 * Lists hypervisor clusters for one hypervisor manager, given by its internal id. It tries the
 * connector's global cluster list first and falls back to the local list when that call fails with
 * a ClientResponseException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hvcluster;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;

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
            return openstackConnector.cluster()
                    .globalList(hypervisorManagerInternalId);
        } catch (ClientResponseException e) {
            // The failure is logged at warn with its stack trace before the retry. Any exception
            // from localList is not caught and reaches the caller, as do exceptions of other types
            // thrown by globalList.
            log.warn(e.getMessage(), e);
            // if global API call fails, check local API
            log.debug("Cannot list global clusters. Retrying via local endpoint");
            return openstackConnector.cluster()
                    .localList(hypervisorManagerInternalId);

        }
    }

    private HypervisorClusterDataFetcher(OpenstackConnectorProvider openstackConnector, String hypervisorManagerInternalId) {
        this.openstackConnector = openstackConnector;
        this.hypervisorManagerInternalId = hypervisorManagerInternalId;
    }

    /**
     * Unlike the other fetcher factories here, this returns the concrete class rather than the
     * interface.
     */
    public static HypervisorClusterDataFetcher of(OpenstackConnectorProvider connector, String hvmInternalId) {
        return new HypervisorClusterDataFetcher(connector, hvmInternalId);
    }
}
