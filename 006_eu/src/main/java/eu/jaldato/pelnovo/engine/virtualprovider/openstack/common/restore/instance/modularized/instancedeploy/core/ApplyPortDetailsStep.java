/*
 * Copies admin state, description, extra DHCP options, NUMA affinity policy and uplink-status
 * propagation from a source port onto an existing port through the connector's port API.
 * shouldApply is the gate: it is true only for a non-null source that carries at least one of
 * those five values. apply relies on that gate, since it reads sourcePort without a null check,
 * and it sends all five fields together in a single details update.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortUpdateRequest;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplyPortDetailsStep implements PortPostImportStep {

    private static final Logger log = LoggerFactory.getLogger(ApplyPortDetailsStep.class);

    private final OpenstackConnectorProvider connector;

    @Override
    public boolean shouldApply(PortDetailsResponse sourcePort) {
        // Example: a source whose description is "  " and whose other four fields are null gives
        // false, so no update is sent; adminStateUp set to false still counts, because only null
        // is treated as absent.
        return sourcePort != null && (
                sourcePort.getAdminStateUp() != null
                        || StringUtils.isNotBlank(sourcePort.getDescription())
                        || CollectionUtils.isNotEmpty(sourcePort.getExtraDhcpOpts())
                        || StringUtils.isNotBlank(sourcePort.getNumaAffinityPolicy())
                        || sourcePort.getPropagateUplinkStatus() != null
        );
    }

    @Override
    public void apply(String portId, PortDetailsResponse sourcePort) {
        // Fields that are null on the source are still handed to the builder as null; nothing is
        // filtered out here.
        PortUpdateRequest request = PortUpdateRequest.builder()
                .adminStateUp(sourcePort.getAdminStateUp())
                .description(sourcePort.getDescription())
                .extraDhcpOpts(sourcePort.getExtraDhcpOpts())
                .numaAffinityPolicy(sourcePort.getNumaAffinityPolicy())
                .propagateUplinkStatus(sourcePort.getPropagateUplinkStatus())
                .build();

        log.debug("Applying port details to port {}", portId);
        // One call per port, with no catch, so any exception from the connector reaches the
        // caller.
        connector.port().updateDetails(portId, request);
    }

    public ApplyPortDetailsStep(OpenstackConnectorProvider connector) {
        this.connector = connector;
    }
}
