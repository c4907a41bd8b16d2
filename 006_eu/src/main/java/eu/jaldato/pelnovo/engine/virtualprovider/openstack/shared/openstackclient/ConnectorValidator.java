/*
 * Checks whether an OpenstackConnectorProvider is usable by running two probes in order: first the
 * endpoint interface type must match, then at least one hypervisor cluster must be listed. Every
 * failure, including any exception thrown by the connector, is logged and turned into a false
 * result rather than rethrown, so callers only ever see a boolean.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.exceptions.ClientResponseException;

class ConnectorValidator {

    private static final Logger log = LogManager.getLogger(ConnectorValidator.class);

    private OpenstackConnectorProvider openstackConnector;

    public boolean validate() {
        try {
            if (!openstackConnector.isEndpointInterfaceTypeEqual()) {
                throw new IllegalStateException("Endpoint interface type does not match the expected interface type for the OpenStack client.");
            }
            List<HypervisorClusterRecord> clusters;
            try {
                clusters = openstackConnector.cluster().globalList(openstackConnector.getHypervisorManagerInternalId());
            } catch (ClientResponseException e) {
                clusters = openstackConnector.cluster().localList(openstackConnector.getHypervisorManagerInternalId());
            }
            // Covers both a null and an empty list.
            if (CollectionUtils.isEmpty(clusters)) {
                throw new IllegalStateException("At least one hypervisor cluster should be found in the OpenStack environment. Check credentials and permissions.");
            }
            return true;
        } catch (Exception e) {
            log.error("Validation failed: {}", e.getMessage());
            return false;
        }
    }

    public static ConnectorValidator of(OpenstackConnectorProvider openstackConnector) {
        return new ConnectorValidator(openstackConnector);
    }

    private ConnectorValidator(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }
}
