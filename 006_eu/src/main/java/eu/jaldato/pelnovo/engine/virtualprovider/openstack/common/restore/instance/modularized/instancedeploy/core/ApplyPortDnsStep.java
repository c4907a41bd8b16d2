/*
 * Copies the DNS domain and DNS name from a source port onto an existing port with one details
 * update. shouldApply requires a non-null source with at least one non-blank DNS field. apply
 * depends on that check, because it reads sourcePort without testing it for null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortUpdateRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplyPortDnsStep implements PortPostImportStep {

    private static final Logger log = LoggerFactory.getLogger(ApplyPortDnsStep.class);

    private final OpenstackConnectorProvider connector;

    @Override
    public boolean shouldApply(PortDetailsResponse sourcePort) {
        // Example: dnsName "vm1" with a null dnsDomain gives true, and a source whose two fields
        // are both blank gives false.
        return sourcePort != null && (
                StringUtils.isNotBlank(sourcePort.getDnsDomain())
                        || StringUtils.isNotBlank(sourcePort.getDnsName())
        );
    }

    @Override
    public void apply(String portId, PortDetailsResponse sourcePort) {
        // Both fields go into the request even if only one is set, so in the example above the
        // domain is passed as null.
        PortUpdateRequest request = PortUpdateRequest.builder()
                .dnsDomain(sourcePort.getDnsDomain())
                .dnsName(sourcePort.getDnsName())
                .build();

        log.debug("Applying port DNS details to port {}", portId);
        connector.port().updateDetails(portId, request);
    }

    public ApplyPortDnsStep(OpenstackConnectorProvider connector) {
        this.connector = connector;
    }
}
