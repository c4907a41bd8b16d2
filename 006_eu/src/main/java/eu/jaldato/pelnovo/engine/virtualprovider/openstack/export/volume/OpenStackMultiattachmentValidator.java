/*
 * Reports whether any listed volume is flagged multiattach, asking the OpenStack volume service
 * about each volume in turn and stopping at the first one found.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;

import java.util.List;
import java.util.Objects;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class OpenStackMultiattachmentValidator {

    private final OpenstackConnectorProvider openstackConnectorProvider;

    public boolean isMultiattach(List<String> volumesId) {
        for (String id : volumesId) {
            // Each ID costs one volume lookup. An empty list makes no call and returns false.
            Boolean isMultiattach = openstackConnectorProvider.volume().get(id).multiattach();
            // NULL == UNKNOWN -> might be ok
            if (Objects.equals(isMultiattach, Boolean.TRUE))
                return true;
        }
        return false;
    }

}
