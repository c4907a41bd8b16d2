/*
 * Wraps a VNET_POOL document as the list of its VNET children, read directly under the root
 * without a wrapper element. With none present, the list stays empty rather than null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JacksonXmlRootElement(localName = "VNET_POOL")
public class OpenNebulaVnetPool {

    @JsonProperty("VNET")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaVnet> vnets = List.of();

    public List<OpenNebulaVnet> getVnets() {
        return vnets;
    }
}
