/*
 * Maps one SNAPSHOT entry of a disk to its numeric ID, NAME and ACTIVE marker, ignoring unknown
 * children.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "SNAPSHOT")
public class OpenNebulaDiskSnapshot {
    @JsonProperty("ID")
    private Integer id;
    @JsonProperty("NAME")
    private String name;
    /**
     * ACTIVE is kept as raw text and is not converted to a boolean.
     */
    @JsonProperty("ACTIVE")
    private String active;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getActive() {
        return active;
    }
}
