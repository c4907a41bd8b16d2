/*
 * Jackson-mapped JSON form of one network device, holding the three fields that HC3MetadataUtil
 * copies to and from VirDomainNetDevice; Lombok generates its accessors.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainNetDeviceType;

import lombok.Data;

@Data
public class NetDeviceMetadata {
    @JsonProperty("type")
    private VirDomainNetDeviceType type;
    @JsonProperty("vlan")
    private Integer vlan;
    @JsonProperty("connected")
    private Boolean connected;
}
