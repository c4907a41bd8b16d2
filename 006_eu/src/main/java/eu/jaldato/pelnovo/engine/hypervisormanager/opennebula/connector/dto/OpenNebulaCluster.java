/*
 * Maps one CLUSTER element of an OpenNebula XML reply to its numeric ID and NAME; other child
 * elements are ignored, so extra server fields do not break parsing.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "CLUSTER")
public class OpenNebulaCluster {
    @JsonProperty("ID")
    private Integer id;
    @JsonProperty("NAME")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
