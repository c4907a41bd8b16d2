/*
 * Jackson-mapped attachment entry of a volume group spec, carrying iSCSI initiator details and a
 * VM reference given as a VGReference.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class VGSpecAttachment {
    @JsonProperty("iscsi_initiator_network_id")
    private String iscsiInitiatorNetworkId;

    @JsonProperty("client_secret")
    private String clientSecret;

    @JsonProperty("vm_reference")
    private VGReference vmReference;

    @JsonProperty("iscsi_initiator_name")
    private String iscsiInitiatorName;
}
