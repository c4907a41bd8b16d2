/*
 * Maps one HOST element of an XML host listing through Jackson XML. Child elements it does not
 * name are ignored, and any named element that is absent leaves its field null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "HOST")
public class OpenNebulaHost {

    @JsonProperty("ID")
    private Integer id;

    @JsonProperty("NAME")
    private String name;

    @JsonProperty("VM_MAD")
    private String vmMad;

    @JsonProperty("CLUSTER_ID")
    private Integer clusterId;

    /**
     * Nested VMS block that holds the IDs of the VMs on this host.
     */
    @JsonProperty("VMS")
    private OpenNebulaHostVms vms;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVmMad() {
        return vmMad;
    }

    public Integer getClusterId() {
        return clusterId;
    }

    public OpenNebulaHostVms getVms() {
        return vms;
    }
}
