/*
 * Checks an OpenStack connector before use and reports the outcome as a boolean instead of
 * throwing. It first requires the connector's endpoint interface type to match, then lists
 * hypervisor clusters for the connector's hypervisor manager id and requires at least one. Any
 * exception along the way is logged with its message and turns into false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;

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

            // A ClientResponseException from the global listing falls back to the local listing;
            // an exception from the local call is not caught here and reaches the outer handler,
            // giving false.
            try {
                clusters = openstackConnector.cluster().globalList(openstackConnector.getHypervisorManagerInternalId());
            } catch (ClientResponseException e) {
                clusters = openstackConnector.cluster().localList(openstackConnector.getHypervisorManagerInternalId());
            }

            if (CollectionUtils.isEmpty(clusters)) {
                throw new IllegalStateException("At least one hypervisor cluster should be found in the OpenStack environment. Check credentials and permissions.");
            }

            return true;
        } catch (Exception e) {
            log.error("Validation failed: {}", e.getMessage());
            return false;
        }
    }

    /**
     * The connector is stored as given and not checked until validate() runs; a null connector
     * makes validate() return false through the caught NullPointerException.
     */
    public static ConnectorValidator of(OpenstackConnectorProvider openstackConnector) {
        return new ConnectorValidator(openstackConnector);
    }

    private ConnectorValidator(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

}
