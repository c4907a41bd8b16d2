/*
 * Wraps a HOST_POOL document as the list of its HOST children, which sit directly under the root
 * with no wrapper element.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JacksonXmlRootElement(localName = "HOST_POOL")
public class OpenNebulaHostPool {

    /**
     * Starts as an empty immutable list, so a pool with no HOST elements yields an empty list
     * rather than null.
     */
    @JsonProperty("HOST")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaHost> hosts = List.of();

    public List<OpenNebulaHost> getHosts() {
        return hosts;
    }
}
