/*
 * Maps the TEMPLATE element of a VM to its disks, network interfaces and OS block, ignoring other
 * children.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "TEMPLATE")
public class OpenNebulaVmTemplate {

    /**
     * DISK elements repeat directly under TEMPLATE and each becomes one entry. With none, the
     * empty immutable list stays in place.
     */
    @JsonProperty("DISK")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaDisk> disks = List.of();

    public List<OpenNebulaDisk> getDisks() {
        return disks;
    }

    @JsonProperty("NIC")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaNic> nics = List.of();

    /**
     * Null when the template has no OS element.
     */
    @JsonProperty("OS")
    private OpenNebulaOS os;

    public List<OpenNebulaNic> getNics() {
        return nics;
    }

    public OpenNebulaOS getOs() {
        return os;
    }
}
