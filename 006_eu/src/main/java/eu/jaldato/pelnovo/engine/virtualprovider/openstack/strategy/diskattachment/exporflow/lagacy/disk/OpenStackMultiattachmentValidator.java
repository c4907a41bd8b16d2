/*
 * Checks whether any volume in a list is multiattach by fetching each one through the connector
 * provider's volume API.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.disk;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;

import java.util.List;
import java.util.Objects;

class OpenStackMultiattachmentValidator {

    private final OpenstackConnectorProvider openstackConnectorProvider;

    boolean isMultiattach(List<String> volumesId) {
        for (String id: volumesId) {
            Boolean isMultiattach = openstackConnectorProvider.volume().get(id).multiattach();

            // Objects.equals makes a null multiattach flag count as false. The first true ends the
            // loop, and an empty list yields false.
            if (Objects.equals(isMultiattach, Boolean.TRUE)) {
                return true;
            }
        }
        return false;
    }

    public OpenStackMultiattachmentValidator(OpenstackConnectorProvider openstackConnectorProvider) {
        this.openstackConnectorProvider = openstackConnectorProvider;
    }
}
