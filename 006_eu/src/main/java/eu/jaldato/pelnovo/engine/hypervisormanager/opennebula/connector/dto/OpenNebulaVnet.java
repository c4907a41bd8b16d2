/*
 * Maps one VNET element of an XML network listing to its ID, name and nested CLUSTERS block,
 * ignoring other children. Absent elements leave their fields null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "VNET")
public class OpenNebulaVnet {

    @JsonProperty("ID")
    private Integer id;

    @JsonProperty("NAME")
    private String name;

    @JsonProperty("CLUSTERS")
    private OpenNebulaClusters clusters;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OpenNebulaClusters getClusters() {
        return clusters;
    }
}
