/*
 * Wraps a VM_POOL document as the list of its VM children, read directly under the root without a
 * wrapper element. With no VM elements, the list stays empty rather than null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JacksonXmlRootElement(localName = "VM_POOL")
public class OpenNebulaVmPool {
    @JsonProperty("VM")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaVm> vms = List.of();

    public List<OpenNebulaVm> getVms() {
        return vms;
    }
}
