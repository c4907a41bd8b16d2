/*
 * Contract for the iSCSI volume-group actions. Each method takes the request body and the volume
 * group's external id and returns the NutanixTaskResponse for the submitted action.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachDisksToVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixDetachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;

public interface NutanixIscsiClient {

    /**
     * The volume group id goes into the request path rather than the body, so request objects
     * carry no group id of their own.
     */
    NutanixTaskResponse attachIscsiClient(NutanixAttachIscsiClientRequest request, String volumeGroupExternalId);

    NutanixTaskResponse attachDisksToVolumeGroup(NutanixAttachDisksToVolumeGroupRequest request, String volumeGroupExternalId);

    NutanixTaskResponse detachIscsiClient(NutanixDetachIscsiClientRequest request, String volumeGroupExternalId);
}
