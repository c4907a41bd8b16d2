/*
 * Reports whether any of the given volumes is multiattach. It fetches each volume in turn from the
 * connector provider's volume service and stops at the first match.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.disk;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class OpenStackMultiattachmentValidator {
    private final OpenstackConnectorProvider openstackConnectorProvider;

    boolean isMultiattach(List<String> volumesId) {
        for (String id : volumesId) {
            Boolean isMultiattach = openstackConnectorProvider
                    .volume()
                    .get(id)
                    .multiattach();

            // Objects.equals treats a null flag as false; the remaining volumes are not fetched
            // after a match.
            if(Objects.equals(isMultiattach, true))
                return true;
        }

        return false;
    }
}
