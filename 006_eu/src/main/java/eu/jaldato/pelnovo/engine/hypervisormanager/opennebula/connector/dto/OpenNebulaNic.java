/*
 * Maps one NIC element of a VM template to its index, name, attached network ID and MAC address.
 * Other child elements are ignored, and absent ones leave their fields null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "NIC")
public class OpenNebulaNic {

    @JsonProperty("NIC_ID")
    private Integer nicId;

    @JsonProperty("NAME")
    private String name;

    @JsonProperty("NETWORK_ID")
    private Integer networkId;

    /**
     * Kept as the raw element text, with no format check.
     */
    @JsonProperty("MAC")
    private String mac;

    public Integer getNicId() {
        return nicId;
    }

    public String getName() {
        return name;
    }

    public Integer getNetworkId() {
        return networkId;
    }

    public String getMac() {
        return mac;
    }
}
