/*
 * Carries one attachment from a volume group status, binding the iSCSI initiator details and the
 * referenced VM from snake_case JSON keys.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class VGStatusAttachment {
    @JsonProperty("iscsi_initiator_network_id")
    private String iscsiInitiatorNetworkId;

    @JsonProperty("enabled_authentications")
    private String enabledAuthentications;

    @JsonProperty("vm_reference")
    private VGReference vmReference;

    @JsonProperty("iscsi_initiator_name")
    private String iscsiInitiatorName;
}
